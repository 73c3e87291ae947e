package talvirix.notas.utils.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import talvirix.notas.R;

/**
 * Vista Texto personalizado para establecer los iconos desde sus atributos
 */
public class CustomTextView extends AppCompatTextView {
	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadDrawables(context, attrs);
	}

	public void setIconTint(int color) {
		Drawable drawable = getCompoundDrawablesRelative()[0];
		drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
	}

	/**
	 * Carga los iconos start/top/end/bottom definidos en los atributos del elemento.
	 *
	 * @param context   contexto.
	 * @param attrs     set de atributos para el estilo del elemento.
	 */
	public void loadDrawables(Context context, AttributeSet attrs) {
		if (attrs != null) {
			TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);

			Drawable start = arr.getDrawable(2);
			Drawable end = arr.getDrawable(1);
			Drawable bottom = arr.getDrawable(0);

			setCompoundDrawablesRelativeWithIntrinsicBounds(start, arr.getDrawable(3), end, bottom);

			arr.recycle();
		}
	}
}
