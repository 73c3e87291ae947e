package text;

import android.widget.TextView;

/** Colours of a note's text in the preview. */
public final class TextStyler {
    private TextStyler() {
    }

    /** The colour of the links that the text holds. */
    public static void applyTextColor(TextView textView, int color) {
        textView.setLinkTextColor(color);
    }
}
