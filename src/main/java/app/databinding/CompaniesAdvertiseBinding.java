/*
 * Abstract data-binding base for the companies screen. It holds the advertise button, the company
 * list, the swipe-refresh container and the empty text, plus a SpecialClientsAdapter variable.
 * Inflation goes through ViewDataBinding.inflateInternal, and the concrete subclass supplies
 * setCompanies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.SpecialClientsAdapter;
import interactive.ksi.com.alsoug.R;

/**
 * Base class for a {@link ViewDataBinding} that holds the variables from {@code R.layout.design_fragment_companies_advertise}.
 */
public abstract class CompaniesAdvertiseBinding extends ViewDataBinding {

    public final MaterialButton advertiseBtn;
    public final RecyclerView companiesList;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialTextView tvNoResults;

    protected SpecialClientsAdapter mCompanies;

    /**
     * The parameter order puts companiesList before advertiseBtn, unlike the field order, so
     * callers must pass the views in this order.
     */
    protected CompaniesAdvertiseBinding(Object bindingComponent, View view, int index,
                                        RecyclerView companiesList, MaterialButton advertiseBtn, SwipeRefreshLayout refreshLayout, MaterialTextView tvNoResults) {
        super(bindingComponent, view, index);
        this.companiesList = companiesList;
        this.advertiseBtn = advertiseBtn;
        this.refreshLayout = refreshLayout;
        this.tvNoResults = tvNoResults;
    }
  /**
   * Returns the last stored adapter, or null before one is set.
   */
  public SpecialClientsAdapter getCompanies() {
    return mCompanies;
  }


    public abstract void setCompanies(SpecialClientsAdapter companies);

    @Deprecated
    public static CompaniesAdvertiseBinding inflate(LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Null parent and no attach, so the caller places the root view.
        return (CompaniesAdvertiseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.design_fragment_companies_advertise, null, false, bindingComponent);
    }

    public static CompaniesAdvertiseBinding inflate(LayoutInflater inflater) {
        // Falls back to the default binding component, which is null unless one was registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
