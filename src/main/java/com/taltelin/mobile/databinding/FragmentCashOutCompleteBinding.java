/*
 * Wraps the inflated cash-out completion layout so callers get typed, non-null references to its
 * six required views instead of looking each one up by ID. Both inflate overloads funnel into
 * bind. bind finds every child under the root and builds the instance through the private
 * constructor only when all six are present; otherwise it throws, naming the first absent ID. The
 * fields are final, so the references never change for the life of the binding.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.R;

public final class FragmentCashOutCompleteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashOutConfirmationDescriptionTv;

  @NonNull
  public final TextView cashOutConfirmationDisclaimerTv;

  @NonNull
  public final ImageView cashOutConfirmationStateIconIv;

  @NonNull
  public final TextView cashOutConfirmationTitleTv;

  @NonNull
  public final ProgressBar cashOutLoadingIndicator;

  @NonNull
  public final KdsStatefulButton returnToSavingsBtn;

  private FragmentCashOutCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashOutConfirmationDescriptionTv,
      @NonNull TextView cashOutConfirmationDisclaimerTv,
      @NonNull ImageView cashOutConfirmationStateIconIv,
      @NonNull TextView cashOutConfirmationTitleTv, @NonNull ProgressBar cashOutLoadingIndicator,
      @NonNull KdsStatefulButton returnToSavingsBtn) {
    this.rootView = rootView;
    this.cashOutConfirmationDescriptionTv = cashOutConfirmationDescriptionTv;
    this.cashOutConfirmationDisclaimerTv = cashOutConfirmationDisclaimerTv;
    this.cashOutConfirmationStateIconIv = cashOutConfirmationStateIconIv;
    this.cashOutConfirmationTitleTv = cashOutConfirmationTitleTv;
    this.cashOutLoadingIndicator = cashOutLoadingIndicator;
    this.returnToSavingsBtn = returnToSavingsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself rather than the parent, while a
    // non-null parent still supplies layout params. The root is attached just below instead, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cash_out_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutCompleteBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here before searching, so when a null breaks out of the labeled
    // block this holds the first missing view in check order.
    int id;
    missingId: {
      id = R.id.cash_out_confirmation_description_tv;
      TextView cashOutConfirmationDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (cashOutConfirmationDescriptionTv == null) {
        break missingId;
      }

      id = R.id.cash_out_confirmation_disclaimer_tv;
      TextView cashOutConfirmationDisclaimerTv = ViewBindings.findChildViewById(rootView, id);
      if (cashOutConfirmationDisclaimerTv == null) {
        break missingId;
      }

      id = R.id.cash_out_confirmation_state_icon_iv;
      ImageView cashOutConfirmationStateIconIv = ViewBindings.findChildViewById(rootView, id);
      if (cashOutConfirmationStateIconIv == null) {
        break missingId;
      }

      id = R.id.cash_out_confirmation_title_tv;
      TextView cashOutConfirmationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cashOutConfirmationTitleTv == null) {
        break missingId;
      }

      id = R.id.cash_out_loading_indicator;
      ProgressBar cashOutLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cashOutLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.return_to_savings_btn;
      KdsStatefulButton returnToSavingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnToSavingsBtn == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentCashOutCompleteBinding((ConstraintLayout) rootView,
          cashOutConfirmationDescriptionTv, cashOutConfirmationDisclaimerTv,
          cashOutConfirmationStateIconIv, cashOutConfirmationTitleTv, cashOutLoadingIndicator,
          returnToSavingsBtn);
    }
    // Example: if the description view is found but the disclaimer is not, id still holds
    // R.id.cash_out_confirmation_disclaimer_tv. getResourceName turns that into a
    // package:type/entry string ending in id/cash_out_confirmation_disclaimer_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
