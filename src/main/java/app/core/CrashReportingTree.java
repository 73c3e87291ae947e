package app.core;

import android.util.Log;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CrashReportingTree extends rg.a_2.b_2 {
  @NotNull
  public static final Companion Companion = new Companion();

  /**
   * Every entry starts with e(true) on the shared instance. At low priorities a null tag is stored
   * as the string "null". Higher priorities always record a throwable, building one from the
   * message when t is null.
   */
  @Override
  public void j(int priority, @Nullable String tag, @NotNull String message, @Nullable Throwable t) {
    y9.g_2 crashlytics = y9.g_2.a();

    crashlytics.e(true);

    // Priorities that are logged as plain messages.
    List<Integer> loggablePriorities = yd.r_2.m(new Integer[]{Log.VERBOSE, Log.DEBUG, Log.INFO});

    // Log messages at loggable Priorities as log messages, and all other Priorities
    // (WARN, ERROR, ASSERT) as exceptions.
    if (loggablePriorities.contains(priority)) {
      // Log only the message.
      crashlytics.c(message);

      // Log the key/value pair of tag and message.
      crashlytics.g(String.valueOf(tag), message);
    } else {
      // Log the Priority as a key/value pair.
      crashlytics.f("priority", priority);

      // Log the tag as a key/value pair.
      if (tag != null) {
        crashlytics.g("tag", tag);
      }

      // Log the message as a key/value pair.
      crashlytics.g("message", message);

      // Log the Throwable as an exception.
      Throwable toThrow = t == null ? new Exception(message) : t;
      crashlytics.c(message);
      crashlytics.d(toThrow);
    }
  }

  public static final class Companion {
    public Companion() {
    }
  }
}
