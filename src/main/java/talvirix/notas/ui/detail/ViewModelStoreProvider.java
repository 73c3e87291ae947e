package talvirix.notas.ui.detail;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import ke.a_2;

import le.t_2;

/**
 * Hands ViewModelLazy the activity's view model store. It is read only on first resolution.
 */
public final class ViewModelStoreProvider extends t_2 implements a_2 {
   public final ComponentActivity activity;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelStore a() {
      return this.activity.p();
   }
}
