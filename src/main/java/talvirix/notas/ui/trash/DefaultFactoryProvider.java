/*
 * Zero-argument lambda that returns the activity's default ViewModelProvider.Factory;
 * TrashActivity gives it to ViewModelLazy as the factory producer.
 */
package talvirix.notas.ui.trash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public DefaultFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      // Read only when invoked, so the activity need only be ready once ViewModelLazy first asks
      // for the factory.
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
