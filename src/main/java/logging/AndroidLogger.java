package logging;

import android.util.Log;

import org.slf4j.helpers.MarkerIgnoringBase;

/**
 * Every message is written under the name given at construction, which is used as the log tag.
 */
public class AndroidLogger extends MarkerIgnoringBase {

    public AndroidLogger(String name) {
        this.name = name;
    }

    @Override
    public void trace(String message) {
        log(Log.VERBOSE, message, null);
    }

    @Override
    public void warn(String message) {
        log(Log.WARN, message, null);
    }

    public final boolean isLoggable(int level) {
        return Log.isLoggable(this.name, level);
    }

    /**
     * Drops the message unless Log.isLoggable allows this level for the logger's name.
     */
    public final void log(int level, String message, Throwable throwable) {
        if (isLoggable(level)) {
            printLog(level, message, throwable);
        }
    }

    /**
     * Prints with no level check; a throwable's stack trace is added after a newline.
     */
    public final void printLog(int level, String message, Throwable throwable) {
        if (throwable != null) {
            message = message + '\n' + Log.getStackTraceString(throwable);
        }
        Log.println(level, this.name, message);
    }
}
