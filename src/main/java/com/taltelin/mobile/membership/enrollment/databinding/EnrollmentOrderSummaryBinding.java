/*
 * Binds the order summary card's layout to typed fields, so callers reach its buttons, checkboxes,
 * error messages, payment card and loading indicator without doing their own lookups. Either
 * inflate overload builds the layout and hands its root to bind. bind looks up every required
 * child by id and stops at the first one that is missing; when all are present, it passes them to
 * the private constructor. The resulting object holds fixed references only, keeps no other state
 * and never changes the views it finds.
 */
package com.taltelin.mobile.membership.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsDivider;
import com.taltelin.design.components.KdsLoadingIndicatorCircular;
import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.membership.enrollment.R;
import com.taltelin.mobile.wallet.ui.PaymentCardView;

/**
 * Instances come only from bind because the constructor is private, so every field marked NonNull
 * has already been found by the time a caller sees it.
 */
public final class EnrollmentOrderSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as CardView because bind casts the root
   * it receives to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button addPaymentMethodButton;

  @NonNull
  public final Button changePaymentButton;

  @NonNull
  public final KdsDivider divider;

  @NonNull
  public final CheckBox enrollmentDealsCheckbox;

  @NonNull
  public final TextView enrollmentDealsCheckboxDesc;

  @NonNull
  public final TextView enrollmentDealsCheckboxTitle;

  @NonNull
  public final CheckBox enrollmentTermsAndConditionsCheckbox;

  @NonNull
  public final TextView enrollmentTermsAndConditionsTitle;

  @NonNull
  public final Group group;

  @NonNull
  public final KdsMessage membershipPaymentMethodNotSelectedError;

  @NonNull
  public final KdsMessage membershipPurchaseFailedError;

  @NonNull
  public final KdsMessage membershipTermsNotAcceptedError;

  @NonNull
  public final ConstraintLayout orderSummaryCheckboxConstraintLayout;

  @NonNull
  public final PaymentCardView paymentCard;

  @NonNull
  public final TextView selectedMembershipTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final KdsLoadingIndicatorCircular walletLoadingIndicator;

  /**
   * Only stores the references and runs no checks of its own; it relies on bind having found each
   * view first.
   */
  private EnrollmentOrderSummaryBinding(@NonNull CardView rootView,
      @NonNull Button addPaymentMethodButton, @NonNull Button changePaymentButton,
      @NonNull KdsDivider divider, @NonNull CheckBox enrollmentDealsCheckbox,
      @NonNull TextView enrollmentDealsCheckboxDesc,
      @NonNull TextView enrollmentDealsCheckboxTitle,
      @NonNull CheckBox enrollmentTermsAndConditionsCheckbox,
      @NonNull TextView enrollmentTermsAndConditionsTitle, @NonNull Group group,
      @NonNull KdsMessage membershipPaymentMethodNotSelectedError,
      @NonNull KdsMessage membershipPurchaseFailedError,
      @NonNull KdsMessage membershipTermsNotAcceptedError,
      @NonNull ConstraintLayout orderSummaryCheckboxConstraintLayout,
      @NonNull PaymentCardView paymentCard, @NonNull TextView selectedMembershipTitle,
      @NonNull TextView textView, @NonNull KdsLoadingIndicatorCircular walletLoadingIndicator) {
    this.rootView = rootView;
    this.addPaymentMethodButton = addPaymentMethodButton;
    this.changePaymentButton = changePaymentButton;
    this.divider = divider;
    this.enrollmentDealsCheckbox = enrollmentDealsCheckbox;
    this.enrollmentDealsCheckboxDesc = enrollmentDealsCheckboxDesc;
    this.enrollmentDealsCheckboxTitle = enrollmentDealsCheckboxTitle;
    this.enrollmentTermsAndConditionsCheckbox = enrollmentTermsAndConditionsCheckbox;
    this.enrollmentTermsAndConditionsTitle = enrollmentTermsAndConditionsTitle;
    this.group = group;
    this.membershipPaymentMethodNotSelectedError = membershipPaymentMethodNotSelectedError;
    this.membershipPurchaseFailedError = membershipPurchaseFailedError;
    this.membershipTermsNotAcceptedError = membershipTermsNotAcceptedError;
    this.orderSummaryCheckboxConstraintLayout = orderSummaryCheckboxConstraintLayout;
    this.paymentCard = paymentCard;
    this.selectedMembershipTitle = selectedMembershipTitle;
    this.textView = textView;
    this.walletLoadingIndicator = walletLoadingIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the exact view that bind received, either the one inflate created or one the caller
    // already had.
    return rootView;
  }

  @NonNull
  public static EnrollmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrollmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater only uses parent to build the root's
    // layout params and returns the root itself rather than the parent. The explicit addView below
    // then does the attaching, and bind runs on this layout's own root.
    View root = inflater.inflate(R.layout.enrollment_order_summary, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any of the required ids makes bind throw here, so the failure shows up at
    // inflation time rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static EnrollmentOrderSummaryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Each lookup assigns id before it searches, so when a break leaves the block, id names
    // exactly the view that failed. The order of the checks only decides which missing id is
    // reported. For example, if both the divider and the payment card were absent, the divider
    // would be reported because it is checked first.
    missingId: {
      id = R.id.add_payment_method_button;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails with ClassCastException instead of the missing-view message. Only a null result
      // counts as missing.
      Button addPaymentMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethodButton == null) {
        break missingId;
      }

      id = R.id.change_payment_button;
      Button changePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentButton == null) {
        break missingId;
      }

      id = R.id.divider;
      KdsDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.enrollment_deals_checkbox;
      CheckBox enrollmentDealsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentDealsCheckbox == null) {
        break missingId;
      }

      id = R.id.enrollment_deals_checkbox_desc;
      TextView enrollmentDealsCheckboxDesc = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentDealsCheckboxDesc == null) {
        break missingId;
      }

      id = R.id.enrollment_deals_checkbox_title;
      TextView enrollmentDealsCheckboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentDealsCheckboxTitle == null) {
        break missingId;
      }

      id = R.id.enrollment_terms_and_conditions_checkbox;
      CheckBox enrollmentTermsAndConditionsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentTermsAndConditionsCheckbox == null) {
        break missingId;
      }

      id = R.id.enrollment_terms_and_conditions_title;
      TextView enrollmentTermsAndConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentTermsAndConditionsTitle == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.membership_payment_method_not_selected_error;
      KdsMessage membershipPaymentMethodNotSelectedError = ViewBindings.findChildViewById(rootView, id);
      if (membershipPaymentMethodNotSelectedError == null) {
        break missingId;
      }

      id = R.id.membership_purchase_failed_error;
      KdsMessage membershipPurchaseFailedError = ViewBindings.findChildViewById(rootView, id);
      if (membershipPurchaseFailedError == null) {
        break missingId;
      }

      id = R.id.membership_terms_not_accepted_error;
      KdsMessage membershipTermsNotAcceptedError = ViewBindings.findChildViewById(rootView, id);
      if (membershipTermsNotAcceptedError == null) {
        break missingId;
      }

      id = R.id.order_summary_checkbox_constraint_layout;
      ConstraintLayout orderSummaryCheckboxConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryCheckboxConstraintLayout == null) {
        break missingId;
      }

      id = R.id.payment_card;
      PaymentCardView paymentCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentCard == null) {
        break missingId;
      }

      id = R.id.selected_membership_title;
      TextView selectedMembershipTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedMembershipTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.wallet_loading_indicator;
      KdsLoadingIndicatorCircular walletLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (walletLoadingIndicator == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a CardView. Any other class throws
      // ClassCastException here, after all the children have already been found.
      return new EnrollmentOrderSummaryBinding((CardView) rootView, addPaymentMethodButton,
          changePaymentButton, divider, enrollmentDealsCheckbox, enrollmentDealsCheckboxDesc,
          enrollmentDealsCheckboxTitle, enrollmentTermsAndConditionsCheckbox,
          enrollmentTermsAndConditionsTitle, group, membershipPaymentMethodNotSelectedError,
          membershipPurchaseFailedError, membershipTermsNotAcceptedError,
          orderSummaryCheckboxConstraintLayout, paymentCard, selectedMembershipTitle, textView,
          walletLoadingIndicator);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the message
    // shows a readable id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a binding never exists with a null required field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
