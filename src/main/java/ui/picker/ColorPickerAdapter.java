/*
 * Shows color swatches from an integer array resource in a RecyclerView and tracks one selected
 * position. Binding draws each swatch and shows a check mark only on the row whose position equals
 * selectedPosition. A tap moves the selection, rebinds the old and new rows, and reports the
 * tapped color to the listener if one has been set. getOnColorListener throws when no listener is
 * set, so setOnColorListener must be called before that getter is used.
 */
package ui.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import talvirix.notas.R;
import talvirix.notas.utils.ui.ColorCircle;

import app.core.TimeUtils;

public final class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ColorViewHolder> {
    public final int[] colors;
    /**
     * Starts at 0, so the first color shows as selected before any tap.
     */
    public int selectedPosition;
    public OnColorListener onColorListener;

    public ColorPickerAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        // The swatch count and order come straight from this resource array, and getItemCount
        // returns its length.
        int[] colorsBeta = context.getResources().getIntArray(R.array.colorsBetaOld);
        Intrinsics.checkNotNullExpressionValue(colorsBeta, "context.resources.getInt…ay(R.array.colorsBetaOld)");
        this.colors = colorsBeta;
        if (onColorListener != null) {
            getOnColorListener().onColorSelected(colors[0]);
        }
    }

    public final int[] getColors() {
        return colors;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Throws an UninitializedPropertyAccessException instead of returning null, which is why the
     * click handler tests the field directly first.
     */
    public final ColorPickerAdapter.OnColorListener getOnColorListener() {
        ColorPickerAdapter.OnColorListener listener = onColorListener;
        if (listener != null) {
            return listener;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onColorListener");
            return null;
        }
    }

    public final void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public final void setOnColorListener(ColorPickerAdapter.OnColorListener listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        onColorListener = listener;
    }

    public void onBindViewHolder(ColorPickerAdapter.ColorViewHolder holder, int position) {
        // The position indexes colors directly; RecyclerView keeps it below getItemCount, which is
        // colors.length.
        holder.bindColor(colors[position]);
    }

    public ColorPickerAdapter.ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_picker_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ColorPickerAdapter.ColorViewHolder(view);
    }

    public int getItemCount() {
        return colors.length;
    }

    public interface OnColorListener {
        void onColorSelected(int color);
    }

    public final class ColorViewHolder extends RecyclerView.ViewHolder {
        public final ColorCircle colorIndicator;
        public final ImageView selectedIcon;

        public ColorViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.colorIndicator = (ColorCircle) itemView.findViewById(R.id.color_indicator);
            this.selectedIcon = (ImageView) itemView.findViewById(R.id.color_selected);
            itemView.setOnClickListener(v -> onItemClicked(v));
        }

        private void onItemClicked(View v) {
            // Ignores taps on a row with no adapter position (-1), such as a row being removed or
            // not yet laid out.
            if (this.getAdapterPosition() != -1) {
                // Rebinding the previous row hides its check mark, and rebinding the new row
                // afterwards shows it; for example, with row 0 selected, tapping row 3 rebinds
                // rows 0 and 3.
                notifyItemChanged(ColorPickerAdapter.this.getSelectedPosition());
                ColorPickerAdapter.this.setSelectedPosition(this.getAdapterPosition());
                notifyItemChanged(ColorPickerAdapter.this.getSelectedPosition());
                if (ColorPickerAdapter.this.onColorListener != null) {
                    ColorPickerAdapter.this.getOnColorListener().onColorSelected(ColorPickerAdapter.this.getColors()[this.getAdapterPosition()]);
                }
            }

        }

        public final void bindColor(int color) {
            this.colorIndicator.setColor(color);
            // Compares against the holder's current position, so the selection stays correct after
            // rows are recycled.
            if (ColorPickerAdapter.this.getSelectedPosition() == this.getAdapterPosition()) {
                this.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                this.selectedIcon.setVisibility(View.INVISIBLE);
            }
            Drawable drawable = this.selectedIcon.getDrawable();
            // SRC_ATOP keeps the icon's own transparency and replaces only its visible pixels with
            // the tint color.
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
            // Light check mark on dark colors, dark one on light colors
            boolean darkColor = TimeUtils.isDarkColor(color);
            if (darkColor) {
                drawable.setColorFilter((new PorterDuffColorFilter(Color.parseColor("#FFFFFF"), mode)));
            } else {
                drawable.setColorFilter((new PorterDuffColorFilter(Color.parseColor("#212121"), mode)));
            }
        }
    }
}
