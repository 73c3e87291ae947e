package talvirix.notas.ui.detail;

import android.content.DialogInterface;
import android.widget.EditText;

import ke.Function1;

import le.t_2;

import talvirix.notas.R;

import xd.g0_2;

public final class PasswordSaveListener extends t_2 implements Function1 {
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
      return g0_2.a;
   }

   /**
    * The password is set only on the in-memory note. It is stored by the next saveNote.
    */
   public final void onButtonClick(DialogInterface it) {
      CharSequence password = this.passwordInput.getText();
      // Passwords need at least four characters
      if (password.length() >= 4) {
         CheckListActivity.noteOf(this.activity).setPassword(password.toString());
      } else {
         // If the entry is too short, the dialog is shown again with the length error on the
         // input, and the note keeps its old password.
         CheckListActivity target = this.activity;
         String message = target.getString(R.string.note_password_length_error);
         CheckListActivity.showPasswordMessage(target, message);
      }
   }
}
