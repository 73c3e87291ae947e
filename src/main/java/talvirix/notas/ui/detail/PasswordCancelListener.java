/*
 * Cancel button handler for the password dialog. It does nothing, so the note's password stays as
 * it was; one shared INSTANCE is reused by every dialog that PasswordDialogBuilder builds.
 */
package talvirix.notas.ui.detail;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PasswordCancelListener extends Lambda implements Function1 {
   public static final PasswordCancelListener INSTANCE = new PasswordCancelListener();

   public PasswordCancelListener() {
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
