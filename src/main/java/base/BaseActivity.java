/*
 * Injection is driven by a context listener that both constructors register, so it runs when the
 * activity first gets its context, before subclass code in onCreate reads injected fields. The
 * component manager is created on first use under double-checked locking and is shared by
 * generatedComponent and inject. inject picks the injector interface by testing the activity's
 * class, casts the component to it and hands it the activity, and a flag stops a second run.
 */
package base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import backup.DrawActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import notes.DetailActivity_GeneratedInjector;
import notes.NotesActivity_GeneratedInjector;

import reminders.CheckListActivity_GeneratedInjector;

import search.SubLongActivity_GeneratedInjector;

import settings.SettingsActivity_GeneratedInjector;
import settings.SplashActivity_GeneratedInjector;

import talvirix.notas.ui.DrawActivity;
import talvirix.notas.ui.SplashActivity;
import talvirix.notas.ui.detail.CheckListActivity;
import talvirix.notas.ui.detail.DetailActivity;
import talvirix.notas.ui.main.NotesActivity;
import talvirix.notas.ui.settings.SettingsActivity;
import talvirix.notas.ui.subs.SubLongActivity;

/**
 * Hilt base of the app's activities: once the context is available it injects the activity
 * through the activity component, and view models come from Hilt's factory.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile, so a thread that reads a non-null value outside the lock also sees the fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    public BaseActivity() {
        super();
        // Each constructor has to register the listener; one that skipped this call would leave
        // its activity uninjected.
        addContextListener();
    }

    public BaseActivity(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                // Checked again inside the lock: two threads can both pass the outer check, and
                // only the first to enter creates the manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /** Injects the fields of the activity, once; an activity with none is only counted as done. */
    protected void inject() {
        if (injected) {
            return;
        }
        // Set before the injector runs, so if injection throws, the flag stays true and no later
        // call tries again.
        injected = true;
        Object component = generatedComponent();
        // The first matching instanceof wins. Each branch casts the component to that activity's
        // injector interface, which throws ClassCastException if the component does not implement
        // it.
        if (this instanceof NotesActivity) {
            ((NotesActivity_GeneratedInjector) component).inject((NotesActivity) this);
        } else if (this instanceof DetailActivity) {
            ((DetailActivity_GeneratedInjector) component).inject((DetailActivity) this);
        } else if (this instanceof CheckListActivity) {
            ((CheckListActivity_GeneratedInjector) component).inject((CheckListActivity) this);
        } else if (this instanceof DrawActivity) {
            ((DrawActivity_GeneratedInjector) component).inject((DrawActivity) this);
        } else if (this instanceof SettingsActivity) {
            ((SettingsActivity_GeneratedInjector) component).inject((SettingsActivity) this);
        } else if (this instanceof SplashActivity) {
            ((SplashActivity_GeneratedInjector) component).inject((SplashActivity) this);
        } else if (this instanceof SubLongActivity) {
            ((SubLongActivity_GeneratedInjector) component).inject((SubLongActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the view models it knows and passes any other request on to the
        // default factory from super.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
