/*
 * Builds the content of the password dialog that CheckListActivity.showPasswordDialog opens: a
 * vertical layout holding one numeric password field, plus the dialog's buttons. OK goes to
 * PasswordSaveListener and Cancel to PasswordCancelListener, while a remove button with
 * PasswordRemoveListener appears only when the note already has a password. A non-empty
 * errorMessage is shown as the field's error, which is how a too-short entry reopens the dialog
 * with a warning.
 */
package talvirix.notas.ui.detail;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.ViewManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import models.Note;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AlertBuilder;
import org.jetbrains.anko.AnkoInternals;
import org.jetbrains.anko.CustomLayoutPropertiesKt;
import org.jetbrains.anko._LinearLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import talvirix.notas.R;

import kotlin.Unit;

public final class PasswordDialogBuilder extends Lambda implements Function1 {
   public final AlertBuilder alert;
   public final CheckListActivity activity;
   public final String errorMessage;

   public PasswordDialogBuilder(AlertBuilder alert, CheckListActivity activity, String errorMessage) {
      super(1);
      this.alert = alert;
      this.activity = activity;
      this.errorMessage = errorMessage;
   }

   @Override
   public Object invoke(Object o) {
      this.buildView((ViewManager)o);
      return Unit.INSTANCE;
   }

   public final void buildView(ViewManager customView) {
      AlertBuilder alert = this.alert;
      CheckListActivity activity = this.activity;
      CharSequence error = this.errorMessage;
      Function1 layoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
      AnkoInternals internals = AnkoInternals.INSTANCE;
      Context context = internals.getContext(customView);
      // The layout is created from the context of the dialog's custom view parent, and the field
      // below from the layout's context.
      View view = (View)layoutFactory.invoke(internals.wrapContextIfNeeded(context, 0));
      _LinearLayout layout = (_LinearLayout)view;
      View inputView = (View)$$Anko$Factories$Sdk27View.INSTANCE.getEDIT_TEXT().invoke(internals.wrapContextIfNeeded(internals.getContext(layout), 0));
      EditText passwordInput = (EditText)inputView;
      int width = CustomLayoutPropertiesKt.getMatchParent();
      // The field is only as tall as its single line.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
      CustomLayoutPropertiesKt.setMargin(params, CustomLayoutPropertiesKt.dip(passwordInput.getContext(), 16));
      passwordInput.setLayoutParams(params);
      passwordInput.setMaxLines(1);
      passwordInput.setMinLines(1);
      // Only digits can be typed, and the input is masked as a password.
      passwordInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
      if (error.length() > 0) {
         passwordInput.setError(error);
      }

      internals.addView(layout, inputView);
      alert.negativeButton(android.R.string.cancel, PasswordCancelListener.INSTANCE);
      alert.positiveButton(android.R.string.ok, new PasswordSaveListener(passwordInput, activity));
      // Reads the activity's note directly, so a note must be loaded. Example: a stored password
      // of 1234 adds the remove button; an empty one does not.
      Note note = CheckListActivity.noteOf(activity);
      if (note.getPassword().length() > 0) {
         String removeLabel = activity.getString(R.string.note_password_remove);
         alert.neutralPressed(removeLabel, new PasswordRemoveListener(passwordInput, activity));
      }

      // The layout is attached to the dialog only after its field has been added.
      internals.addView(customView, view);
      LinearLayout linearLayout = (LinearLayout)view;
   }
}
