package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

/**
 * Has no inflate methods, so it is built only by bind() on a view that already exists, such as an
 * included block.
 */
public final class JobAdvertStatsBinding {
  private final LinearLayoutCompat rootView;

  public final MaterialTextView commentCount;

  public final MaterialTextView jobAdvertLocationTv;

  public final MaterialTextView jobOtherTv;

  public final MaterialTextView jobsViewsNum;

  public final LinearLayoutCompat llayoutComment;

  private JobAdvertStatsBinding(LinearLayoutCompat rootView,
      MaterialTextView commentCount, MaterialTextView jobAdvertLocationTv,
      MaterialTextView jobOtherTv, MaterialTextView jobsViewsNum,
      LinearLayoutCompat llayoutComment) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.jobAdvertLocationTv = jobAdvertLocationTv;
    this.jobOtherTv = jobOtherTv;
    this.jobsViewsNum = jobsViewsNum;
    this.llayoutComment = llayoutComment;
  }

  /**
   * Lookups run in this order: comment_count, job_advert_location_tv, job_other_tv,
   * jobs_views_num, llayout_comment. The first null stops binding, and its name goes into the
   * exception.
   */
  public static JobAdvertStatsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.comment_count;
      MaterialTextView commentCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.job_advert_location_tv;
      MaterialTextView jobAdvertLocationTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (jobAdvertLocationTv == null) {
        break missingId;
      }

      id = R.id.job_other_tv;
      MaterialTextView jobOtherTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (jobOtherTv == null) {
        break missingId;
      }

      id = R.id.jobs_views_num;
      MaterialTextView jobsViewsNum = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (jobsViewsNum == null) {
        break missingId;
      }

      id = R.id.llayout_comment;
      LinearLayoutCompat llayoutComment = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llayoutComment == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws.
      return new JobAdvertStatsBinding((LinearLayoutCompat) rootView, commentCount,
          jobAdvertLocationTv, jobOtherTv, jobsViewsNum, llayoutComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
