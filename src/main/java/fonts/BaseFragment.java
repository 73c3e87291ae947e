package fonts;

import base.HiltFragmentBase;

/** The Hilt base of the fonts screen. */
public abstract class BaseFragment extends HiltFragmentBase {
}
