/*
 * Binds the newer cash-out completion layout, rooted in a NestedScrollView, to nine typed fields
 * covering title, description, remaining balance, disclaimer message, icons, loading indicator,
 * content card and return button. Callers go through inflate or bind; inflate always ends in bind.
 * bind looks up each child by ID in a fixed order and constructs the instance only when none is
 * absent, so a binding never exists with a null field. The first missing view ends binding with a
 * NullPointerException carrying that view's resource name.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

public final class FragmentCashOutCompleteNewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to NestedScrollView, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView cashOutConfirmationDescriptionTv;

  @NonNull
  public final KdsMessage cashOutConfirmationDisclaimerMessage;

  @NonNull
  public final ImageView cashOutConfirmationStateIconIv;

  @NonNull
  public final TextView cashOutConfirmationTitleTv;

  @NonNull
  public final ProgressBar cashOutLoadingIndicator;

  @NonNull
  public final TextView cashOutRemainingBalanceTv;

  @NonNull
  public final CardView completeCashOutContentCard;

  @NonNull
  public final Button returnToSavingsBtn;

  @NonNull
  public final ImageView successKroji;

  private FragmentCashOutCompleteNewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView cashOutConfirmationDescriptionTv,
      @NonNull KdsMessage cashOutConfirmationDisclaimerMessage,
      @NonNull ImageView cashOutConfirmationStateIconIv,
      @NonNull TextView cashOutConfirmationTitleTv, @NonNull ProgressBar cashOutLoadingIndicator,
      @NonNull TextView cashOutRemainingBalanceTv, @NonNull CardView completeCashOutContentCard,
      @NonNull Button returnToSavingsBtn, @NonNull ImageView successKroji) {
    this.rootView = rootView;
    this.cashOutConfirmationDescriptionTv = cashOutConfirmationDescriptionTv;
    this.cashOutConfirmationDisclaimerMessage = cashOutConfirmationDisclaimerMessage;
    this.cashOutConfirmationStateIconIv = cashOutConfirmationStateIconIv;
    this.cashOutConfirmationTitleTv = cashOutConfirmationTitleTv;
    this.cashOutLoadingIndicator = cashOutLoadingIndicator;
    this.cashOutRemainingBalanceTv = cashOutRemainingBalanceTv;
    this.completeCashOutContentCard = completeCashOutContentCard;
    this.returnToSavingsBtn = returnToSavingsBtn;
    this.successKroji = successKroji;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutCompleteNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to place the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutCompleteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root rather than the parent, with the parent
    // used only for layout params. Attaching is done by hand afterwards, so attachToParent set to
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_cash_out_complete_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutCompleteNewBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the view whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.cash_out_confirmation_description_tv;
      // ViewBindings.findChildViewById searches the root's descendants for the ID and yields null
      // when none matches. The typed assignment throws ClassCastException if the match is not of
      // the declared class.
      TextView cashOutConfirmationDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (cashOutConfirmationDescriptionTv == null) {
        break missingId;
      }

      id = R.id.cash_out_confirmation_disclaimer_message;
      KdsMessage cashOutConfirmationDisclaimerMessage = ViewBindings.findChildViewById(rootView, id);
      if (cashOutConfirmationDisclaimerMessage == null) {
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

      id = R.id.cash_out_remaining_balance_tv;
      TextView cashOutRemainingBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (cashOutRemainingBalanceTv == null) {
        break missingId;
      }

      id = R.id.complete_cash_out_content_card;
      CardView completeCashOutContentCard = ViewBindings.findChildViewById(rootView, id);
      if (completeCashOutContentCard == null) {
        break missingId;
      }

      id = R.id.return_to_savings_btn;
      // Declared as a plain Button here, unlike the stateful button type used for the same ID in
      // the older completion binding.
      Button returnToSavingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnToSavingsBtn == null) {
        break missingId;
      }

      id = R.id.success_kroji;
      ImageView successKroji = ViewBindings.findChildViewById(rootView, id);
      if (successKroji == null) {
        break missingId;
      }

      // Only reachable when all nine views were found; the order of arguments must match the
      // constructor's parameter order, since several share a type.
      return new FragmentCashOutCompleteNewBinding((NestedScrollView) rootView,
          cashOutConfirmationDescriptionTv, cashOutConfirmationDisclaimerMessage,
          cashOutConfirmationStateIconIv, cashOutConfirmationTitleTv, cashOutLoadingIndicator,
          cashOutRemainingBalanceTv, completeCashOutContentCard, returnToSavingsBtn, successKroji);
    }
    // Example: with every view present except success_kroji, id equals R.id.success_kroji. The
    // thrown message is "Missing required view with ID: " plus a package:type/entry name ending in
    // id/success_kroji.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
