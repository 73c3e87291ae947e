/*
 * Wraps a bound reference to FoldersDialogFragment.displayList as a one-argument function, so a
 * LiveData observer can deliver lists to that fragment.
 */
package folders;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DisplayListFunction extends FunctionReferenceImpl implements Function1 {

    public DisplayListFunction(Object receiver) {
        super(1, receiver, FoldersDialogFragment.class, "displayList", "displayList(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        displayList((List) value);
        return Unit.INSTANCE;
    }

    public final void displayList(List list) {
        // Rejects a null list before the fragment is called; invoke passes each emitted value
        // straight here after casting it to List.
        Intrinsics.checkNotNullParameter(list, "p0");
        ((FoldersDialogFragment) this.receiver).displayList(list);
    }
}
