/*
 * Keeps a bitmap in a view's saved instance state. writeToParcel writes the parent state and then
 * the bitmap, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package state;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** A view's saved state that keeps a bitmap beside its parent's state. */
public final class BitmapState extends View.BaseSavedState {
    private final Bitmap bitmap;

    public BitmapState(Parcelable superState, Bitmap bitmap) {
        super(superState);
        this.bitmap = bitmap;
    }

    private BitmapState(Parcel in) {
        super(in);
        // This read comes after super(in) has consumed the parent state, matching writeToParcel's
        // order; swapping either side breaks restoring.
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(bitmap, flags);
    }

    /**
     * The system rebuilds the saved state through this field when it restores the view.
     */
    public static final Creator<BitmapState> CREATOR = new Creator<BitmapState>() {
        @Override
        public BitmapState createFromParcel(Parcel in) {
            return new BitmapState(in);
        }

        @Override
        public BitmapState[] newArray(int size) {
            return new BitmapState[size];
        }
    };
}
