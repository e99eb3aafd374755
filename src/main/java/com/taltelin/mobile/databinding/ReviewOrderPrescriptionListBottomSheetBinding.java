/*
 * Binds a bottom-sheet layout with a FrameLayout root to typed references for a divider, a count
 * TextView and a RecyclerView. inflate builds the view tree and passes its root to bind. bind
 * finds divider, prescription_count and recycler_view in that order and either returns a binding
 * holding all three or throws, naming the first id it failed to find.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ReviewOrderPrescriptionListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView prescriptionCount;

  @NonNull
  public final RecyclerView recyclerView;

  private ReviewOrderPrescriptionListBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull View divider, @NonNull TextView prescriptionCount,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.divider = divider;
    this.prescriptionCount = prescriptionCount;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewOrderPrescriptionListBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root is returned with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewOrderPrescriptionListBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only supplies layout params; the root joins parent through addView below
    // when attachToParent is true, which throws if parent is null.
    View root = inflater.inflate(R.layout.review_order_prescription_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewOrderPrescriptionListBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.divider;
      // The lookup searches beneath the root, so each id must belong to a descendant of the
      // FrameLayout.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.prescription_count;
      TextView prescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionCount == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ReviewOrderPrescriptionListBottomSheetBinding((FrameLayout) rootView, divider,
          prescriptionCount, recyclerView);
    }
    // Example: when divider and prescription_count are found but recycler_view is not, id holds
    // recycler_view, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
