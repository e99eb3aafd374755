/*
 * Gives typed access to the pending-purchase row layout. inflate creates the layout, and bind
 * resolves each required child by id into a final field, so callers reach the card root, the
 * substitution controls, the special-instruction views and a nested product cell without further
 * lookups. bind checks the children in a fixed order and throws NullPointerException naming the
 * first id it cannot find. The nested product cell is wrapped in its own ProductViewCellBinding.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.enrichedproductcatalog.databinding.ProductViewCellBinding;
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R;

public final class PurchaseDetailsPendingRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox checkboxAllowSubstitutes;

  @NonNull
  public final TextView preferredSubLabel;

  @NonNull
  public final TextView preferredSubTitle;

  @NonNull
  public final ConstraintLayout preferredSubsContainer;

  /**
   * This is a nested binding rather than a View, so the product cell's children are reached
   * through its fields.
   */
  @NonNull
  public final ProductViewCellBinding productViewCell;

  @NonNull
  public final TextView specialInstructionsLabel;

  @NonNull
  public final View specialInstructionsViewDivider;

  @NonNull
  public final FrameLayout substitutionsContainer;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private PurchaseDetailsPendingRowBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox checkboxAllowSubstitutes, @NonNull TextView preferredSubLabel,
      @NonNull TextView preferredSubTitle, @NonNull ConstraintLayout preferredSubsContainer,
      @NonNull ProductViewCellBinding productViewCell, @NonNull TextView specialInstructionsLabel,
      @NonNull View specialInstructionsViewDivider, @NonNull FrameLayout substitutionsContainer) {
    this.rootView = rootView;
    this.checkboxAllowSubstitutes = checkboxAllowSubstitutes;
    this.preferredSubLabel = preferredSubLabel;
    this.preferredSubTitle = preferredSubTitle;
    this.preferredSubsContainer = preferredSubsContainer;
    this.productViewCell = productViewCell;
    this.specialInstructionsLabel = specialInstructionsLabel;
    this.specialInstructionsViewDivider = specialInstructionsViewDivider;
    this.substitutionsContainer = substitutionsContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDetailsPendingRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no ViewGroup to supply layout params, and the row is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailsPendingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false so that inflate returns the row itself
    // rather than the parent. The row is then added by hand when asked. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.purchase_details_pending_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailsPendingRowBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both the checkbox and the label are
      // absent, the error names the checkbox id.
      id = R.id.checkbox_allow_substitutes;
      AppCompatCheckBox checkboxAllowSubstitutes = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAllowSubstitutes == null) {
        break missingId;
      }

      id = R.id.preferred_sub_label;
      TextView preferredSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (preferredSubLabel == null) {
        break missingId;
      }

      id = R.id.preferred_sub_title;
      TextView preferredSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferredSubTitle == null) {
        break missingId;
      }

      id = R.id.preferred_subs_container;
      ConstraintLayout preferredSubsContainer = ViewBindings.findChildViewById(rootView, id);
      if (preferredSubsContainer == null) {
        break missingId;
      }

      id = R.id.product_view_cell;
      View productViewCell = ViewBindings.findChildViewById(rootView, id);
      if (productViewCell == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups
      // run.
      ProductViewCellBinding binding_productViewCell = ProductViewCellBinding.bind(productViewCell);

      id = R.id.special_instructions_label;
      TextView specialInstructionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialInstructionsLabel == null) {
        break missingId;
      }

      id = R.id.special_instructions_view_divider;
      View specialInstructionsViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (specialInstructionsViewDivider == null) {
        break missingId;
      }

      id = R.id.substitutions_container;
      FrameLayout substitutionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (substitutionsContainer == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose root is another type fails here with
      // ClassCastException.
      return new PurchaseDetailsPendingRowBinding((CardView) rootView, checkboxAllowSubstitutes,
          preferredSubLabel, preferredSubTitle, preferredSubsContainer, binding_productViewCell,
          specialInstructionsLabel, specialInstructionsViewDivider, substitutionsContainer);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
