package app.base;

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
 * Base fragment that keeps its own component manager and context wrapper, and injects itself once
 * on the first attach callback.
 */
public abstract class HiltBindingFragment<VDB extends ViewDataBinding> extends BaseNavFragment<VDB> implements ComponentProvider {

    private ContextWrapper componentContext;

    private boolean contextInjected;

    /**
     * Volatile, and created under componentLock in getComponentManager, so racing threads still
     * share one f_2.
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

        // The flag is set before injecting, so t1 and u1 both running still inject only once.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent())
                    .inject(ComponentEntryPoint.unsafeCast(this));
        }
    }

    @Override
    public Context s0() {
        // Null only while super.s0() is null and contextInjected is false; otherwise the wrapper
        // is built on demand.
        if (super.s0() == null && !contextInjected) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public void t1(Activity activity) {

        super.t1(activity);


        // A cached wrapper must belong to the same activity; a second attach to a different
        // activity fails this check.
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
        // Built once; later calls keep the first wrapper, which is why t1 compares activities.
        if (componentContext == null) {
            componentContext = f_2.b(super.s0(), this);
            contextInjected = id.a_2.a(super.s0());
        }
    }
}
