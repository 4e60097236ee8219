/*
 * Wraps the activity_register layout, whose root is a LinearLayoutCompat holding a nested
 * RegisterFormBinding for the child with id content. Both inflate overloads end in bind, which
 * finds that required child and throws if it is missing.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import interactive.ksi.com.alsoug.R;

public final class ActivityRegisterBinding {
    private final LinearLayoutCompat rootView;

    public final RegisterFormBinding content;

    private ActivityRegisterBinding(LinearLayoutCompat rootView,
            RegisterFormBinding content) {
        this.rootView = rootView;
        this.content = content;
    }

    public static ActivityRegisterBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent and never attaches, so the caller must add the returned root
        // to a view hierarchy itself.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityRegisterBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToRoot) {
        // The view is inflated unattached and then added by hand, so attachToRoot true with a null
        // parent fails at addView.
        View root = layoutInflater.inflate(R.layout.activity_register, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRegisterBinding bind(View view) {
        View contentView = ViewBindings.findChildViewById(view, R.id.content);
        if (contentView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(R.id.content));
        }
        RegisterFormBinding content = RegisterFormBinding.bind(contentView);
        // The cast requires the bound view to be the layout's LinearLayoutCompat root; any other
        // view type throws ClassCastException.
        return new ActivityRegisterBinding((LinearLayoutCompat) view, content);
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
