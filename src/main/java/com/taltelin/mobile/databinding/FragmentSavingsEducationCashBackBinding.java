/*
 * Gives typed, non-null access to the cash back education layout through sixteen public fields.
 * Fifteen are children found by id, one of which is bound as the included banner, and the last is
 * the root itself as savingsEducationCenterCashBackContainer. inflate builds the tree from
 * R.layout.fragment_savings_education_cash_back and passes its root to bind. bind looks up each
 * child in turn and binds the banner through SavingsEducationBannerBinding. Only when every lookup
 * succeeds does it call the private constructor; otherwise it throws a NullPointerException naming
 * the first missing id. The fields are final, so one binding stays tied to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.R;

public final class FragmentSavingsEducationCashBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included banner, not a View; its root is available through its
   * getRoot.
   */
  @NonNull
  public final SavingsEducationBannerBinding cashBackBanner;

  @NonNull
  public final ImageView navigationIconRight;

  @NonNull
  public final LinearLayout savingsEducationCashBackAddItemLl;

  @NonNull
  public final LinearLayout savingsEducationCashBackButtonContainer;

  @NonNull
  public final LinearLayout savingsEducationCashBackCashOutLl;

  @NonNull
  public final LinearLayout savingsEducationCashBackCheckOutLl;

  @NonNull
  public final KdsMessage savingsEducationCashBackInfo;

  @NonNull
  public final LinearLayout savingsEducationCashBackLoadDealsLl;

  @NonNull
  public final TextView savingsEducationCashBackMoreInfo;

  @NonNull
  public final KdsStatefulButton savingsEducationCashBackStartSavingButton;

  @NonNull
  public final TextView savingsEducationCashOutTv;

  /**
   * Set by bind to the root itself, so it and getRoot are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout savingsEducationCenterCashBackContainer;

  @NonNull
  public final TextView savingsEducationClipTv;

  @NonNull
  public final TextView savingsEducationGetYourSavingsTv;

  @NonNull
  public final ImageView savingsEducationLoadDealsIv;

  @NonNull
  public final TextView savingsEducationTapCashBackTv;

  /**
   * Private, with bind as the only caller. The five LinearLayout and five TextView parameters
   * share types, so a swapped argument would still compile; the order here must match the call in
   * bind.
   */
  private FragmentSavingsEducationCashBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull SavingsEducationBannerBinding cashBackBanner,
      @NonNull ImageView navigationIconRight,
      @NonNull LinearLayout savingsEducationCashBackAddItemLl,
      @NonNull LinearLayout savingsEducationCashBackButtonContainer,
      @NonNull LinearLayout savingsEducationCashBackCashOutLl,
      @NonNull LinearLayout savingsEducationCashBackCheckOutLl,
      @NonNull KdsMessage savingsEducationCashBackInfo,
      @NonNull LinearLayout savingsEducationCashBackLoadDealsLl,
      @NonNull TextView savingsEducationCashBackMoreInfo,
      @NonNull KdsStatefulButton savingsEducationCashBackStartSavingButton,
      @NonNull TextView savingsEducationCashOutTv,
      @NonNull ConstraintLayout savingsEducationCenterCashBackContainer,
      @NonNull TextView savingsEducationClipTv,
      @NonNull TextView savingsEducationGetYourSavingsTv,
      @NonNull ImageView savingsEducationLoadDealsIv, @NonNull TextView savingsEducationTapCashBackTv) {
    this.rootView = rootView;
    this.cashBackBanner = cashBackBanner;
    this.navigationIconRight = navigationIconRight;
    this.savingsEducationCashBackAddItemLl = savingsEducationCashBackAddItemLl;
    this.savingsEducationCashBackButtonContainer = savingsEducationCashBackButtonContainer;
    this.savingsEducationCashBackCashOutLl = savingsEducationCashBackCashOutLl;
    this.savingsEducationCashBackCheckOutLl = savingsEducationCashBackCheckOutLl;
    this.savingsEducationCashBackInfo = savingsEducationCashBackInfo;
    this.savingsEducationCashBackLoadDealsLl = savingsEducationCashBackLoadDealsLl;
    this.savingsEducationCashBackMoreInfo = savingsEducationCashBackMoreInfo;
    this.savingsEducationCashBackStartSavingButton = savingsEducationCashBackStartSavingButton;
    this.savingsEducationCashOutTv = savingsEducationCashOutTv;
    this.savingsEducationCenterCashBackContainer = savingsEducationCenterCashBackContainer;
    this.savingsEducationClipTv = savingsEducationClipTv;
    this.savingsEducationGetYourSavingsTv = savingsEducationGetYourSavingsTv;
    this.savingsEducationLoadDealsIv = savingsEducationLoadDealsIv;
    this.savingsEducationTapCashBackTv = savingsEducationTapCashBackTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is inflated without parent layout params and left detached.
   */
  @NonNull
  public static FragmentSavingsEducationCashBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavingsEducationCashBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root for bind; parent only supplies layout
    // params, and the manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_savings_education_cash_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavingsEducationCashBackBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Labeled block: success returns inside it, so the code after it runs only after a break, with
    // id naming the missing child.
    missingId: {
      // Lookups run in alphabetical order of id names and stop at the first absent one. With
      // several children missing, only the earliest is reported, and restoring it may surface the
      // next.
      id = R.id.cash_back_banner;
      // Typed as View because the include is handed to its own binding class below.
      View cashBackBanner = ViewBindings.findChildViewById(rootView, id);
      if (cashBackBanner == null) {
        break missingId;
      }
      // The banner's bind checks the included layout's children; any exception it throws escapes
      // before the other fourteen lookups here run.
      SavingsEducationBannerBinding binding_cashBackBanner = SavingsEducationBannerBinding.bind(cashBackBanner);

      id = R.id.navigation_icon_right;
      ImageView navigationIconRight = ViewBindings.findChildViewById(rootView, id);
      if (navigationIconRight == null) {
        break missingId;
      }

      id = R.id.savings_education_cash_back_add_item_ll;
      LinearLayout savingsEducationCashBackAddItemLl = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationCashBackAddItemLl == null) {
        break missingId;
      }

      id = R.id.savings_education_cash_back_button_container;
      LinearLayout savingsEducationCashBackButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationCashBackButtonContainer == null) {
        break missingId;
      }

      id = R.id.savings_education_cash_back_cash_out_ll;
      LinearLayout savingsEducationCashBackCashOutLl = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationCashBackCashOutLl == null) {
        break missingId;
      }

      id = R.id.savings_education_cash_back_check_out_ll;
      LinearLayout savingsEducationCashBackCheckOutLl = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationCashBackCheckOutLl == null) {
        break missingId;
      }

      id = R.id.savings_education_cash_back_info;
      KdsMessage savingsEducationCashBackInfo = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationCashBackInfo == null) {
        break missingId;
      }

      id = R.id.savings_education_cash_back_load_deals_ll;
      LinearLayout savingsEducationCashBackLoadDealsLl = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationCashBackLoadDealsLl == null) {
        break missingId;
      }

      id = R.id.savings_education_cash_back_more_info;
      TextView savingsEducationCashBackMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationCashBackMoreInfo == null) {
        break missingId;
      }

      id = R.id.savings_education_cash_back_start_saving_button;
      // The variable type must match the class used in the layout; a mismatch surfaces as
      // ClassCastException on this assignment, not as the missing-view error.
      KdsStatefulButton savingsEducationCashBackStartSavingButton = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationCashBackStartSavingButton == null) {
        break missingId;
      }

      id = R.id.savings_education_cash_out_tv;
      TextView savingsEducationCashOutTv = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationCashOutTv == null) {
        break missingId;
      }

      // Cast rather than looked up, and id is not updated; a root that is not a ConstraintLayout
      // throws ClassCastException here, after eleven checks have passed.
      ConstraintLayout savingsEducationCenterCashBackContainer = (ConstraintLayout) rootView;

      id = R.id.savings_education_clip_tv;
      TextView savingsEducationClipTv = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationClipTv == null) {
        break missingId;
      }

      id = R.id.savings_education_get_your_savings_tv;
      TextView savingsEducationGetYourSavingsTv = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationGetYourSavingsTv == null) {
        break missingId;
      }

      id = R.id.savings_education_load_deals_iv;
      ImageView savingsEducationLoadDealsIv = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationLoadDealsIv == null) {
        break missingId;
      }

      id = R.id.savings_education_tap_cash_back_tv;
      TextView savingsEducationTapCashBackTv = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationTapCashBackTv == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; the root goes in twice, as rootView and as
      // savingsEducationCenterCashBackContainer.
      return new FragmentSavingsEducationCashBackBinding((ConstraintLayout) rootView,
          binding_cashBackBanner, navigationIconRight, savingsEducationCashBackAddItemLl,
          savingsEducationCashBackButtonContainer, savingsEducationCashBackCashOutLl,
          savingsEducationCashBackCheckOutLl, savingsEducationCashBackInfo,
          savingsEducationCashBackLoadDealsLl, savingsEducationCashBackMoreInfo,
          savingsEducationCashBackStartSavingButton, savingsEducationCashOutTv,
          savingsEducationCenterCashBackContainer, savingsEducationClipTv,
          savingsEducationGetYourSavingsTv, savingsEducationLoadDealsIv,
          savingsEducationTapCashBackTv);
    }
    // Resolves the id to its resource name, such as package:id/savings_education_clip_tv when that
    // child is absent, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
