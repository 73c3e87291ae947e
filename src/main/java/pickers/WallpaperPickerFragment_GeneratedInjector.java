package pickers;

import wallpaper.picker.WallpaperPickerFragment;

/** Hilt's injection of WallpaperPickerFragment, through the component that its base asks for. */
public interface WallpaperPickerFragment_GeneratedInjector {
    void inject(WallpaperPickerFragment instance);
}
