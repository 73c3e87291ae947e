/*
 * Handler for the delete dialog's cancel button; it does nothing, so the note stays as it was. One
 * shared INSTANCE serves every delete dialog.
 */
package talvirix.notas.ui.detail;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DeleteCancelListener extends Lambda implements Function1 {
   public static final DeleteCancelListener INSTANCE = new DeleteCancelListener();

   public DeleteCancelListener() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      this.onButtonClick((DialogInterface)o);
      return Unit.INSTANCE;
   }

   public final void onButtonClick(DialogInterface it) {
   }
}
