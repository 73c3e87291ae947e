package talvirix.notas.ui.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import models.Note;

import ke.Function1;

import le.t_2;

import talvirix.notas.R;

import xd.g0_2;

/**
 * Builds the password dialog body: one numeric password field with an optional error, cancel and
 * OK buttons, and a remove button only while the note has a password.
 */
public final class PasswordDialogBuilder extends t_2 implements Function1 {
   public final fg.c_2 alert;
   public final CheckListActivity activity;
   public final String errorMessage;

   public PasswordDialogBuilder(fg.c_2 alert, CheckListActivity activity, String errorMessage) {
      super(1);
      this.alert = alert;
      this.activity = activity;
      this.errorMessage = errorMessage;
   }

   @Override
   public Object invoke(Object o) {
      this.buildView((ViewManager)o);
      return g0_2.a;
   }

   public final void buildView(ViewManager customView) {
      fg.c_2 alert = this.alert;
      CheckListActivity activity = this.activity;
      // Empty on first open. It holds the length error when the dialog reopens after a too-short
      // entry.
      CharSequence error = this.errorMessage;
      Function1 layoutFactory = fg.a_2.d.a();
      gg.a_2 internals = gg.a_2.a;
      Context context = internals.b(customView);
      View view = (View)layoutFactory.invoke(internals.c(context, 0));
      fg.t_2 layout = (fg.t_2)view;
      View inputView = (View)fg.b_2.X.a().invoke(internals.c(internals.b(layout), 0));
      EditText passwordInput = (EditText)inputView;
      int width = fg.o_2.a();
      // -2 is LayoutParams.WRAP_CONTENT, so the field is only as tall as its single line.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, -2);
      fg.o_2.b(params, fg.p_2.a(passwordInput.getContext(), 16));
      passwordInput.setLayoutParams(params);
      passwordInput.setMaxLines(1);
      passwordInput.setMinLines(1);
      // 18 is a numeric password input type
      passwordInput.setInputType(18);
      if (error.length() > 0) {
         passwordInput.setError(error);
      }

      internals.a(layout, inputView);
      alert.r(android.R.string.cancel, PasswordCancelListener.INSTANCE);
      alert.v(android.R.string.ok, new PasswordSaveListener(passwordInput, activity));
      Note note = CheckListActivity.noteOf(activity);
      // Reads the activity's note, so the note must be loaded before the dialog opens.
      if (note.getPassword().length() > 0) {
         String removeLabel = activity.getString(R.string.note_password_remove);
         alert.s(removeLabel, new PasswordRemoveListener(passwordInput, activity));
      }

      internals.a(customView, view);
      LinearLayout linearLayout = (LinearLayout)view;
   }
}
