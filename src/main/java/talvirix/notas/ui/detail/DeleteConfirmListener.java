package talvirix.notas.ui.detail;

import android.content.DialogInterface;

import ke.Function1;

import le.t_2;

import xd.g0_2;

public final class DeleteConfirmListener extends t_2 implements Function1 {
   public final CheckListActivity activity;

   public DeleteConfirmListener(CheckListActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object o) {
      this.onButtonClick((DialogInterface)o);
      return g0_2.a;
   }

   /**
    * The flag is set before saving so it gets stored. With a blank title and an empty list nothing
    * is saved, yet the activity still closes.
    */
   public final void onButtonClick(DialogInterface it) {
      CheckListActivity.setDeleteFlag(this.activity, 1);
      CheckListActivity.saveAfterDelete(this.activity);
      this.activity.finish();
   }
}
