/*
 * Declares view references for a list screen with an add button, a RecyclerView and a no-results
 * text. It also holds a LanguageAdapter variable whose setter an implementing subclass supplies.
 * Inflation goes through the data binding runtime with the design_fragment_experiences layout and
 * no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.LanguageAdapter;
import interactive.ksi.com.alsoug.R;

public abstract class FragmentExperiencesBinding extends ViewDataBinding {
  public final FloatingActionButton addButton;

  public final MaterialTextView tvNoResults;

  public final RecyclerView experienceList;

  /**
   * Returned by getExperiences and null until the implementing class stores an adapter.
   */
  protected LanguageAdapter mExperiences;

  protected FragmentExperiencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, RecyclerView experienceList, MaterialTextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.experienceList = experienceList;
    this.tvNoResults = tvNoResults;
  }
  public LanguageAdapter getExperiences() {
    return mExperiences;
  }


  public abstract void setExperiences(LanguageAdapter experiences);

  public static FragmentExperiencesBinding inflate(LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil; the returned root is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExperiencesBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_experiences, null, false, component);
  }
}
