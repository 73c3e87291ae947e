package ads.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class DelegateParcelCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        // A field absent from the parcel keeps its default here: disabled, and both binders null.
        int end = f7.b_2.y(parcel);
        IBinder delegateBinder = null;
        IBinder callbackBinder = null;
        boolean enabled = false;

        while(parcel.dataPosition() < end) {
            int header = f7.b_2.r(parcel);
            int fieldId = f7.b_2.l(header);
            // Ids must match DelegateParcel.writeToParcel: 1 is enabled, 2 the delegate, 3 the
            // callback. Any other id takes the innermost branch.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        f7.b_2.x(parcel, header);
                    } else {
                        callbackBinder = f7.b_2.s(parcel, header);
                    }
                } else {
                    delegateBinder = f7.b_2.s(parcel, header);
                }
            } else {
                enabled = f7.b_2.m(parcel, header);
            }
        }

        f7.b_2.k(parcel, end);
        return new DelegateParcel(enabled, delegateBinder, callbackBinder);
    }

    public Object[] newArray(int size) {
        return new DelegateParcel[size];
    }
}
