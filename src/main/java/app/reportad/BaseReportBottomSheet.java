package app.reportad;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.z0_2;

import app.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.report_ad_user.ReportBottomSheet;

/**
 * Same context and injection setup as the client start base. injectFragment casts to
 * ReportBottomSheet, so other subclasses fail there.
 */
public abstract class BaseReportBottomSheet<VDB extends ViewDataBinding> extends BaseBottomSheetFragment<VDB>
        implements od.b_2 {

    private ContextWrapper componentContext;

    private boolean contextReady;

    /**
     * Volatile so that the unlocked first check in getComponentManager never sees a half-built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.s0(), this);
            // Once true, s0 returns the cached wrapper even when super.s0() later yields null.
            contextReady = id.a_2.a(super.s0());
        }
    }

    @Override
    public final Object B() {
        return getComponentManager().generatedComponent();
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

    @Override
    public z0_2.b_2 G() {
        return ld.a_2.b(
                this, super.G());
    }

    @Override
    public LayoutInflater G1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.G1(savedInstanceState);
        // The clone is bound to the wrapped context, so inflated views resolve through the
        // component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private boolean injectionDone = false;

    /** Injects the concrete bottom sheet once, on the first attach. */
    protected void injectFragment() {
        if (!injectionDone) {
            // Marked first, so the attach path via t1 and the one via u1 inject only once, even if
            // inject throws.
            injectionDone = true;
            ReportBottomSheetInjector injector =
                    (ReportBottomSheetInjector) B();
            ReportBottomSheet internalFragment = (ReportBottomSheet) od.d_2.a(this);
            injector.inject(internalFragment);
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
        // Checked before the wrapper is created. The first attach always passes; a later attach to
        // another activity fails.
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
