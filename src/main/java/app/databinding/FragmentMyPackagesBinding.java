/*
 * Declares view references for a packages list screen: a buy button, a RecyclerView and a
 * no-results text. It also holds a MyPackagesAdapter variable set through the abstract
 * setPackages. Both inflate methods inflate design_fragment_my_packages through the data binding
 * runtime without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.MyPackagesAdapter;
import interactive.ksi.com.alsoug.R;

public abstract class FragmentMyPackagesBinding extends ViewDataBinding {
  public final MaterialButton buyButton;

  public final MaterialTextView tvNoResults;

  public final RecyclerView packageList;

  /**
   * Backs getPackages and remains null until an implementing class assigns an adapter.
   */
  protected MyPackagesAdapter mPackages;

  protected FragmentMyPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buyButton, RecyclerView packageList, MaterialTextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.packageList = packageList;
    this.tvNoResults = tvNoResults;
  }
  public MyPackagesAdapter getPackages() {
    return mPackages;
  }


  public abstract void setPackages(MyPackagesAdapter packages);

  public static FragmentMyPackagesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPackagesBinding inflate(LayoutInflater inflater,
      Object component) {
    // The component is passed straight to the runtime; the one-argument overload supplies
    // DataBindingUtil's default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_my_packages, null, false, component);
  }
}
