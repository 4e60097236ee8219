package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.z0_2;

import dagger.hilt.android.internal.managers.f_2;

import app.generated.ComponentEntryPoint;
import app.generated.ComponentProvider;
import app.ui.base.BaseNavFragment;
import app.viewmodel.HiltViewModelFactoryHelper;

/**
 * Same pattern as HiltBindingFragment, but injection goes through ProfileInjector.
 */
public abstract class ProfileHiltFragment<VDB extends ViewDataBinding> extends BaseNavFragment<VDB> implements ComponentProvider {

    private ContextWrapper componentContext;

    private boolean contextInjected;

    /**
     * Volatile plus componentLock: double-checked creation, so only one f_2 exists per fragment.
     */
    private volatile f_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().B();
    }


    @Override
    public z0_2.b_2 G() {

        return HiltViewModelFactoryHelper.createFactory(
                this,
                super.G()
        );
    }

    @Override
    public LayoutInflater G1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.G1(savedInstanceState);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    public final f_2 getComponentManager() {

        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectIfNeeded() {

        // Set before inject runs; a later t1 or u1 call skips injection.
        if (!injected) {
            injected = true;
            ((ProfileInjector) generatedComponent())
                    .inject(ComponentEntryPoint.unsafeCast(this));
        }
    }

    @Override
    public Context s0() {
        // Returns null only when super.s0() is null and contextInjected is false; otherwise the
        // wrapper is created lazily.
        if (super.s0() == null && !contextInjected) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public void t1(Activity activity) {

        super.t1(activity);


        // If a wrapper already exists, its activity must equal the new one, or the check below
        // fails.
        ContextWrapper componentContext = this.componentContext;

        od.c_2.c(
                componentContext == null
                        || f_2.d(componentContext) == activity,

                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );

        initializeContext();
        injectIfNeeded();
    }

    @Override
    public void u1(Context context) {

        super.u1(context);

        initializeContext();
        injectIfNeeded();
    }


    private void initializeContext() {
        // Created once and never replaced, so a later attach must use the same activity.
        if (componentContext == null) {
            componentContext = f_2.b(super.s0(), this);
            contextInjected = id.a_2.a(super.s0());
        }
    }
}
