/*
 * Wraps the pharmacy_refills_from_list_order_summary_billing_row layout, whose root is a
 * RelativeLayout holding a card image, three card text views and a selection CheckBox. inflate
 * creates the row from the layout resource and then calls bind, and callers with an existing root
 * can call bind themselves. bind searches the five children by id in declaration order and throws
 * NullPointerException naming the first absent id. Otherwise it passes all of them, with the cast
 * root, to the private constructor, so each public field of a built object is non-null.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyRefillsFromListOrderSummaryBillingRowBinding implements ViewBinding {
  /**
   * Root typed as RelativeLayout; getRoot returns it in that type rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView billingCardImageId;

  @NonNull
  public final TextView billingCardNicknameId;

  @NonNull
  public final TextView billingEndingCharactersId;

  @NonNull
  public final TextView billingExpirationDateId;

  /**
   * The selection CheckBox is the last lookup, so it is only searched once the image and three
   * text views have been found.
   */
  @NonNull
  public final CheckBox billingSelectionId;

  /**
   * Private so that instances exist only after bind has checked all five views.
   */
  private PharmacyRefillsFromListOrderSummaryBillingRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView billingCardImageId, @NonNull TextView billingCardNicknameId,
      @NonNull TextView billingEndingCharactersId, @NonNull TextView billingExpirationDateId,
      @NonNull CheckBox billingSelectionId) {
    this.rootView = rootView;
    this.billingCardImageId = billingCardImageId;
    this.billingCardNicknameId = billingCardNicknameId;
    this.billingEndingCharactersId = billingEndingCharactersId;
    this.billingExpirationDateId = billingExpirationDateId;
    this.billingSelectionId = billingSelectionId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRefillsFromListOrderSummaryBillingRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so container layout parameters are not
    // applied to the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRefillsFromListOrderSummaryBillingRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build layout parameters for the root, while attaching
    // stays with the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pharmacy_refills_from_list_order_summary_billing_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRefillsFromListOrderSummaryBillingRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // With billingEndingCharactersId and billingSelectionId both missing, the third lookup breaks
    // out first, so the message names billingEndingCharactersId and the later views are not
    // searched.
    missingId: {
      id = R.id.billingCardImageId;
      ImageView billingCardImageId = ViewBindings.findChildViewById(rootView, R.id.billingCardImageId);
      if (billingCardImageId == null) {
        break missingId;
      }

      id = R.id.billingCardNicknameId;
      TextView billingCardNicknameId = ViewBindings.findChildViewById(rootView, R.id.billingCardNicknameId);
      if (billingCardNicknameId == null) {
        break missingId;
      }

      id = R.id.billingEndingCharactersId;
      TextView billingEndingCharactersId = ViewBindings.findChildViewById(rootView, R.id.billingEndingCharactersId);
      if (billingEndingCharactersId == null) {
        break missingId;
      }

      id = R.id.billingExpirationDateId;
      TextView billingExpirationDateId = ViewBindings.findChildViewById(rootView, R.id.billingExpirationDateId);
      if (billingExpirationDateId == null) {
        break missingId;
      }

      id = R.id.billingSelectionId;
      CheckBox billingSelectionId = ViewBindings.findChildViewById(rootView, R.id.billingSelectionId);
      if (billingSelectionId == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException here
      // after the children were found.
      return new PharmacyRefillsFromListOrderSummaryBillingRowBinding((RelativeLayout) rootView,
          billingCardImageId, billingCardNicknameId, billingEndingCharactersId,
          billingExpirationDateId, billingSelectionId);
    }
    // Reached only through a break, so id is the failed lookup; getResourceName expands it to the
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
