/*
 * Gives typed access to the five text views of the expired credit card dialog layout, whose root
 * is a ConstraintLayout. inflate builds the view tree and passes the inflated root to bind. bind
 * checks for each of the five IDs in turn and either builds the binding or throws an exception
 * naming the first one that is absent.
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

import com.taltelin.mobile.R;

/**
 * A view binding implementation for [pharmacy_fragment_credit_card_expired_dialog.xml]. This class
 * provides a direct reference to each view with an ID in the layout file.
 */
public final class PharmacyFragmentCreditCardExpiredDialogBinding implements ViewBinding {
  /**
   * Kept private; callers reach the whole dialog tree through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All five dialog views, including those named for actions, are typed as TextView, so a view of
   * an unrelated class under one of these IDs would fail the lookup's cast.
   */
  @NonNull
  public final TextView pharmacyExpiredCardDialogCancel;

  @NonNull
  public final TextView pharmacyExpiredCardDialogMessage;

  @NonNull
  public final TextView pharmacyExpiredCardDialogTitle;

  @NonNull
  public final TextView pharmacyExpiredCardDialogUpdateExpirationDate;

  @NonNull
  public final TextView pharmacyExpiredCardDialogUseDifferentCard;

  /**
   * Reached only through bind, once every lookup has returned a view.
   */
  private PharmacyFragmentCreditCardExpiredDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pharmacyExpiredCardDialogCancel,
      @NonNull TextView pharmacyExpiredCardDialogMessage,
      @NonNull TextView pharmacyExpiredCardDialogTitle,
      @NonNull TextView pharmacyExpiredCardDialogUpdateExpirationDate,
      @NonNull TextView pharmacyExpiredCardDialogUseDifferentCard) {
    this.rootView = rootView;
    this.pharmacyExpiredCardDialogCancel = pharmacyExpiredCardDialogCancel;
    this.pharmacyExpiredCardDialogMessage = pharmacyExpiredCardDialogMessage;
    this.pharmacyExpiredCardDialogTitle = pharmacyExpiredCardDialogTitle;
    this.pharmacyExpiredCardDialogUpdateExpirationDate = pharmacyExpiredCardDialogUpdateExpirationDate;
    this.pharmacyExpiredCardDialogUseDifferentCard = pharmacyExpiredCardDialogUseDifferentCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyFragmentCreditCardExpiredDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves placing getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyFragmentCreditCardExpiredDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here, so inflate returns the dialog root itself for bind to search; attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.pharmacy_fragment_credit_card_expired_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyFragmentCreditCardExpiredDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null result from any lookup leaves this block by break, so the constructor call at its end
    // is skipped.
    missingId: {
      id = R.id.pharmacy_expired_card_dialog_cancel;
      TextView pharmacyExpiredCardDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyExpiredCardDialogCancel == null) {
        break missingId;
      }

      id = R.id.pharmacy_expired_card_dialog_message;
      TextView pharmacyExpiredCardDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyExpiredCardDialogMessage == null) {
        break missingId;
      }

      id = R.id.pharmacy_expired_card_dialog_title;
      TextView pharmacyExpiredCardDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyExpiredCardDialogTitle == null) {
        break missingId;
      }

      id = R.id.pharmacy_expired_card_dialog_update_expiration_date;
      TextView pharmacyExpiredCardDialogUpdateExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyExpiredCardDialogUpdateExpirationDate == null) {
        break missingId;
      }

      id = R.id.pharmacy_expired_card_dialog_use_different_card;
      TextView pharmacyExpiredCardDialogUseDifferentCard = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyExpiredCardDialogUseDifferentCard == null) {
        break missingId;
      }

      // Cast here rather than earlier, so it runs only once all five views were found; it throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new PharmacyFragmentCreditCardExpiredDialogBinding((ConstraintLayout) rootView,
          pharmacyExpiredCardDialogCancel, pharmacyExpiredCardDialogMessage,
          pharmacyExpiredCardDialogTitle, pharmacyExpiredCardDialogUpdateExpirationDate,
          pharmacyExpiredCardDialogUseDifferentCard);
    }
    // getResourceName turns the failed int ID back into its resource name. For example, a layout
    // without pharmacy_expired_card_dialog_title fails on the third lookup, and the message names
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
