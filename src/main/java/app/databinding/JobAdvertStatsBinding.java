/*
 * Collects the stats row of a job advert: comment count, city, category, view count and a
 * separator container. Only bind is offered, so the row must already exist inside an inflated
 * layout. bind finds each of the five views under the given root and throws, naming the first id
 * not found.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public final class JobAdvertStatsBinding {
  private final LinearLayoutCompat rootView;

  public final MaterialTextView commentCount;

  public final MaterialTextView city;

  public final MaterialTextView category;

  public final MaterialTextView views;

  public final LinearLayoutCompat separator;

  private JobAdvertStatsBinding(LinearLayoutCompat rootView,
      MaterialTextView commentCount, MaterialTextView city,
      MaterialTextView category, MaterialTextView views,
      LinearLayoutCompat separator) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.city = city;
    this.category = category;
    this.views = views;
    this.separator = separator;
  }

  /**
   * Field names differ from the ids: city uses job_advert_location_tv, category uses job_other_tv,
   * views uses jobs_views_num and separator uses llayout_comment.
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
      MaterialTextView city = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.job_other_tv;
      MaterialTextView category = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.jobs_views_num;
      MaterialTextView views = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      id = R.id.llayout_comment;
      LinearLayoutCompat separator = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat; any other root type throws ClassCastException here,
      // after all five lookups have succeeded.
      return new JobAdvertStatsBinding((LinearLayoutCompat) rootView, commentCount,
          city, category, views, separator);
    }
    // Reached only by a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
