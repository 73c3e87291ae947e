/*
 * Holds a flag and two binders so they can cross process boundaries as a safe parcel, and
 * DelegateParcelCreator rebuilds it on the receiving side. The delegate binder is passed to
 * z0_2.B5 once, at construction, and stored as an a1_2. The callback binder is kept raw and handed
 * to lx.B5 on every getCallback call.
 */
package ads.model;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.internal.ads.lx;
import com.google.android.gms.internal.ads.mx;

import j6.a1_2;
import j6.z0_2;

public final class DelegateParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DelegateParcel> CREATOR = new DelegateParcelCreator();
    public final boolean enabled;
    public final a1_2 delegate;
    public final IBinder callbackBinder;

    public DelegateParcel(boolean enabled, IBinder delegateBinder, IBinder callbackBinder) {
        this.enabled = enabled;
        // A null binder stays null rather than being passed to z0_2.B5.
        this.delegate = delegateBinder == null ? null : z0_2.B5(delegateBinder);
        this.callbackBinder = callbackBinder;
    }

    public final a1_2 getDelegate() {
        return this.delegate;
    }

    public final mx getCallback() {
        if (this.callbackBinder == null) {
            return null;
        } else {
            return lx.B5(this.callbackBinder);
        }
    }

    /**
     * Writes fields 1, 2 and 3, matching the ids DelegateParcelCreator reads; a null binder is
     * omitted because the last argument is false, and the reader then leaves it null.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, getEnabled());
        IInterface delegateInterface = delegate;
        SafeParcelWriter.writeIBinder(parcel, 2, delegateInterface == null ? null : delegateInterface.asBinder(), false);
        SafeParcelWriter.writeIBinder(parcel, 3, callbackBinder, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public final boolean getEnabled() {
        return enabled;
    }
}
