package talvirix.notas.utils.sketch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import state.BitmapState;

public class SketchView extends View {
	public Bitmap bitmap;
	public Canvas canvas;
	public Path path;
	public Paint bitmapPaint;
	// Implements variable for drawing with the stylus or using a finger
	public Paint strokePaint;
	public float lastX, lastY;
	public Context context;

	public SketchView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		init(context);
	}

	public enum StrokeSize {
		SMALL,
		MEDIUM,
		LARGE
	}

	/**
	 * Función que establece el color del pincel de dibujado.
	 */
	public void setStrokeColor(Integer strokeWidth) {
		strokePaint.setColor(strokeWidth);
		// this View to be redrawing so that the changes may take effect
		invalidate();
	}

	public void setStrokeSize(StrokeSize strokeWidth) {
		float size = 10;
		switch (strokeWidth) {
			case MEDIUM:
				size = 15;
				break;
			case LARGE:
				size = 20;
				break;
			case SMALL:
			default:
				size = 10;
				break;
		}
		strokePaint.setStrokeWidth(size);
		// this View to be redrawing so that the changes may take effect
		invalidate();
	}

	/**
	 * Limpiar el canvas y la vista
	 */
	public void clear() {
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		invalidate();
	}

	/**
	 * Instantiates the path and the paints used for drawing.
	 */
	public void init(Context context) {
		this.context = context;
		path = new Path();
		bitmapPaint = new Paint(Paint.DITHER_FLAG);
		strokePaint = new Paint();
		strokePaint.setAntiAlias(true);
		strokePaint.setDither(true);
		strokePaint.setColor(Color.GREEN);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
		strokePaint.setStrokeWidth(10);
		setDrawingCacheEnabled(true);
		setSaveEnabled(true);
		// View bgr
		setBackgroundColor(Color.WHITE);
	}

	public void setStrokeColorAndSize(String color, StrokeSize size) {
		strokePaint.setColor(Color.parseColor(color));
		int finalSize = 10;
		switch (size) {
			case MEDIUM:
				finalSize = 20;
				break;
			case LARGE:
				finalSize = 30;
				break;
			case SMALL:
			default:
				finalSize = 10;
				break;
		}
		strokePaint.setStrokeWidth(finalSize);
	}

	/**
	 * Función que dibuja las bases del path en caso de seguir dibujando una misma figura para que sea seguido en la misma línea del trazo.
	 */
	public final void extendStroke(float x, float y) {
		final float previousX = x;
		final float previousY = y;
		final float dx = Math.abs(previousX - lastX);
		final float dy = Math.abs(previousY - lastY);
		if (dx >= 4 || dy >= 4) {
			path.quadTo(lastX, lastY, (previousX + lastX) / 2, (previousY + lastY) / 2);
			lastX = previousX;
			lastY = previousY;
		}
	}

	/**
	 * Función que empieza los trazos y posiciona la mano en el lugar del dibujado
	 */
	public final void startStroke(float x, float y) {
		path.reset();
		path.moveTo(x, y);
		lastX = x;
		lastY = y;
	}

	public Bitmap getmBitmap() {
		return getDrawingCache();
	}

	/**
	 * Función que completa el dibujado al soltar el lápiz.
	 */
	public final void finishStroke() {
		path.lineTo(lastX, lastY);
		canvas.drawPath(path, strokePaint);
		path.reset();
	}

	/**
	 * Called upon draw for our drawing view
	 */
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// draw saved path
		canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
		// Draw active path
		canvas.drawPath(path, strokePaint);
	}

	/**
	 * Restores the bitmap kept in the saved state and uses it as the view's background.
	 */
	@Override
	public void onRestoreInstanceState(Parcelable parcelable) {
		BitmapState ss = (BitmapState) parcelable;
		Log.v("BITMAP_DATA", "onRestoreInstanceState...");
		bitmap = ss.getBitmap();
		setBackground(new BitmapDrawable(getResources(), bitmap));
		if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
			Log.v("BITMAP_DATA", "bitmap is not empty");
		} else {
			Log.v("BITMAP_DATA", "bitmap is EMPTY");
		}
		super.onRestoreInstanceState(ss.getSuperState());
	}

	/**
	 * Stores a snapshot of the current drawing in the saved state.
	 */
	@Override
	public Parcelable onSaveInstanceState() {
		Log.v("BITMAP_DATA", "onSaveInstanceState...");
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvasTmp = new Canvas(bitmap);
		draw(canvasTmp);
		return new BitmapState(super.onSaveInstanceState(), bitmap);
	}

	/**
	 * We start a new bitmap once our size related values have been changed
	 */
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
	}

	/**
	 * Main Event Handler. We check for the motion event type and start
	 * each task for each type of motion
	 * with the recognized action
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final float x = event.getX();
		final float y = event.getY();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				startStroke(x, y);
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
				finishStroke();
				invalidate();
				break;
			case MotionEvent.ACTION_MOVE:
				extendStroke(x, y);
				invalidate();
				break;
		}
		return true;
	}
}
