package wallpaper;

/** The key of WallpaperViewModel in Hilt's map of view models. */
public final class WallpaperViewModelKey {
    private WallpaperViewModelKey() {
    }

    public static String provide() {
        return "talvirix.notas.ui.settings.wallpapers.WallpaperViewModel";
    }
}
