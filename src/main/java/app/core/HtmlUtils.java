/*
 * Converts an HTML string into styled Spanned text.
 */
package app.core;

import android.text.Html;
import android.text.Spanned;

/*
 * Parses HTML text with Html.FROM_HTML_MODE_LEGACY.
 */
public abstract class HtmlUtils {

    public static final Spanned fromHtml(String msg) {
        // The flag 0 is Html.FROM_HTML_MODE_LEGACY.
        Spanned result = Html.fromHtml(msg, 0);
        return result;
    }
}
