package ads.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ParcelableFlagBinder from fields written by its writeToParcel.
 */
public final class ParcelableFlagBinderCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        int end = f7.b_2.y(parcel);
        // A field absent from the parcel keeps its default here: flag false, binder null.
        boolean flag = false;
        IBinder binder = null;

        while(parcel.dataPosition() < end) {
            int header = f7.b_2.r(parcel);
            int fieldId = f7.b_2.l(header);
            // Ids must match ParcelableFlagBinder.writeToParcel: 1 is the flag, 2 the binder.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    f7.b_2.x(parcel, header);
                } else {
                    binder = f7.b_2.s(parcel, header);
                }
            } else {
                flag = f7.b_2.m(parcel, header);
            }
        }

        f7.b_2.k(parcel, end);
        return new ParcelableFlagBinder(flag, binder);
    }

    public Object[] newArray(int size) {
        return new ParcelableFlagBinder[size];
    }
}
