/*
 * Binds the views of the generic landing page, whose root is a SwipeRefreshLayout containing the
 * ads list, category header, logo, error text, two fragment containers and an included search bar.
 * Both inflate overloads funnel into bind, which looks up every child by id in a fixed order,
 * builds a nested SearchBinding for the included search layout, and throws naming the first
 * missing id. The root itself is stored twice, once as the private rootView and once as the public
 * swipeRefreshLayout field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public final class GenericLandingPageBinding {
    
    /**
     * Same object as swipeRefreshLayout; kept private and exposed through getRoot.
     */
    private final SwipeRefreshLayout rootView;
    
    public final RecyclerView adsRecycler;
    
    /**
     * Not looked up by id: bind fills it by casting the root view, so it always refers to the same
     * view that getRoot returns.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    
    public final LinearLayoutCompat adsTitleLayout;
    
    public final MaterialTextView advertLocationText;
    
    public final FrameLayout blogsFragmentContainer;
    
    public final ShapeableImageView categoryLogoImage;
    
    public final MaterialTextView categoryNameText;
    
    public final MaterialTextView categoryTitleText;
    
    public final MaterialTextView errorMessageText;
    
    public final FrameLayout externalAdFragmentContainer;
    
    public final LinearLayoutCompat layoutLogo;
    
    public final LinearLayoutCompat loadMoreAdsLayout;
    
    public final ConstraintLayout parentLayout;
    
    public final NestedScrollView scrollView;
    
    /**
     * A nested binding over the included search layout, giving access to that layout's own views.
     */
    public final SearchBinding searchLayoutBinding;
    
    /**
     * Private so that bind is the only factory; the first two arguments are the same root passed
     * twice, and the argument order must match the single call in bind.
     */
    private GenericLandingPageBinding(SwipeRefreshLayout rootView,
            RecyclerView adsRecycler, SwipeRefreshLayout swipeRefreshLayout,
            LinearLayoutCompat adsTitleLayout, MaterialTextView advertLocationText,
            FrameLayout blogsFragmentContainer,
            ShapeableImageView categoryLogoImage,
            MaterialTextView categoryNameText,
            MaterialTextView categoryTitleText, MaterialTextView errorMessageText,
            FrameLayout externalAdFragmentContainer,
            LinearLayoutCompat layoutLogo, LinearLayoutCompat loadMoreAdsLayout,
            ConstraintLayout parentLayout, NestedScrollView scrollView,
            SearchBinding searchLayoutBinding) {
        this.rootView = rootView;
        this.adsRecycler = adsRecycler;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.adsTitleLayout = adsTitleLayout;
        this.advertLocationText = advertLocationText;
        this.blogsFragmentContainer = blogsFragmentContainer;
        this.categoryLogoImage = categoryLogoImage;
        this.categoryNameText = categoryNameText;
        this.categoryTitleText = categoryTitleText;
        this.errorMessageText = errorMessageText;
        this.externalAdFragmentContainer = externalAdFragmentContainer;
        this.layoutLogo = layoutLogo;
        this.loadMoreAdsLayout = loadMoreAdsLayout;
        this.parentLayout = parentLayout;
        this.scrollView = scrollView;
        this.searchLayoutBinding = searchLayoutBinding;
    }
    
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
    
    /**
     * Inflates detached, with no parent; the caller attaches the returned root itself.
     */
    public static GenericLandingPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static GenericLandingPageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns this layout's root rather than
        // the parent; attaching then happens through addView, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_generic_landing_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static GenericLandingPageBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each null result breaks out of this block with id still naming the failed lookup, so
        // only the first missing view in this order is reported.
        missingId: {
            id = R.id.ads_recycler;
            RecyclerView adsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (adsRecycler == null) {
                break missingId;
            }
            // The root is cast only after ads_recycler has been found, so a missing ads_recycler
            // is reported by name first, while a root of the wrong type then fails here with
            // ClassCastException.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
            id = R.id.ads_title_lin;
            LinearLayoutCompat adsTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (adsTitleLayout == null) {
                break missingId;
            }
            id = R.id.advert_location;
            MaterialTextView advertLocationText = ViewBindings.findChildViewById(rootView, id);
            if (advertLocationText == null) {
                break missingId;
            }
            id = R.id.blogs_fragment;
            FrameLayout blogsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (blogsFragmentContainer == null) {
                break missingId;
            }
            id = R.id.category_logo;
            ShapeableImageView categoryLogoImage = ViewBindings.findChildViewById(rootView, id);
            if (categoryLogoImage == null) {
                break missingId;
            }
            id = R.id.category_name_ads_tv;
            MaterialTextView categoryNameText = ViewBindings.findChildViewById(rootView, id);
            if (categoryNameText == null) {
                break missingId;
            }
            id = R.id.category_title;
            MaterialTextView categoryTitleText = ViewBindings.findChildViewById(rootView, id);
            if (categoryTitleText == null) {
                break missingId;
            }
            id = R.id.error_message_tv;
            MaterialTextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
            if (errorMessageText == null) {
                break missingId;
            }
            id = R.id.external_ad_fragment_container;
            FrameLayout externalAdFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (externalAdFragmentContainer == null) {
                break missingId;
            }
            id = R.id.layout_logo;
            LinearLayoutCompat layoutLogo = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogo == null) {
                break missingId;
            }
            id = R.id.load_more_ads;
            LinearLayoutCompat loadMoreAdsLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreAdsLayout == null) {
                break missingId;
            }
            id = R.id.parent_layout;
            ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }
            // The lookup uses the id exactly as spelled in the layout, saydety_scroll_view;
            // renaming the scrollView field does not change it.
            id = R.id.saydety_scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.search_layout;
            View searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }
            // Exceptions from SearchBinding.bind propagate from here; this is the last lookup, so
            // every other child has already been found.
            SearchBinding searchLayoutBinding = SearchBinding.bind(searchLayout);
            
            return new GenericLandingPageBinding((SwipeRefreshLayout) rootView, adsRecycler,
                    swipeRefreshLayout, adsTitleLayout, advertLocationText, blogsFragmentContainer,
                    categoryLogoImage, categoryNameText, categoryTitleText, errorMessageText,
                    externalAdFragmentContainer, layoutLogo, loadMoreAdsLayout, parentLayout,
                    scrollView, searchLayoutBinding);
        }
        // The message ends with the resource entry name; for example, a layout without
        // load_more_ads gives one ending in :id/load_more_ads.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
