/*
 * Binds the payment selection sheet layout: a CoordinatorLayout root and five required views found
 * below it, namely a handle image, a header container, a text row, a RecyclerView and a
 * ConstraintLayout with id sheet. inflate builds the tree and passes the root to bind. bind looks
 * up the five ids in order and either returns an instance holding all of them or throws a
 * NullPointerException naming the first id not found.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PaymentSelectionSheetBinding implements ViewBinding {
  /**
   * Root kept private and handed out only through getRoot, which returns it as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView paymentSheetHandleImage;

  @NonNull
  public final LinearLayout paymentSheetHeaderContainer;

  @NonNull
  public final TextView paymentSheetTextRow;

  /**
   * Only stored here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A child found by id, distinct from rootView; bind does not check how the two are nested.
   */
  @NonNull
  public final ConstraintLayout sheet;

  private PaymentSelectionSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView paymentSheetHandleImage,
      @NonNull LinearLayout paymentSheetHeaderContainer,
      @NonNull TextView paymentSheetTextRow, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout sheet) {
    this.rootView = rootView;
    this.paymentSheetHandleImage = paymentSheetHandleImage;
    this.paymentSheetHeaderContainer = paymentSheetHeaderContainer;
    this.paymentSheetTextRow = paymentSheetTextRow;
    this.recyclerView = recyclerView;
    this.sheet = sheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSelectionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSelectionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout's root, which bind casts to
    // CoordinatorLayout; with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.payment_selection_sheet, parent, false);
    // Attaching needs a non-null parent. The one-argument inflate always passes false, so it never
    // reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSelectionSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break from this block leaves id at the first view not found. When every id is present, the
    // block returns and the code after it does not run.
    missingId: {
      id = R.id.payment_sheet_handle_image;
      ImageView paymentSheetHandleImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentSheetHandleImage == null) {
        break missingId;
      }

      id = R.id.payment_sheet_header_container;
      LinearLayout paymentSheetHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentSheetHeaderContainer == null) {
        break missingId;
      }

      id = R.id.payment_sheet_text_row;
      TextView paymentSheetTextRow = ViewBindings.findChildViewById(rootView, id);
      if (paymentSheetTextRow == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sheet;
      ConstraintLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      // The root is cast only after all five lookups, so a root of the wrong class shows up as a
      // ClassCastException once the children are known to exist.
      return new PaymentSelectionSheetBinding((CoordinatorLayout) rootView,
          paymentSheetHandleImage, paymentSheetHeaderContainer, paymentSheetTextRow, recyclerView,
          sheet);
    }
    // Converts the stored id into its resource name so the thrown message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
