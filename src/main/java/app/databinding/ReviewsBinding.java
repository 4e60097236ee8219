/*
 * Holds a card, a tab strip and a ViewPager2 for the design_fragment_reviewed_by_me layout, which
 * inflate builds through the data binding library without a parent. Tabs and pages are not linked
 * here; the code that uses this binding must connect tabLayout to viewPager itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import interactive.ksi.com.alsoug.R;

public abstract class ReviewsBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected ReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialCardView cardView,
                                  TabLayout tabLayout,
                                  ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Uses DataBindingUtil's default component, so any app-wide binding adapters apply during
     * inflation.
     */
    public static ReviewsBinding inflate(LayoutInflater inflater) {
        return ReviewsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_reviewed_by_me, null, false, bindingComponent);
    }

}
