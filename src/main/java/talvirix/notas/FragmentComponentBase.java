package talvirix.notas;

import ub.a_2;

/**
 * Because it includes AppInjector, implementations must provide inject(App).
 */
public abstract class FragmentComponentBase implements a_2.a_3, dagger.hilt.android.internal.managers.b_2.b_3, zb.a_2, AppInjector {
}
