/*
 * Abstract data binding base for a jobs layout that holds a card, a TabLayout and a ViewPager2
 * with no bindable variables. The inflate overloads build it from R.layout.design_fragment_jobs.
 * The one-argument form uses the default binding component, and neither overload attaches the root
 * to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import interactive.ksi.com.alsoug.R;

public abstract  class JobsBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  protected JobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static JobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller must attach the returned root view itself.
    return ViewDataBinding.<JobsBinding>inflateInternal(inflater, R.layout.design_fragment_jobs, null, false, component);
  }
}
