/*
 * Handler for the password dialog's remove button; it clears the note's password by setting it to
 * an empty string. The change stays in the note object until saveNote stores it.
 */
package talvirix.notas.ui.detail;

import android.content.DialogInterface;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PasswordRemoveListener extends Lambda implements Function1 {
   public final CheckListActivity activity;
   public final EditText passwordInput;

   public PasswordRemoveListener(EditText passwordInput, CheckListActivity activity) {
      super(1);
      this.passwordInput = passwordInput;
      this.activity = activity;
   }

   @Override
   public Object invoke(Object o) {
      this.onButtonClick((DialogInterface)o);
      return Unit.INSTANCE;
   }

   public final void onButtonClick(DialogInterface it) {
      CharSequence pass = this.passwordInput.getText();
      // The password is only removed while the input field is empty
      if (pass.length() == 0) {
         CheckListActivity.noteOf(this.activity).setPassword("");
      }
   }
}
