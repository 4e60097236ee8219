/*
 * Binds the applied-jobs layout: a recycler, an error text view and a profile popup header under a
 * scroll view root. Throws if any of these views is absent.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public final class AppliedJobsBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView appliedJobsRecycler;

  @NonNull
  public final MaterialTextView errorMessage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PopupProfileBinding header;

  private AppliedJobsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView appliedJobsRecycler, @NonNull MaterialTextView errorMessage,
      @NonNull NestedScrollView scrollView, @NonNull PopupProfileBinding header) {
    this.rootView = rootView;
    this.appliedJobsRecycler = appliedJobsRecycler;
    this.errorMessage = errorMessage;
    this.scrollView = scrollView;
    this.header = header;
  }

  @NonNull
  public static AppliedJobsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.applied_jobs_rv;
      RecyclerView appliedJobsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (appliedJobsRecycler == null) {
        break missingId;
      }

      id = R.id.error_message_tv;
      MaterialTextView errorMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The root itself is the scroll view; a root that is not a NestedScrollView raises
      // ClassCastException here rather than the missing-view exception.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.profilePopUp;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The popup's inner views are bound by their own binding class, starting from the view found
      // under header.
      PopupProfileBinding binding_profilePopUp = PopupProfileBinding.bind(header);

      return new AppliedJobsBinding((NestedScrollView) rootView, appliedJobsRecycler, errorMessage,
          scrollView, binding_profilePopUp);
    }
    // Example: if the recycler is found but error_message_tv is not, id still equals
    // R.id.error_message_tv here, so that resource's name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
