/*
 * Zero-argument lambda that hands ViewModelLazy the activity's ViewModelStore, so the trash view
 * model lives in that activity's store.
 */
package talvirix.notas.ui.trash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public StoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelStore invoke() {
      return this.activity.getViewModelStore();
   }
}
