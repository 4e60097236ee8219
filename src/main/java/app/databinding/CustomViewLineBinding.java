package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of custom_view_line, the divider line that other layouts include.
 */
public abstract class CustomViewLineBinding extends ViewDataBinding {

    protected CustomViewLineBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
