/*
 * Handler for the delete dialog's OK button. It sets the activity's delete flag to 1, saves
 * through the activity and finishes it; the flag must be set first, because saveNote copies it
 * into the note.
 */
package talvirix.notas.ui.detail;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DeleteConfirmListener extends Lambda implements Function1 {
   public final CheckListActivity activity;

   public DeleteConfirmListener(CheckListActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object o) {
      this.onButtonClick((DialogInterface)o);
      return Unit.INSTANCE;
   }

   public final void onButtonClick(DialogInterface it) {
      CheckListActivity.setDeleteFlag(this.activity, 1);
      CheckListActivity.saveAfterDelete(this.activity);
      this.activity.finish();
   }
}
