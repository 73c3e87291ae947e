/*
 * Draws a centred circle in the colour given to setColor and forces a square size by measuring
 * with the width spec for both sides; a white fill gets a larger black circle behind it so its
 * edge stays visible.
 */
package talvirix.notas.utils.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public final class ColorCircle extends View {
   public Paint paint;
   public Paint strokePaint;

   public ColorCircle(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initPaints();
   }

   public final void initPaints() {
      // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths both circle edges.
      this.paint = new Paint(1);
      this.strokePaint = new Paint(1);
   }

   @Override
   public void onDraw(Canvas canvas) {
      float centerX;
      float centerY;

      // A white circle gets an outline drawn behind it
      if (this.paint.getColor() == -1) {
         centerX = (float)(this.getWidth() / 2);
         centerY = (float)(this.getHeight() / 2);
         // Width 100 gives an outline radius of 45 and a fill radius of 40, leaving a 5-pixel
         // black ring; the integer division drops the half pixel of odd widths.
         float outlineRadius = (float)(this.getWidth() / 2 - 5);
         canvas.drawCircle(centerX, centerY, outlineRadius, this.strokePaint);
      }

      centerX = (float)(this.getWidth() / 2);
      centerY = (float)(this.getHeight() / 2);
      float radius = (float)(this.getWidth() / 2 - 10);
      canvas.drawCircle(centerX, centerY, radius, this.paint);
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, widthMeasureSpec);
   }

   public final void setColor(int color) {
      this.paint.setColor(color);
      this.strokePaint.setColor(Color.BLACK);
      this.invalidate();
   }
}
