/*
 * Turns the fuel pay summary layout into a holder of typed view references. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind finds each required child
 * by id in a fixed order, then either constructs the holder or throws with the first id it could
 * not find. The holder keeps the root LinearLayout plus fourteen references that are set once and
 * never reassigned. feedbackSection is kept as a nested binding for its own section rather than as
 * a plain view.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.espot.view.custom.ESpotToaView;

/**
 * The constructor is private and is called only from bind, so every instance has passed all of
 * bind's lookups.
 */
public final class FragmentFuelPaySummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by FeedbackCardInterimBinding.bind on the child with id feedback_section, so the views
   * inside that section are reached through this object, not through fields here.
   */
  @NonNull
  public final FeedbackCardInterimBinding feedbackSection;

  @NonNull
  public final TextView fuelSummaryAmountText;

  @NonNull
  public final TextView fuelSummaryBody;

  @NonNull
  public final Button fuelSummaryCancelAuth;

  @NonNull
  public final ImageView fuelSummaryCardLogo;

  @NonNull
  public final ConstraintLayout fuelSummaryContainer;

  @NonNull
  public final ESpotToaView fuelSummaryEspotToaView;

  @NonNull
  public final TextView fuelSummaryHeader;

  @NonNull
  public final ImageView fuelSummaryLogo;

  @NonNull
  public final ProgressBar fuelSummaryProgress;

  @NonNull
  public final ImageView fuelSummaryPumpLogo;

  @NonNull
  public final TextView fuelSummaryPumpText;

  @NonNull
  public final ImageView fuelSummaryRewardLogo;

  @NonNull
  public final TextView fuelSummaryRewardText;

  private FragmentFuelPaySummaryBinding(@NonNull LinearLayout rootView,
      @NonNull FeedbackCardInterimBinding feedbackSection,
      @NonNull TextView fuelSummaryAmountText, @NonNull TextView fuelSummaryBody,
      @NonNull Button fuelSummaryCancelAuth, @NonNull ImageView fuelSummaryCardLogo,
      @NonNull ConstraintLayout fuelSummaryContainer,
      @NonNull ESpotToaView fuelSummaryEspotToaView, @NonNull TextView fuelSummaryHeader,
      @NonNull ImageView fuelSummaryLogo, @NonNull ProgressBar fuelSummaryProgress,
      @NonNull ImageView fuelSummaryPumpLogo, @NonNull TextView fuelSummaryPumpText,
      @NonNull ImageView fuelSummaryRewardLogo, @NonNull TextView fuelSummaryRewardText) {
    this.rootView = rootView;
    this.feedbackSection = feedbackSection;
    this.fuelSummaryAmountText = fuelSummaryAmountText;
    this.fuelSummaryBody = fuelSummaryBody;
    this.fuelSummaryCancelAuth = fuelSummaryCancelAuth;
    this.fuelSummaryCardLogo = fuelSummaryCardLogo;
    this.fuelSummaryContainer = fuelSummaryContainer;
    this.fuelSummaryEspotToaView = fuelSummaryEspotToaView;
    this.fuelSummaryHeader = fuelSummaryHeader;
    this.fuelSummaryLogo = fuelSummaryLogo;
    this.fuelSummaryProgress = fuelSummaryProgress;
    this.fuelSummaryPumpLogo = fuelSummaryPumpLogo;
    this.fuelSummaryPumpText = fuelSummaryPumpText;
    this.fuelSummaryRewardLogo = fuelSummaryRewardLogo;
    this.fuelSummaryRewardText = fuelSummaryRewardText;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout instead of the plain View
   * the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and no layout params from
   * one; attaching it is left to the caller.
   */
  @NonNull
  public static FragmentFuelPaySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelPaySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than the parent,
    // which is what bind needs. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_fuel_pay_summary, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // root is added only after inflation, so bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelPaySummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in id.
    int id;
    missingId: {
      id = R.id.feedback_section;
      // ViewBindings.findChildViewById searches the root's children and their subtrees but not the
      // root itself. A null result sends control straight to the throw below.
      View feedbackSection = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSection == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so if it throws for a view missing
      // inside the feedback section, the later ids here are never checked.
      FeedbackCardInterimBinding binding_feedbackSection = FeedbackCardInterimBinding.bind(feedbackSection);

      id = R.id.fuel_summary_amount_text;
      // The found view is cast to the declared type at this assignment. A view with this id but of
      // another class fails with ClassCastException rather than the missing-view message.
      TextView fuelSummaryAmountText = ViewBindings.findChildViewById(rootView, id);
      if (fuelSummaryAmountText == null) {
        break missingId;
      }

      id = R.id.fuel_summary_body;
      TextView fuelSummaryBody = ViewBindings.findChildViewById(rootView, id);
      if (fuelSummaryBody == null) {
        break missingId;
      }

      id = R.id.fuel_summary_cancel_auth;
      Button fuelSummaryCancelAuth = ViewBindings.findChildViewById(rootView, id);
      if (fuelSummaryCancelAuth == null) {
        break missingId;
      }

      id = R.id.fuel_summary_card_logo;
      ImageView fuelSummaryCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (fuelSummaryCardLogo == null) {
        break missingId;
      }

      id = R.id.fuel_summary_container;
      ConstraintLayout fuelSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (fuelSummaryContainer == null) {
        break missingId;
      }

      id = R.id.fuel_summary_espot_toa_view;
      ESpotToaView fuelSummaryEspotToaView = ViewBindings.findChildViewById(rootView, id);
      if (fuelSummaryEspotToaView == null) {
        break missingId;
      }

      id = R.id.fuel_summary_header;
      TextView fuelSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (fuelSummaryHeader == null) {
        break missingId;
      }

      id = R.id.fuel_summary_logo;
      ImageView fuelSummaryLogo = ViewBindings.findChildViewById(rootView, id);
      if (fuelSummaryLogo == null) {
        break missingId;
      }

      id = R.id.fuel_summary_progress;
      ProgressBar fuelSummaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (fuelSummaryProgress == null) {
        break missingId;
      }

      id = R.id.fuel_summary_pump_logo;
      ImageView fuelSummaryPumpLogo = ViewBindings.findChildViewById(rootView, id);
      if (fuelSummaryPumpLogo == null) {
        break missingId;
      }

      id = R.id.fuel_summary_pump_text;
      TextView fuelSummaryPumpText = ViewBindings.findChildViewById(rootView, id);
      if (fuelSummaryPumpText == null) {
        break missingId;
      }

      id = R.id.fuel_summary_reward_logo;
      ImageView fuelSummaryRewardLogo = ViewBindings.findChildViewById(rootView, id);
      if (fuelSummaryRewardLogo == null) {
        break missingId;
      }

      id = R.id.fuel_summary_reward_text;
      TextView fuelSummaryRewardText = ViewBindings.findChildViewById(rootView, id);
      if (fuelSummaryRewardText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast also requires the root itself
      // to be a LinearLayout.
      return new FragmentFuelPaySummaryBinding((LinearLayout) rootView, binding_feedbackSection,
          fuelSummaryAmountText, fuelSummaryBody, fuelSummaryCancelAuth, fuelSummaryCardLogo,
          fuelSummaryContainer, fuelSummaryEspotToaView, fuelSummaryHeader, fuelSummaryLogo,
          fuelSummaryProgress, fuelSummaryPumpLogo, fuelSummaryPumpText, fuelSummaryRewardLogo,
          fuelSummaryRewardText);
    }
    // id still holds the first missing id. If fuel_summary_body and fuel_summary_header were both
    // absent, the lookups stop at fuel_summary_body, and getResourceName returns its full
    // package:type/entry name ending in id/fuel_summary_body.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported per failure: in the example above the message ends with
    // id/fuel_summary_body and says nothing of fuel_summary_header.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
