package talvirix.notas.ui.detail;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import ke.a_2;

import le.t_2;

/**
 * Hands ViewModelLazy the factory the activity returns. It is read only when the view model is
 * first resolved.
 */
public final class DefaultFactoryProvider extends t_2 implements a_2 {
   public final ComponentActivity activity;

   public DefaultFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelProvider.Factory a() {
      return this.activity.k();
   }
}
