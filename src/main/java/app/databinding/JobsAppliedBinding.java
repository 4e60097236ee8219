/*
 * Lets a caller inflate the applied-jobs layout unattached and reach its list and no-results text
 * directly as fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.adapter.JobAppliedAdapter;
import interactive.ksi.com.alsoug.R;

/**
 * Binding for R.layout.design_fragment_jobs_applied. Its one variable, appliedJobs, is a
 * JobAppliedAdapter and is applied through the abstract setAppliedJobs.
 */
public abstract class JobsAppliedBinding extends ViewDataBinding {
  public final MaterialTextView tvNoResults;

  public final RecyclerView jobsList;

  /**
   * Null until assigned; getAppliedJobs returns it without any check.
   */
  protected JobAppliedAdapter mAppliedJobs;

  /**
   * Takes the list before the no-results view, the reverse of the field order. Their types differ,
   * so mixing them up fails to compile.
   */
  protected JobsAppliedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView jobsList, MaterialTextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobsList = jobsList;
    this.tvNoResults = tvNoResults;
  }
  public JobAppliedAdapter getAppliedJobs() {
    return mAppliedJobs;
  }


  public abstract void setAppliedJobs(JobAppliedAdapter appliedJobs);

  /**
   * Uses DataBindingUtil's default component and inflates with no parent, so the caller must place
   * getRoot() in a container.
   */
  public static JobsAppliedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobsAppliedBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_jobs_applied, null, false, component);
  }
}
