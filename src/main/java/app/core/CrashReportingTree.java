package app.core;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;
import timber.log.Timber;

public final class CrashReportingTree extends Timber.Tree {
  @NotNull
  public static final Companion Companion = new Companion();

  /**
   * Every entry starts with e(true) on the shared instance. At low priorities a null tag is stored
   * as the string "null". Higher priorities always record a throwable, building one from the
   * message when t is null.
   */
  @Override
  public void log(int priority, @Nullable String tag, @NotNull String message, @Nullable Throwable t) {
    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    crashlytics.setCrashlyticsCollectionEnabled(true);

    // Priorities that are logged as plain messages.
    List<Integer> loggablePriorities = CollectionsKt.listOf(new Integer[]{Log.VERBOSE, Log.DEBUG, Log.INFO});

    // Log messages at loggable Priorities as log messages, and all other Priorities
    // (WARN, ERROR, ASSERT) as exceptions.
    if (loggablePriorities.contains(priority)) {
      // Log only the message.
      crashlytics.log(message);

      // Log the key/value pair of tag and message.
      crashlytics.setCustomKey(String.valueOf(tag), message);
    } else {
      // Log the Priority as a key/value pair.
      crashlytics.setCustomKey("priority", priority);

      // Log the tag as a key/value pair.
      if (tag != null) {
        crashlytics.setCustomKey("tag", tag);
      }

      // Log the message as a key/value pair.
      crashlytics.setCustomKey("message", message);

      // Log the Throwable as an exception.
      Throwable toThrow = t == null ? new Exception(message) : t;
      crashlytics.log(message);
      crashlytics.recordException(toThrow);
    }
  }

  public static final class Companion {
    public Companion() {
    }
  }
}
