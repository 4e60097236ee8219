package app.clientstart;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.z0_2;

import app.ui.base.BaseNavFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.one_start.ClientStartFragment;

/**
 * Owns the component manager and context wrapper, and injects on attach. injectFragment casts to
 * ClientStartFragment, so any other subclass fails there.
 */
public abstract class HiltInjectedFragment<VDB extends ViewDataBinding> extends BaseNavFragment<VDB>
        implements od.b_2 {

    private ContextWrapper componentContext;

    private boolean contextReady;

    /**
     * Volatile so that the double-checked read in getComponentManager sees a fully built manager
     * from another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.s0(), this);
            // Recorded with the first wrapper. Once this is set, s0 keeps returning the wrapper
            // even after the base context is gone.
            contextReady = id.a_2.a(super.s0());
        }
    }

    @Override
    public final Object B() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public z0_2.b_2 G() {
        return ld.a_2.b(
                this, super.G());
    }

    @Override
    public LayoutInflater G1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.G1(savedInstanceState);
        // Inflating through this clone makes views see the wrapped context rather than the plain
        // one.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private boolean injectionDone = false;

    /** Injects the concrete fragment once, on the first attach. */
    protected void injectFragment() {
        if (!injectionDone) {
            // Set before injecting. Both attach callbacks call this, so the second call does
            // nothing. A throw in inject still leaves it marked done.
            injectionDone = true;
            ClientStartInjector injector =
                    (ClientStartInjector) B();
            ClientStartFragment fragment = (ClientStartFragment) od.d_2.a(this);
            injector.inject(fragment);
        }
    }

    @Override
    public Context s0() {
        // Without a base context and without the flag there is nothing to wrap.
        if (super.s0() == null && !contextReady) {
            return null;
        }

        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public void t1(Activity activity) {
        super.t1(activity);

        ContextWrapper wrapper = componentContext;
        // Must run before ensureContextWrapper, which would make the wrapper non-null. A reattach
        // to a different activity fails this check.
        od.c_2.c(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void u1(Context context) {
        super.u1(context);
        ensureContextWrapper();
        injectFragment();
    }

}
