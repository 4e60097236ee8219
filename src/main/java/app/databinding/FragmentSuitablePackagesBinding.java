/*
 * Abstract data binding for design_fragment_suitable_packages. It exposes a title text and the
 * packages RecyclerView and holds one PackageAdapter variable. The setter is abstract, and inflate
 * returns an unattached root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.adapter.PackageAdapter;

import interactive.ksi.com.alsoug.R;

public abstract class FragmentSuitablePackagesBinding extends ViewDataBinding {
  public final MaterialTextView titleText;

  public final RecyclerView packagesRv;

  /**
   * The adapter is held under the name packagesAdapter, so its setter is setPackagesAdapter.
   */
  protected PackageAdapter mPackagesAdapter;

  protected FragmentSuitablePackagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView titleText, RecyclerView packagesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.packagesRv = packagesRv;
  }
  public PackageAdapter getPackagesAdapter() {
    return mPackagesAdapter;
  }


  /**
   * Abstract, so the concrete subclass decides how the adapter reaches packagesRv.
   */
  public abstract void setPackagesAdapter(PackageAdapter packagesAdapter);

  public static FragmentSuitablePackagesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuitablePackagesBinding inflate(LayoutInflater inflater, Object component) {
    // Uses the given component instead of the default one. The parent is null, so the caller
    // attaches the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_suitable_packages, null, false, component);
  }
}
