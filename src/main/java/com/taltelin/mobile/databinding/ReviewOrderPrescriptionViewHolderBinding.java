/*
 * Binds a prescription row layout with a ConstraintLayout root to typed fields for its title,
 * amount and pickup labels and values, a separator and a KdsTags status. inflate builds the view
 * tree and passes its root to bind. bind resolves all seven children by id in a fixed order, and
 * the first one missing stops the search and raises an exception carrying that id's resource name.
 * Only when every lookup succeeds is the binding constructed, so an instance never holds a null
 * field.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsTags;
import com.taltelin.mobile.R;

public final class ReviewOrderPrescriptionViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView medicineAmountTitle;

  @NonNull
  public final TextView medicineAmountValue;

  @NonNull
  public final TextView medicineEstPickupTitle;

  @NonNull
  public final TextView medicineEstPickupValue;

  /**
   * Typed as plain View, so this id matches a view of any class.
   */
  @NonNull
  public final View medicineSeparator;

  /**
   * A design-system tag component; the lookup accepts it only under the medicine_status id.
   */
  @NonNull
  public final KdsTags medicineStatus;

  @NonNull
  public final TextView medicineTitle;

  private ReviewOrderPrescriptionViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView medicineAmountTitle, @NonNull TextView medicineAmountValue,
      @NonNull TextView medicineEstPickupTitle, @NonNull TextView medicineEstPickupValue,
      @NonNull View medicineSeparator, @NonNull KdsTags medicineStatus,
      @NonNull TextView medicineTitle) {
    this.rootView = rootView;
    this.medicineAmountTitle = medicineAmountTitle;
    this.medicineAmountValue = medicineAmountValue;
    this.medicineEstPickupTitle = medicineEstPickupTitle;
    this.medicineEstPickupValue = medicineEstPickupValue;
    this.medicineSeparator = medicineSeparator;
    this.medicineStatus = medicineStatus;
    this.medicineTitle = medicineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewOrderPrescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewOrderPrescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through the addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.review_order_prescription_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewOrderPrescriptionViewHolderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in the order of the assignments below, and id is reassigned before each one, so
    // after a break it holds the id that failed.
    missingId: {
      id = R.id.medicine_amount_title;
      // findChildViewById searches the root's descendants, not the root, so each of these ids must
      // sit on a child view.
      TextView medicineAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (medicineAmountTitle == null) {
        break missingId;
      }

      id = R.id.medicine_amount_value;
      TextView medicineAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (medicineAmountValue == null) {
        break missingId;
      }

      id = R.id.medicine_est_pickup_title;
      TextView medicineEstPickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (medicineEstPickupTitle == null) {
        break missingId;
      }

      id = R.id.medicine_est_pickup_value;
      TextView medicineEstPickupValue = ViewBindings.findChildViewById(rootView, id);
      if (medicineEstPickupValue == null) {
        break missingId;
      }

      id = R.id.medicine_separator;
      View medicineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (medicineSeparator == null) {
        break missingId;
      }

      id = R.id.medicine_status;
      KdsTags medicineStatus = ViewBindings.findChildViewById(rootView, id);
      if (medicineStatus == null) {
        break missingId;
      }

      id = R.id.medicine_title;
      TextView medicineTitle = ViewBindings.findChildViewById(rootView, id);
      if (medicineTitle == null) {
        break missingId;
      }

      // The cast runs after all seven lookups and throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      return new ReviewOrderPrescriptionViewHolderBinding((ConstraintLayout) rootView,
          medicineAmountTitle, medicineAmountValue, medicineEstPickupTitle, medicineEstPickupValue,
          medicineSeparator, medicineStatus, medicineTitle);
    }
    // Example: if the first four views exist and medicine_separator does not, id holds
    // medicine_separator and the message names it; the status and title lookups are never reached.
    // getResourceName throws Resources.NotFoundException if the root's resources have no name for
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
