/*
 * Kotlin lambda object that sets up an Anko AlertBuilder for the empty-trash dialog. Its Yes
 * button empties the trash of the given activity, and its No button gets a listener that does
 * nothing.
 */
package talvirix.notas.ui.trash;

import org.jetbrains.anko.AlertBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDialogBuilder extends Lambda implements Function1 {
   public final TrashActivity activity;

   public ConfirmDialogBuilder(TrashActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void invoke(AlertBuilder alert) {
      Intrinsics.checkNotNullParameter(alert, "<this>");
      alert.positiveButton(android.R.string.yes, new YesEmptyTrashListener(this.activity));
      alert.negativeButton(android.R.string.no, DismissDialogListener.INSTANCE);
   }

   /**
    * Generic Function1 entry point: it casts the argument to AlertBuilder, runs the typed overload
    * and returns Unit as Kotlin expects.
    */
   @Override
   public Object invoke(Object o) {
      this.invoke((AlertBuilder) o);
      return Unit.INSTANCE;
   }
}
