/*
 * Creates the application component on demand through an ApplicationComponentManager and injects
 * the App subclass once, from onCreate(). The supplier builds DaggerAppComponent with an
 * ApplicationContextModule around this application, so the module's context and application come
 * from this object.
 */
package talvirix.notas;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  // Component holder lifecycle is tied to the application.
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          DaggerAppComponent.Builder builder = DaggerAppComponent.newBuilder();
          return builder
              .setApplicationModule(new ApplicationContextModule(HiltBaseApplication.this))
              .build();
        }
       });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  /**
   * The injected flag limits injection to the first call; later calls do nothing.
   */
  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before inject runs, so a re-entrant call during injection does not inject
      // a second time.
      injected = true;
      ((AppInjector) generatedComponent()).inject((App) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    injectIfNeeded();
    super.onCreate();
  }
}
