package updatephone;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.z0_2;

import app.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.f_2;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.updatePhone.UpdatePhoneFragment;

public abstract class HiltUpdatePhoneFragment<VDB extends ViewDataBinding> extends BaseBottomSheetFragment<VDB> implements od.b_2 {

    /**
     * Volatile so the unlocked first read in componentManager sees a fully built manager, not a
     * partly constructed one.
     */
    private volatile f_2 generatedManager;
    private final Object managerLock = new Object();

    private ContextWrapper componentContext;
    private boolean contextAvailable;

    private void initContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.s0(), this);

            contextAvailable = id.a_2.a(super.s0());
        }
    }

    @Override
    public Context s0() {
        // Returns null only when super has no context and contextAvailable is still false;
        // otherwise the wrapper is built lazily and returned.
        if (super.s0() == null && !contextAvailable) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public void t1(Activity activity) {
        super.t1(activity);

        // Read before initContext so the check sees a wrapper left from an earlier attach; it
        // passes on a first attach, when no wrapper exists yet.
        ContextWrapper wrapper = componentContext;
        od.c_2.c(
                wrapper == null || f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();

        inject();
    }

    @Override
    public void u1(Context context) {
        super.u1(context);
        initContext();

        inject();
    }

    @Override
    public LayoutInflater G1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.G1(savedInstanceState);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    @Override
    public z0_2.b_2 G() {
        return ld.a_2.b(this, super.G());
    }

    /** Injects this fragment once, on the first attach. */
    protected void inject() {
        // The flag makes later attaches skip injection; it is set before injecting, so an
        // injection that throws is not retried.
        if (!injected) {
            injected = true;
            UpdatePhoneEntryPoint entryPoint = (UpdatePhoneEntryPoint) B();

            UpdatePhoneFragment cast = (UpdatePhoneFragment) od.d_2.a(this);
            entryPoint.injectFragment(cast);
        }
    }

    /**
     * Declared after inject() but initialised per instance like any field, so every new fragment
     * starts uninjected.
     */
    private boolean injected = false;

    /** Returns the component used to inject this fragment. */
    @Override
    public final Object B() {
        return componentManager().B();
    }

    /** Returns the component manager, creating it on first use. */
    public final f_2 componentManager() {
        // The lock is taken only while the manager is unset, and the second check stops two
        // threads from creating two managers.
        if (generatedManager == null) {
            synchronized (managerLock) {
                if (generatedManager == null) {
                    generatedManager = createComponentManager();
                }
            }
        }
        return generatedManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }
}
