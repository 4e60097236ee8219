/*
 * Holds typed references to the alert screen's confirm button, two text views and recycler list,
 * plus an adapter variable that subclasses store and bind through setAlertData. Callers get an
 * instance from inflate, which builds the design_fragment_alert layout through the data binding
 * library with no parent view, then read the public view fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AlertAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public abstract class AlertBinding extends ViewDataBinding {

    /**
     * Returned as-is by getAlertData; this class never assigns it, so it holds whatever a subclass
     * stores.
     */
    protected AlertAdapter mAlertData;
    public final MaterialButton confirmButton;
    public final MaterialTextView noResultTextView;
    public final MaterialTextView pendingAdvert;
    public final RecyclerView recyclerView;

    protected AlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           MaterialButton confirmButton,
                           MaterialTextView noResultTextView,
                           MaterialTextView pendingAdvert,
                           RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.noResultTextView = noResultTextView;
        this.pendingAdvert = pendingAdvert;
        this.recyclerView = recyclerView;
    }
  public AlertAdapter getAlertData() {
    return mAlertData;
  }


    public abstract void setAlertData(AlertAdapter alertData);

    /**
     * The result is not attached to any parent, so the caller must add its root view to a
     * container itself.
     */
    public static AlertBinding inflate(LayoutInflater inflater) {
        return AlertBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_alert, null, false, bindingComponent);
    }
}
