/*
 * Function1 bound to the Yes button of the empty-trash dialog. It checks that the dialog argument
 * is not null, then calls TrashActivity.onEmptyTrashConfirmed, which clears the trash through the
 * view model.
 */
package talvirix.notas.ui.trash;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class YesEmptyTrashListener extends Lambda implements Function1 {
   public final TrashActivity activity;

   public YesEmptyTrashListener(TrashActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void invoke(DialogInterface it) {
      Intrinsics.checkNotNullParameter(it, "it");
      TrashActivity.onEmptyTrashConfirmed(this.activity);
   }

   /**
    * Generic entry point Kotlin calls: it casts the argument to DialogInterface, runs the typed
    * overload and returns Unit.
    */
   @Override
   public Object invoke(Object o) {
      this.invoke((DialogInterface) o);
      return Unit.INSTANCE;
   }
}
