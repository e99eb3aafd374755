/*
 * Binds a FrameLayout that holds a RecyclerView for fill details and a ProgressBar. inflate loads
 * presc_history_fill_details and passes the root to bind. bind finds both children by ID and
 * throws NullPointerException naming the first missing ID before any instance is made.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding class that implements {@link ViewBinding} for holding the fill details
 * recycler view and its progress bar.
 * This class contains the root view that contains it's children.
 * The class can be used to interact with the views.
 */
public final class PrescHistoryFillDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView phFillDetailsRecycler;

  @NonNull
  public final ProgressBar prescriptionDetailsProgress;

  private PrescHistoryFillDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView phFillDetailsRecycler,
      @NonNull ProgressBar prescriptionDetailsProgress) {
    this.rootView = rootView;
    this.phFillDetailsRecycler = phFillDetailsRecycler;
    this.prescriptionDetailsProgress = prescriptionDetailsProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescHistoryFillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached, so the returned view is the FrameLayout from the layout. When
   * attachToParent is true it is then added to parent, which must be non-null in that case.
   */
  @NonNull
  public static PrescHistoryFillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.presc_history_fill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescHistoryFillDetailsBinding bind(@NonNull View rootView) {
    // findChildViewById's return type follows the assignment target. A ph_fill_details_recycler
    // view of another class therefore fails with ClassCastException here instead of reaching the
    // null check.
    RecyclerView phFillDetailsRecycler =
        ViewBindings.findChildViewById(rootView, R.id.ph_fill_details_recycler);
    if (phFillDetailsRecycler == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ph_fill_details_recycler);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ProgressBar prescriptionDetailsProgress =
        ViewBindings.findChildViewById(rootView, R.id.prescription_details_progress);
    if (prescriptionDetailsProgress == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.prescription_details_progress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast to FrameLayout runs last, after both child checks, so a wrong root type is
    // reported only once both IDs are found.
    return new PrescHistoryFillDetailsBinding((FrameLayout) rootView, phFillDetailsRecycler,
        prescriptionDetailsProgress);
  }
}
