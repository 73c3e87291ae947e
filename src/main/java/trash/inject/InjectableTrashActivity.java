/*
 * Base activity that lets Hilt inject TrashActivity. The constructor registers a context-available
 * listener, which triggers a one-time injection. That injection takes the component from a lazily
 * created ActivityComponentManager and calls injectTrashActivity on it. View models get Hilt's
 * activity factory wrapped around the default factory.
 */
package trash.inject;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import talvirix.notas.ui.trash.TrashActivity;

/**
 * Hilt base activity that injects {@link TrashActivity} once its context is available.
 */
public abstract class InjectableTrashActivity extends AppCompatActivity
        implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public InjectableTrashActivity() {
        // Registering in the constructor means injection runs as soon as the activity's context
        // becomes available, early in its creation.
        addContextListener();
    }

    public final void addContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (!injected) {
            // The flag is set before injecting, so a repeated context callback does nothing. The
            // cast assumes this instance really is a TrashActivity.
            injected = true;
            ((TrashActivityInjector) generatedComponent())
                    .injectTrashActivity((TrashActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
