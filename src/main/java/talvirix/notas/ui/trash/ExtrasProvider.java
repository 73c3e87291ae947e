/*
 * Zero-argument lambda that supplies CreationExtras to ViewModelLazy. The optional producer's
 * result takes priority, and the activity's default creation extras are the fallback.
 * TrashActivity builds it with a null producer, so there it always yields the defaults.
 */
package talvirix.notas.ui.trash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasProvider extends Lambda implements Function0 {
   public final Function0 extrasProducer;
   public final ComponentActivity activity;

   public ExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.activity = activity;
   }

   // Uses the producer's extras when present, else the activity's defaults
   @Override
   public final CreationExtras invoke() {
      CreationExtras extras;
      // A null producer and a producer that returns null both fall through to the activity's
      // defaults.
      if (extrasProducer != null) {
         extras = (CreationExtras) extrasProducer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      extras = this.activity.getDefaultViewModelCreationExtras();
      return extras;
   }
}
