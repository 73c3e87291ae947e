package wallpaper;

import app.prefs.AppPreferences;
import wallpaper.picker.WallpaperPickerFragment;

/** Sets the fields of WallpaperPickerFragment that Hilt injects. */
public final class WallpaperInjector {
    private WallpaperInjector() {
    }

    public static void injectUserPrefs(WallpaperPickerFragment instance, AppPreferences value) {
        instance.userPrefs = value;
    }
}
