/*
 * Handler for the password dialog's OK button. A long enough entry becomes the note's password,
 * kept in memory until saveNote stores it; a shorter one reopens the dialog through
 * showPasswordMessage with the length error on the field, so the user can retry.
 */
package talvirix.notas.ui.detail;

import android.content.DialogInterface;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import talvirix.notas.R;

import kotlin.Unit;

public final class PasswordSaveListener extends Lambda implements Function1 {
   public final CheckListActivity activity;
   public final EditText passwordInput;

   public PasswordSaveListener(EditText passwordInput, CheckListActivity activity) {
      super(1);
      this.passwordInput = passwordInput;
      this.activity = activity;
   }

   @Override
   public Object invoke(Object o) {
      this.onButtonClick((DialogInterface)o);
      return Unit.INSTANCE;
   }

   /**
    * Example: 123 has length 3 and brings back the dialog with the error; 1234 is accepted.
    */
   public final void onButtonClick(DialogInterface it) {
      CharSequence password = this.passwordInput.getText();
      // Passwords need at least four characters
      if (password.length() >= 4) {
         CheckListActivity.noteOf(this.activity).setPassword(password.toString());
      } else {
         String message = this.activity.getString(R.string.note_password_length_error);
         CheckListActivity.showPasswordMessage(this.activity, message);
      }
   }
}
