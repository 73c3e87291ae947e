/*
 * Stateless Function1 bound to the No button of the empty-trash dialog; it checks that its
 * argument is not null and has no other effect.
 */
package talvirix.notas.ui.trash;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogListener extends Lambda implements Function1 {
   /**
    * One shared instance is enough because the lambda holds no state.
    */
   public static final DismissDialogListener INSTANCE = new DismissDialogListener();

   public DismissDialogListener() {
      super(1);
   }

   public final void invoke(DialogInterface it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((DialogInterface) o);
      return Unit.INSTANCE;
   }
}
