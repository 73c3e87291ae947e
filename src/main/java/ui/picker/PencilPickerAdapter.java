/*
 * Lists three fixed stroke sizes as pencil icons and tracks one selected position. The instance
 * initializer fills the list before any holder exists. Binding picks an icon for each size and
 * tints it according to whether its position is selected. A tap moves the selection, rebinds the
 * old and new rows, and passes the tapped size to the listener if one has been set.
 * getOnPencilListener throws when no listener is set, so the click path checks the field first.
 */
package ui.picker;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import talvirix.notas.R;
import talvirix.notas.utils.sketch.SketchView;

public final class PencilPickerAdapter extends RecyclerView.Adapter<PencilPickerAdapter.PencilViewHolder> {
    /**
     * Filled by the instance initializer with SMALL, MEDIUM and LARGE in that order; the list is
     * public, so outside code can change it.
     */
    public ArrayList<SketchView.StrokeSize> pencilSizes = new ArrayList<>();
    /**
     * Defaults to 0, so SMALL is drawn selected until a tap.
     */
    public int selectedPosition;
    public PencilPickerAdapter.OnPencilListener onPencilListener;

    public final ArrayList<SketchView.StrokeSize> getPencilSizes() {
        return this.pencilSizes;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final PencilPickerAdapter.OnPencilListener getOnPencilListener() {
        PencilPickerAdapter.OnPencilListener listener = this.onPencilListener;
        if (listener != null) {
            return listener;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onPencilListener");
            return null;
        }
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public final void setOnPencilListener(PencilPickerAdapter.OnPencilListener listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onPencilListener = listener;
    }

    public void onBindViewHolder(PencilPickerAdapter.PencilViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position indexes pencilSizes and is bounded by getItemCount.
        SketchView.StrokeSize color = this.pencilSizes.get(position);
        Intrinsics.checkNotNullExpressionValue(color, "colors[position]");
        holder.bindPencil(color);
    }

    public PencilPickerAdapter.PencilViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pencil_picker_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new PencilPickerAdapter.PencilViewHolder(view);
    }

    public int getItemCount() {
        return this.pencilSizes.size();
    }

    {
        // The instance initializer runs before any constructor body, so the list is populated by
        // the time the adapter can be attached to a RecyclerView.
        this.pencilSizes.add(SketchView.StrokeSize.SMALL);
        this.pencilSizes.add(SketchView.StrokeSize.MEDIUM);
        this.pencilSizes.add(SketchView.StrokeSize.LARGE);
        this.notifyDataSetChanged();
        if (this.onPencilListener != null) {
            this.getOnPencilListener().onPencilSelected(SketchView.StrokeSize.SMALL);
        }

    }

    public interface OnPencilListener {
        void onPencilSelected(SketchView.StrokeSize size);
    }

    public final class PencilViewHolder extends RecyclerView.ViewHolder {
        public final ImageView pencilIcon;

        public PencilViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.pencilIcon = (ImageView) itemView.findViewById(R.id.color_indicator);
            itemView.setOnClickListener(v -> onItemClicked(v));
        }

        private void onItemClicked(View v) {
            // -1 means the holder has no adapter position, for example during removal or before
            // layout, so the tap is ignored.
            if (this.getAdapterPosition() != -1) {
                // Notifies the old selected row, updates selectedPosition, then notifies the new
                // row, so only those two rows rebind; for example, moving from SMALL (0) to LARGE
                // (2) rebinds rows 0 and 2.
                notifyItemChanged(PencilPickerAdapter.this.getSelectedPosition());
                PencilPickerAdapter.this.setSelectedPosition(this.getAdapterPosition());
                notifyItemChanged(PencilPickerAdapter.this.getSelectedPosition());
                if (PencilPickerAdapter.this.onPencilListener != null) {
                    PencilPickerAdapter.OnPencilListener listener = PencilPickerAdapter.this.getOnPencilListener();
                    SketchView.StrokeSize size = (PencilPickerAdapter.this.getPencilSizes().get(this.getAdapterPosition()));
                    Intrinsics.checkNotNullExpressionValue(size, "colors[adapterPosition]");
                    listener.onPencilSelected(size);
                }
            }

        }

        public final void bindPencil(SketchView.StrokeSize color) {
            Intrinsics.checkNotNullParameter(color, "color");

            // Chooses the icon by size; a value that matches none of these cases keeps the image
            // the view already had.
            switch (color) {
                case SMALL:
                    this.pencilIcon.setImageResource(R.drawable.ic_pencil_small);
                    break;
                case MEDIUM:
                    this.pencilIcon.setImageResource(R.drawable.ic_pencil_medium);
                    break;
                case LARGE:
                    this.pencilIcon.setImageResource(R.drawable.ic_pencil_large);
                    break;
            }

            Drawable drawable = this.pencilIcon.getDrawable();
            // Throws if the view holds no drawable at this point.
            Intrinsics.checkNotNull(drawable);
            // Wrapping gives a drawable that accepts DrawableCompat tinting on older platform
            // versions too, and setImageDrawable below puts the wrapped drawable back into the
            // view.
            drawable = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
            // Selected size is tinted red, the others black
            androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, PencilPickerAdapter.this.getSelectedPosition() == this.getAdapterPosition() ? Color.RED : Color.BLACK);
            this.pencilIcon.setImageDrawable(drawable);
        }
    }
}
