package folders;

import java.util.List;

import ke.Function1;

import le.p_2;
import le.s_2;

import xd.g0_2;

/**
 * A bound reference to displayList on the fragment passed as the receiver.
 */
public final class DisplayListFunction extends p_2 implements Function1 {

    public DisplayListFunction(Object receiver) {
        super(1, receiver, FoldersDialogFragment.class, "displayList", "displayList(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // Each emitted value is cast to List.
        l((List) p1);
        return g0_2.a;
    }

    public final void l(List list) {
        s_2.f(list, "p0");
        ((FoldersDialogFragment) this.b).displayList(list);
    }
}
