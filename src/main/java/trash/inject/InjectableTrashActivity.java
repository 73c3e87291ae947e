package trash.inject;

import android.content.Context;

import androidx.lifecycle.q0_2;

import g.b_2;

import talvirix.notas.ui.trash.TrashActivity;

/**
 * Hilt base activity that injects {@link TrashActivity} once its context is available.
 */
public abstract class InjectableTrashActivity extends b_2
        implements zb.c_2 {

    /**
     * Volatile so the unlocked first read in componentManager() sees a fully built manager created
     * by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public InjectableTrashActivity() {
        addContextListener();
    }

    public final void addContextListener() {
        this.K(new d.b_2() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final Object f() {
        return componentManager().f();
    }

    /**
     * Double-checked locking: the manager is created at most once, and later calls skip the lock.
     */
    public final dagger.hilt.android.internal.managers.a_2 componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    /**
     * The flag is set before injecting, so repeated context callbacks inject only once, and a
     * failed injection is not retried.
     */
    public void injectActivity() {
        if (!injected) {
            injected = true;
            ((TrashActivityInjector) f())
                    .injectTrashActivity((TrashActivity) zb.e_2.a(this));
        }
    }

    @Override
    public q0_2.b_2 k() {
        return xb.a_2.a(
                this,
                super.k());
    }
}
