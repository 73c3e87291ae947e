/*
 * Logs the lifecycle events of whatever owner it is added to as an observer: each of the six
 * DefaultLifecycleObserver callbacks first runs the interface default, then writes a Timber debug
 * line of the form tag: onX().
 */
package talvirix.notas.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import timber.log.Timber;

public final class LifecycleLogger implements DefaultLifecycleObserver {
   /**
    * Prefix for every log line, so several owners can use this class and still be told apart in
    * the log.
    */
   public final String tag;

   public LifecycleLogger(String tag) {
      this.tag = tag;
   }

   @Override
   public void onResume(LifecycleOwner owner) {
      // The interface default runs before logging; every callback keeps this order.
      DefaultLifecycleObserver.super.onResume(owner);
      Timber.Forest.d(this.tag + ": onResume()");
   }

   @Override
   public void onCreate(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onCreate(owner);
      Timber.Forest.d(this.tag + ": onCreate()");
   }

   @Override
   public void onPause(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onPause(owner);
      Timber.Forest.d(this.tag + ": onPause()");
   }

   @Override
   public void onStop(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onStop(owner);
      Timber.Forest.d(this.tag + ": onStop()");
   }

   @Override
   public void onDestroy(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onDestroy(owner);
      Timber.Forest.d(this.tag + ": onDestroy()");
   }

   @Override
   public void onStart(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onStart(owner);
      Timber.Forest.d(this.tag + ": onStart()");
   }
}
