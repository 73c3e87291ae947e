package talvirix.notas;

import dagger.hilt.android.internal.managers.a_2;

/**
 * Declares no members of its own. It only combines the listed interfaces.
 */
public abstract class ManagerComponentBase implements tb.b_2, a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2, zb.a_2 {
}
