package talvirix.notas;

import zb.a_2;

/**
 * Declares no members. It only combines the three listed interfaces.
 */
public abstract class ViewComponentBase implements tb.d_2, xb.d_2.b_2, a_2 {
}
