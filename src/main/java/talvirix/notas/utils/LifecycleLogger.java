package talvirix.notas.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import rg.a_2;

public final class LifecycleLogger implements DefaultLifecycleObserver {
   public final String tag;

   public LifecycleLogger(String tag) {
      this.tag = tag;
   }

   @Override
   public void onResume(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onResume(owner);
      a_2.a.g(this.tag + ": onResume()");
   }

   @Override
   public void onCreate(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onCreate(owner);
      a_2.a.g(this.tag + ": onCreate()");
   }

   @Override
   public void onPause(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onPause(owner);
      a_2.a.g(this.tag + ": onPause()");
   }

   @Override
   public void onStop(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onStop(owner);
      a_2.a.g(this.tag + ": onStop()");
   }

   @Override
   public void onDestroy(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onDestroy(owner);
      a_2.a.g(this.tag + ": onDestroy()");
   }

   @Override
   public void onStart(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onStart(owner);
      a_2.a.g(this.tag + ": onStart()");
   }
}
