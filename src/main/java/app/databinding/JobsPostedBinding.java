/*
 * Abstract data-binding base for the posted-jobs screen. It holds the job list and the
 * empty-results text, plus a JobPostedAdapter variable. The inflate methods create the concrete
 * subclass through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.adapter.JobPostedAdapter;
import interactive.ksi.com.alsoug.R;

/**
 * Base class for a {@link ViewDataBinding} that holds the variables from {@code R.layout.design_fragment_jobs_posted}.
 */
public abstract class JobsPostedBinding extends ViewDataBinding {

    public final RecyclerView jobsList;
    public final MaterialTextView tvNoResults;

    /**
     * Read by getJobs; null until something assigns it.
     */
    protected JobPostedAdapter mJobs;

    protected JobsPostedBinding(Object bindingComponent, View view, int index,
                                RecyclerView jobsList, MaterialTextView tvNoResults) {
        super(bindingComponent, view, index);
        this.jobsList = jobsList;
        this.tvNoResults = tvNoResults;
    }
  public JobPostedAdapter getJobs() {
    return mJobs;
  }


    public abstract void setJobs(@Nullable JobPostedAdapter jobs);

    @Deprecated
    public static JobsPostedBinding inflate(LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToParent false. Layout params from a container are therefore
        // not applied, and the caller adds the view.
        return (JobsPostedBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.design_fragment_jobs_posted, null, false, bindingComponent);
    }

    public static JobsPostedBinding inflate(LayoutInflater inflater) {
        // Same as the deprecated overload, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
