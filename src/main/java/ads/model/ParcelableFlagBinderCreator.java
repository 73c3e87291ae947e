/*
 * Reads a ParcelableFlagBinder back from a safe parcel, mirroring its field ids.
 */
package ads.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableFlagBinderCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for fields missing from the parcel: false and no binder.
        boolean flag = false;
        IBinder binder = null;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Ids other than 1 and 2 are skipped, so a parcel with extra fields still parses.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    binder = SafeParcelReader.readIBinder(parcel, header);
                }
            } else {
                flag = SafeParcelReader.readBoolean(parcel, header);
            }
        }

        // Fails if the read position is not exactly the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableFlagBinder(flag, binder);
    }

    public Object[] newArray(int size) {
        return new ParcelableFlagBinder[size];
    }
}
