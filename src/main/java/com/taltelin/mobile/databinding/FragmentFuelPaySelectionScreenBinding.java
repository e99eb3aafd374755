/*
 * Binds the views of the fuel pay selection screen layout to typed fields; four of them are
 * included sections, exposed as their own binding objects rather than as raw views. inflate builds
 * R.layout.fragment_fuel_pay_selection_screen and passes the root to bind. bind looks up fifteen
 * ids under that root, and for each section it wraps the found view with that section's bind
 * before moving on to the next id. Only when every lookup succeeds is an instance built around the
 * root as a RelativeLayout; the first missing id ends the search with an exception naming it.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.wallet.ui.PaymentCardView;

/**
 * Instances are made only by bind, through the private constructor, so each field refers to a view
 * or section that was actually found.
 */
public final class FragmentFuelPaySelectionScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding wrapping the view with id amount_section; that section's children are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final FuelSelectionAmountCardBinding amountSection;

  @NonNull
  public final Button fuelSelectionBeginButton;

  @NonNull
  public final FrameLayout fuelSelectionBeginButtonContainer;

  @NonNull
  public final LinearLayout fuelSelectionContainer;

  @NonNull
  public final View fuelSelectionFuelRewardsDivider;

  @NonNull
  public final ProgressBar fuelSelectionProgress;

  @NonNull
  public final Button giftCardSheetBtn;

  @NonNull
  public final LinearLayout giftCardSheetPoc;

  /**
   * Both card fields share one view type but come from separate ids, gift_payment_card and
   * payment_payment_card.
   */
  @NonNull
  public final PaymentCardView giftPaymentCard;

  @NonNull
  public final PaymentCardView paymentPaymentCard;

  @NonNull
  public final FuelSelectionPaymentCardBinding paymentSection;

  @NonNull
  public final Button paymentSheetBtn;

  @NonNull
  public final LinearLayout paymentSheetPoc;

  @NonNull
  public final FuelPaySelectionPumpSectionBinding pumpSection;

  @NonNull
  public final FuelPayRewardsSectionBinding rewardsSection;

  /**
   * Takes section bindings rather than views for the four sections, so their wrapping must already
   * have been done by bind.
   */
  private FragmentFuelPaySelectionScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FuelSelectionAmountCardBinding amountSection,
      @NonNull Button fuelSelectionBeginButton,
      @NonNull FrameLayout fuelSelectionBeginButtonContainer,
      @NonNull LinearLayout fuelSelectionContainer, @NonNull View fuelSelectionFuelRewardsDivider,
      @NonNull ProgressBar fuelSelectionProgress, @NonNull Button giftCardSheetBtn,
      @NonNull LinearLayout giftCardSheetPoc, @NonNull PaymentCardView giftPaymentCard,
      @NonNull PaymentCardView paymentPaymentCard,
      @NonNull FuelSelectionPaymentCardBinding paymentSection, @NonNull Button paymentSheetBtn,
      @NonNull LinearLayout paymentSheetPoc,
      @NonNull FuelPaySelectionPumpSectionBinding pumpSection,
      @NonNull FuelPayRewardsSectionBinding rewardsSection) {
    this.rootView = rootView;
    this.amountSection = amountSection;
    this.fuelSelectionBeginButton = fuelSelectionBeginButton;
    this.fuelSelectionBeginButtonContainer = fuelSelectionBeginButtonContainer;
    this.fuelSelectionContainer = fuelSelectionContainer;
    this.fuelSelectionFuelRewardsDivider = fuelSelectionFuelRewardsDivider;
    this.fuelSelectionProgress = fuelSelectionProgress;
    this.giftCardSheetBtn = giftCardSheetBtn;
    this.giftCardSheetPoc = giftCardSheetPoc;
    this.giftPaymentCard = giftPaymentCard;
    this.paymentPaymentCard = paymentPaymentCard;
    this.paymentSection = paymentSection;
    this.paymentSheetBtn = paymentSheetBtn;
    this.paymentSheetPoc = paymentSheetPoc;
    this.pumpSection = pumpSection;
    this.rewardsSection = rewardsSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated without container layout params and is left
   * detached.
   */
  @NonNull
  public static FragmentFuelPaySelectionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelPaySelectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; parent is passed only so that
    // layout params can be derived from it.
    View root = inflater.inflate(R.layout.fragment_fuel_pay_selection_screen, parent, false);
    // Manual attach step; a true flag with a null parent fails in addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups and section binds interleave in alphabetical id order, so the first absent id in that
   * order is the one reported.
   */
  @NonNull
  public static FragmentFuelPaySelectionScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.amount_section;
      View amountSection = ViewBindings.findChildViewById(rootView, id);
      if (amountSection == null) {
        break missingId;
      }
      // The section's bind runs at once, before any later id in this method is looked up, so
      // whatever it does for this section happens first.
      FuelSelectionAmountCardBinding binding_amountSection = FuelSelectionAmountCardBinding.bind(amountSection);

      id = R.id.fuel_selection_begin_button;
      Button fuelSelectionBeginButton = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectionBeginButton == null) {
        break missingId;
      }

      id = R.id.fuel_selection_begin_button_container;
      FrameLayout fuelSelectionBeginButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectionBeginButtonContainer == null) {
        break missingId;
      }

      id = R.id.fuel_selection_container;
      LinearLayout fuelSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectionContainer == null) {
        break missingId;
      }

      id = R.id.fuel_selection_fuel_rewards_divider;
      View fuelSelectionFuelRewardsDivider = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectionFuelRewardsDivider == null) {
        break missingId;
      }

      id = R.id.fuel_selection_progress;
      ProgressBar fuelSelectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectionProgress == null) {
        break missingId;
      }

      id = R.id.gift_card_sheet_btn;
      Button giftCardSheetBtn = ViewBindings.findChildViewById(rootView, id);
      if (giftCardSheetBtn == null) {
        break missingId;
      }

      id = R.id.gift_card_sheet_poc;
      LinearLayout giftCardSheetPoc = ViewBindings.findChildViewById(rootView, id);
      if (giftCardSheetPoc == null) {
        break missingId;
      }

      id = R.id.gift_payment_card;
      PaymentCardView giftPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (giftPaymentCard == null) {
        break missingId;
      }

      id = R.id.payment_payment_card;
      PaymentCardView paymentPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentPaymentCard == null) {
        break missingId;
      }

      id = R.id.payment_section;
      View paymentSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentSection == null) {
        break missingId;
      }
      // Same pattern as the amount section: a null check on the included view, then wrapping by
      // its own binding class.
      FuelSelectionPaymentCardBinding binding_paymentSection = FuelSelectionPaymentCardBinding.bind(paymentSection);

      id = R.id.payment_sheet_btn;
      Button paymentSheetBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentSheetBtn == null) {
        break missingId;
      }

      id = R.id.payment_sheet_poc;
      LinearLayout paymentSheetPoc = ViewBindings.findChildViewById(rootView, id);
      if (paymentSheetPoc == null) {
        break missingId;
      }

      id = R.id.pump_section;
      View pumpSection = ViewBindings.findChildViewById(rootView, id);
      if (pumpSection == null) {
        break missingId;
      }
      FuelPaySelectionPumpSectionBinding binding_pumpSection = FuelPaySelectionPumpSectionBinding.bind(pumpSection);

      id = R.id.rewards_section;
      View rewardsSection = ViewBindings.findChildViewById(rootView, id);
      if (rewardsSection == null) {
        break missingId;
      }
      FuelPayRewardsSectionBinding binding_rewardsSection = FuelPayRewardsSectionBinding.bind(rewardsSection);

      // The root is cast here, so a root that is not a RelativeLayout throws ClassCastException
      // after all lookups pass.
      return new FragmentFuelPaySelectionScreenBinding((RelativeLayout) rootView,
          binding_amountSection, fuelSelectionBeginButton, fuelSelectionBeginButtonContainer,
          fuelSelectionContainer, fuelSelectionFuelRewardsDivider, fuelSelectionProgress, giftCardSheetBtn,
          giftCardSheetPoc, giftPaymentCard, paymentPaymentCard, binding_paymentSection, paymentSheetBtn,
          paymentSheetPoc, binding_pumpSection, binding_rewardsSection);
    }
    // Only a break reaches this point; id still holds the lookup that failed, and getResourceName
    // gives its full name, such as package:id/pump_section.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that full name, so a missing included section is reported by its include
    // id, the same way as a missing plain view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
