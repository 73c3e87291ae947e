package settings;

import talvirix.notas.ui.SplashActivity;

/** Hilt's injection of SplashActivity, through the component that its base asks for. */
public interface SplashActivity_GeneratedInjector {
    void inject(SplashActivity instance);
}
