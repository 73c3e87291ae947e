package app.core;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

import java.sql.Timestamp;

/**
 * Utility date, time and color methods for the app.
 * How to access:
 * Write Class name followed by the method name
 * Example:
 * TimeUtils.currentTimestamp()
 */
public abstract class TimeUtils {
    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 ms. The int product fits well below Integer.MAX_VALUE.
     */
    private static final long ONE_DAY_MS = (1000 * 60 * 60 * 24);

    /**
     * Returns true if the luminance of the given color is below 0.5.
     * Can be used to determine if a color is dark or light
     */
    public static final boolean isDarkColor(@ColorInt int color) {
        return (ColorUtils.calculateLuminance(color) < 0.5);
    }

    /* A simple function to check if Date is older than one day */
    public static final boolean isOlderThanOneDay(long savedDate) {
        // A savedDate in the future gives a negative difference, so the result is false.
        return System.currentTimeMillis() - savedDate >= ONE_DAY_MS;
    }

    /* Returns the current date and timestamp */
    public static final String currentTimestamp() {
        // Timestamp.toString uses the default time zone and the yyyy-mm-dd hh:mm:ss.fffffffff
        // form.
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        String stringTimestamp = timestamp.toString();
        return stringTimestamp;
    }
}
