package talvirix.notas.ui.detail;

import android.content.DialogInterface;

import ke.Function1;

import le.t_2;

import xd.g0_2;

/**
 * Shared no-op cancel handler. Dismissing leaves the note and its deleted flag untouched.
 */
public final class DeleteCancelListener extends t_2 implements Function1 {
   public static final DeleteCancelListener INSTANCE = new DeleteCancelListener();

   public DeleteCancelListener() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      this.onButtonClick((DialogInterface)o);
      return g0_2.a;
   }

   public final void onButtonClick(DialogInterface it) {
   }
}
