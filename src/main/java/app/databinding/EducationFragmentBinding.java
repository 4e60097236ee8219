package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

/**
 * Data-binding base for the education screen: a list plus an empty-state text.
 */
public abstract class EducationFragmentBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final MaterialTextView emptyText;

    protected EducationFragmentBinding(Object bindingComponent, View rootView, int localFieldCount,
                                RecyclerView recyclerView, MaterialTextView emptyText) {

        super(bindingComponent, rootView, localFieldCount);

        this.recyclerView = recyclerView;
        this.emptyText = emptyText;

    }

    @NonNull
    public static EducationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static EducationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root's XML layout attributes are dropped and nothing
        // is attached.
        return inflateInternal(inflater, R.layout.design_fragment_education, null, false, component);
    }

}
