/*
 * Image view whose height follows its width: after normal measurement, onMeasure rescales one side
 * by a ratio read from the layout attributes, defaulting to 1, so the view is square unless
 * configured otherwise.
 */
package talvirix.notas.utils.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import talvirix.notas.R;

public final class AspectRatioImageView extends AppCompatImageView {
   public float ratio = 1.0F;
   public static final int DEFAULT_LIMIT = 8;
   public static final Companion Companion = new Companion();

   public AspectRatioImageView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      this.readAttributes(context, attributeSet);
   }

   public final void readAttributes(Context context, AttributeSet attributeSet) {
      if (attributeSet != null) {
         TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.AspectRatioImageView);
         // Index 0 of the styleable array; an absent attribute yields 1.0.
         this.ratio = array.getFloat(0, 1.0F);
         array.recycle();
      }

   }

   public final float getRatio() {
      return this.ratio;
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int width = this.getMeasuredWidth();
      int height = this.getMeasuredHeight();
      // When both sides measure zero, the measured size is left untouched.
      if (width != 0 || height != 0) {
         if (width > 0) {
            // Width 200 with ratio 1.5 gives height 300, replacing the height the parent measured.
            height = (int)((float)width * this.ratio);
         } else {
            // Reached when width is not positive: height 300 with ratio 1.5 gives width 200.
            width = (int)((float)height / this.ratio);
         }

         this.setMeasuredDimension(width, height);
      }
   }

   public final void setRatio(float ratio) {
      this.ratio = ratio;
   }

   public static final class Companion {
      public Companion() {
      }
   }
}
