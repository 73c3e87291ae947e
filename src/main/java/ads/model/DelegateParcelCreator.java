/*
 * Rebuilds a DelegateParcel from a safe parcel by reading tagged fields until the object's
 * recorded end position.
 */
package ads.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DelegateParcelCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder delegateBinder = null;
        IBinder callbackBinder = null;
        // Fields absent from the parcel keep these defaults: false and null binders.
        boolean enabled = false;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Field ids 1, 2 and 3 mirror DelegateParcel.writeToParcel; any other id is skipped by
            // its header length, so extra fields don't break parsing.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        callbackBinder = SafeParcelReader.readIBinder(parcel, header);
                    }
                } else {
                    delegateBinder = SafeParcelReader.readIBinder(parcel, header);
                }
            } else {
                enabled = SafeParcelReader.readBoolean(parcel, header);
            }
        }

        // Throws if reading did not stop exactly at the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DelegateParcel(enabled, delegateBinder, callbackBinder);
    }

    public Object[] newArray(int size) {
        return new DelegateParcel[size];
    }
}
