package talvirix.notas;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class HiltBaseApplication extends Application implements zb.c_2 {
  public boolean onCreated = false;

  // Component holder lifecycle is tied to the application.
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          DaggerAppComponent.Builder builder = DaggerAppComponent.newBuilder();
          return builder
              .setApplicationModule(new yb.a_2(HiltBaseApplication.this))
              .build();
        }
       });

  public final ApplicationComponentManager b() {
    return componentManager;
  }

  /**
   * onCreated limits injection to the first call; later calls do nothing.
   */
  public void injectIfNeeded() {
    if (!onCreated) {
      onCreated = true;
      ((AppInjector) f()).inject((App) zb.e_2.a(this));
    }
  }

  @Override
  public final Object f() {
    return b().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so the App fields are already set when it returns.
    injectIfNeeded();
    super.onCreate();
  }
}
