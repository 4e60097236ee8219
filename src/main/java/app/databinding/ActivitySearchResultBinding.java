package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import interactive.ksi.com.alsoug.R;

/**
 * View binding for the search results screen: two recyclers, the search field and the nested
 * toolbar binding.
 */
public final class ActivitySearchResultBinding {
    private final ConstraintLayout rootLayout;
    public final RecyclerView categoryRecycler;
    public final RecyclerView cityRecycler;
    public final AutoCompleteTextView searchTextView;
    public final ToolbarBinding toolbarBinding;

    private ActivitySearchResultBinding(ConstraintLayout rootView,
                        RecyclerView categoryRecycler,
                        RecyclerView cityRecycler,
                        AutoCompleteTextView searchTextView,
                        ToolbarBinding toolbarBinding) {
        this.rootLayout = rootView;
        this.categoryRecycler = categoryRecycler;
        this.cityRecycler = cityRecycler;
        this.searchTextView = searchTextView;
        this.toolbarBinding = toolbarBinding;
    }

    public static ActivitySearchResultBinding bind(View rootView) {
        // id tracks the last id looked up, so the exception below names the first view that is
        // missing.
        int id = R.id.category_recycler;
        RecyclerView categoryRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.category_recycler);
        if (categoryRecycler != null) {
            id = R.id.city_recycler;
            RecyclerView cityRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.city_recycler);
            if (cityRecycler != null) {
                id = R.id.search_textview;
                AutoCompleteTextView searchTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.search_textview);
                if (searchTextView != null) {
                    id = R.id.toolbar;
                    View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        // The toolbar is bound by its own ToolbarBinding, which performs its own
                        // lookups on that view.
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                        return new ActivitySearchResultBinding((ConstraintLayout) rootView, categoryRecycler, cityRecycler, searchTextView, toolbarBinding);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivitySearchResultBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    public static ActivitySearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflated unattached, then added by hand, so bind receives the layout root rather than
        // the parent. With attachToRoot true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.activity_search_result, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
