/*
 * View binding for the packages screen. inflate builds the layout and hands its root to bind. bind
 * looks up each required child by id and wraps the two included layouts with their own binding
 * classes. The lookups run in a fixed order and stop at the first missing view, whose id is
 * reported in the exception.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public final class PackagesBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialButton buyPackageBtn;

    @NonNull
    public final MaterialTextView noPackages;

    @NonNull
    public final RecyclerView packagesRecycler;

    @NonNull
    public final PopupProfileBinding profilePopUp;

    @NonNull
    public final ToolbarBinding toolbar;

    private PackagesBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull MaterialButton buyPackageBtn,
            @NonNull MaterialTextView noPackages,
            @NonNull RecyclerView packagesRecycler,
            @NonNull PopupProfileBinding profilePopUp,
            @NonNull ToolbarBinding toolbar
    ) {
        this.rootView = rootView;
        this.buyPackageBtn = buyPackageBtn;
        this.noPackages = noPackages;
        this.packagesRecycler = packagesRecycler;
        this.profilePopUp = profilePopUp;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PackagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attaching happens only through addView below, so the
        // returned root is the inflated layout rather than the parent.
        View view = inflater.inflate(R.layout.activity_packages, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PackagesBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup so that, on failure, it names the view that was
        // not found.
        int viewId = R.id.buy_package_btn;
        MaterialButton buyPackageBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.buy_package_btn);
        if (buyPackageBtn != null) {

            viewId = R.id.no_packages;
            MaterialTextView noPackages = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.no_packages);
            if (noPackages != null) {

                viewId = R.id.packages_recycler;
                RecyclerView packagesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.packages_recycler);
                if (packagesRecycler != null) {

                    viewId = R.id.profilePopUpLayout;
                    View profilePopUpView = ViewBindings.findChildViewById(rootView, R.id.profilePopUpLayout);
                    if (profilePopUpView != null) {

                        // The included popup is bound from its own root, and
                        // PopupProfileBinding.bind throws if its children are missing.
                        PopupProfileBinding profilePopUp = PopupProfileBinding.bind(profilePopUpView);

                        viewId = R.id.toolbar;
                        View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbarView != null) {

                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

                            // The root must be a LinearLayoutCompat; any other root type fails the
                            // cast.
                            return new PackagesBinding(
                                    (LinearLayoutCompat) rootView,
                                    buyPackageBtn,
                                    noPackages,
                                    packagesRecycler,
                                    profilePopUp,
                                    toolbar
                            );
                        }
                    }
                }
            }
        }

        // Example: if packages_recycler is absent, viewId holds R.id.packages_recycler. The
        // message then ends with that id's full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
