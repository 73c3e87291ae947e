/*
 * Supplies view model creation extras for ViewModelLazy: the producer's extras when a producer is
 * given and returns non-null, otherwise the activity's default extras. CheckListActivity passes a
 * null producer, so it always gets the defaults.
 */
package talvirix.notas.ui.detail;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final Function0 extrasProducer;
   public final ComponentActivity activity;

   public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.activity = activity;
   }

   @Override
   public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
      Function0 producer = this.extrasProducer;
      androidx.lifecycle.viewmodel.CreationExtras extras;
      if (producer != null) {
         extras = (androidx.lifecycle.viewmodel.CreationExtras)producer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      extras = this.activity.getDefaultViewModelCreationExtras();
      return extras;
   }
}
