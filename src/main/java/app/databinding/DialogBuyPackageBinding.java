/*
 * Binds the dialog_buy_package layout. inflate creates the view tree, and bind checks six required
 * children in turn through nested null tests, building the binding only when all are present. When
 * one is missing, the id variable still holds that child's id, and its resource name goes into a
 * NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import androidx.viewbinding.ViewBindings;

public final class DialogBuyPackageBinding {
    /**
     * Root of the dialog, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * This recycler and catWithPackageRecycler share a type, so only their constructor positions
     * tell them apart.
     */
    @NonNull
    public final RecyclerView buyPackageRecycler;
    @NonNull
    public final RecyclerView catWithPackageRecycler;
    @NonNull
    public final MaterialTextView categoryGroup;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final MaterialTextView noPackagesText;
    @NonNull
    public final ContentLoadingProgressBar progressWheel;


    public static DialogBuyPackageBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so whichever check fails leaves id naming the
        // absent view. For example, a missing close_btn after three views were found leaves id at
        // R.id.close_btn.
        int id = R.id.buy_package_recycler;
        // The generic lookup takes its target type from the variable, so a view of another class
        // under this id throws ClassCastException here, not the missing-view error.
        RecyclerView buyPackageRecycler = ViewBindings.findChildViewById(rootView, R.id.buy_package_recycler);
        if (buyPackageRecycler != null) {
            id = R.id.cat_with_package_recycler;
            RecyclerView catWithPackageRecycler = ViewBindings.findChildViewById(rootView, R.id.cat_with_package_recycler);
            if (catWithPackageRecycler != null) {
                id = R.id.category_group;
                MaterialTextView categoryGroup = ViewBindings.findChildViewById(rootView, R.id.category_group);
                if (categoryGroup != null) {
                    id = R.id.close_btn;
                    AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.close_btn);
                    if (closeButton != null) {
                        id = R.id.no_packages;
                        MaterialTextView noPackagesText = ViewBindings.findChildViewById(rootView, R.id.no_packages);
                        if (noPackagesText != null) {
                            id = R.id.progress_wheel;
                            ContentLoadingProgressBar progressWheel = ViewBindings.findChildViewById(rootView, R.id.progress_wheel);
                            if (progressWheel != null) {
                                // Reached only when all six lookups returned non-null; the root
                                // must also be a ConstraintLayout for the cast to succeed.
                                return new DialogBuyPackageBinding((ConstraintLayout) rootView, buyPackageRecycler, catWithPackageRecycler,
                                        categoryGroup, closeButton, noPackagesText, progressWheel);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogBuyPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root free of any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBuyPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflates detached and attaches afterwards, so bind always sees the layout root. Passing
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_buy_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Private, so instances come only from bind, which checks every argument for null first.
     */
    private DialogBuyPackageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView buyPackageRecycler,
                                         @NonNull RecyclerView catWithPackageRecycler, @NonNull MaterialTextView categoryGroup,
                                         @NonNull AppCompatImageView closeButton, @NonNull MaterialTextView noPackagesText,
                                         @NonNull ContentLoadingProgressBar progressWheel) {
        this.rootView = rootView;
        this.buyPackageRecycler = buyPackageRecycler;
        this.catWithPackageRecycler = catWithPackageRecycler;
        this.categoryGroup = categoryGroup;
        this.closeButton = closeButton;
        this.noPackagesText = noPackagesText;
        this.progressWheel = progressWheel;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
