/*
 * Carries one boolean and one callback binder across processes as a safe parcel, which
 * ParcelableFlagBinderCreator rebuilds on the other side.
 */
package ads.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.internal.ads.lx;
import com.google.android.gms.internal.ads.mx;

public final class ParcelableFlagBinder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableFlagBinder> CREATOR = new ParcelableFlagBinderCreator();
    public final boolean flag;
    public final IBinder callbackBinder;

    public ParcelableFlagBinder(boolean flag, IBinder callbackBinder) {
        this.flag = flag;
        this.callbackBinder = callbackBinder;
    }

    public boolean getFlag() {
        return this.flag;
    }

    /**
     * Converts the stored binder through lx.B5 on each call instead of caching the result, and
     * returns null when no binder was given.
     */
    public final mx getCallback() {
        if (this.callbackBinder == null) {
            return null;
        } else {
            return lx.B5(this.callbackBinder);
        }
    }

    /**
     * Writes field 1 for the flag and field 2 for the binder, matching the creator's ids; a null
     * binder is left out because the last argument is false.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.getFlag());
        SafeParcelWriter.writeIBinder(parcel, 2, this.callbackBinder, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
