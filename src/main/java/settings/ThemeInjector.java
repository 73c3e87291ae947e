package settings;

import talvirix.notas.ui.SplashActivity;

/** Hilt's injection of SplashActivity, through the component that its base asks for. */
public interface ThemeInjector {
    void inject(SplashActivity instance);
}
