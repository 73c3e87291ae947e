package wallpaper.picker;

import base.HiltFragmentBase;

/** The Hilt base of the wallpaper screen. */
public abstract class AppBaseFragment extends HiltFragmentBase {
}
