/*
 * Adapts the slf4j Logger interface to android.util.Log. Every level's calls end in log, which
 * checks Log.isLoggable for this logger's name and then writes through Log.println. The formatted
 * variants first let slf4j's MessageFormatter fill the {} placeholders, then pass the resulting
 * message and any throwable to log. Marker arguments are ignored through MarkerIgnoringBase, and
 * the name, used as the Android tag, is set once at construction.
 */
package logging;

import android.util.Log;

import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MarkerIgnoringBase;
import org.slf4j.helpers.MessageFormatter;

public class AndroidLogger extends MarkerIgnoringBase {

    /**
     * The name is used unchanged as the Android tag; AndroidLoggerFactory passes names already
     * shortened to at most 23 characters.
     */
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

    /**
     * Log.isLoggable is queried on each call rather than stored in a field.
     */
    public final boolean isLoggable(int level) {
        return Log.isLoggable(this.name, level);
    }

    /**
     * A disabled level returns before printLog, so no stack trace string is built for it.
     */
    public final void log(int level, String message, Throwable throwable) {
        if (isLoggable(level)) {
            printLog(level, message, throwable);
        }
    }

    /**
     * A throwable appends a newline and its full stack trace to the message, so both are written
     * in one println entry. Without a throwable, the message is written as it is.
     */
    public final void printLog(int level, String message, Throwable throwable) {
        if (throwable != null) {
            message = message + '\n' + Log.getStackTraceString(throwable);
        }
        Log.println(level, this.name, message);
    }

    // The other Logger calls, each through log() at its level; {} placeholders are filled by slf4j.

    @Override
    public boolean isTraceEnabled() {
        // Each isXEnabled method reports the same check that log applies at that level, so callers
        // can skip building arguments for disabled levels.
        return isLoggable(Log.VERBOSE);
    }

    @Override
    public void trace(String format, Object arg) {
        formatAndLog(Log.VERBOSE, MessageFormatter.format(format, arg));
    }

    @Override
    public void trace(String format, Object arg1, Object arg2) {
        formatAndLog(Log.VERBOSE, MessageFormatter.format(format, arg1, arg2));
    }

    @Override
    public void trace(String format, Object... arguments) {
        formatAndLog(Log.VERBOSE, MessageFormatter.arrayFormat(format, arguments));
    }

    @Override
    public void trace(String message, Throwable t) {
        log(Log.VERBOSE, message, t);
    }

    @Override
    public boolean isDebugEnabled() {
        return isLoggable(Log.DEBUG);
    }

    @Override
    public void debug(String message) {
        log(Log.DEBUG, message, null);
    }

    @Override
    public void debug(String format, Object arg) {
        formatAndLog(Log.DEBUG, MessageFormatter.format(format, arg));
    }

    @Override
    public void debug(String format, Object arg1, Object arg2) {
        formatAndLog(Log.DEBUG, MessageFormatter.format(format, arg1, arg2));
    }

    @Override
    public void debug(String format, Object... arguments) {
        formatAndLog(Log.DEBUG, MessageFormatter.arrayFormat(format, arguments));
    }

    @Override
    public void debug(String message, Throwable t) {
        log(Log.DEBUG, message, t);
    }

    @Override
    public boolean isInfoEnabled() {
        return isLoggable(Log.INFO);
    }

    @Override
    public void info(String message) {
        log(Log.INFO, message, null);
    }

    @Override
    public void info(String format, Object arg) {
        formatAndLog(Log.INFO, MessageFormatter.format(format, arg));
    }

    @Override
    public void info(String format, Object arg1, Object arg2) {
        formatAndLog(Log.INFO, MessageFormatter.format(format, arg1, arg2));
    }

    @Override
    public void info(String format, Object... arguments) {
        formatAndLog(Log.INFO, MessageFormatter.arrayFormat(format, arguments));
    }

    @Override
    public void info(String message, Throwable t) {
        log(Log.INFO, message, t);
    }

    @Override
    public boolean isWarnEnabled() {
        return isLoggable(Log.WARN);
    }

    @Override
    public void warn(String format, Object arg) {
        formatAndLog(Log.WARN, MessageFormatter.format(format, arg));
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        formatAndLog(Log.WARN, MessageFormatter.format(format, arg1, arg2));
    }

    @Override
    public void warn(String format, Object... arguments) {
        formatAndLog(Log.WARN, MessageFormatter.arrayFormat(format, arguments));
    }

    @Override
    public void warn(String message, Throwable t) {
        log(Log.WARN, message, t);
    }

    @Override
    public boolean isErrorEnabled() {
        return isLoggable(Log.ERROR);
    }

    @Override
    public void error(String message) {
        log(Log.ERROR, message, null);
    }

    @Override
    public void error(String format, Object arg) {
        formatAndLog(Log.ERROR, MessageFormatter.format(format, arg));
    }

    @Override
    public void error(String format, Object arg1, Object arg2) {
        formatAndLog(Log.ERROR, MessageFormatter.format(format, arg1, arg2));
    }

    @Override
    public void error(String format, Object... arguments) {
        formatAndLog(Log.ERROR, MessageFormatter.arrayFormat(format, arguments));
    }

    @Override
    public void error(String message, Throwable t) {
        log(Log.ERROR, message, t);
    }

    /**
     * The tuple's throwable is non-null when slf4j took a trailing Throwable argument as the
     * exception rather than using it to fill a placeholder.
     */
    private void formatAndLog(int level, FormattingTuple tuple) {
        log(level, tuple.getMessage(), tuple.getThrowable());
    }
}
