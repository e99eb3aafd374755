/*
 * Holds typed references to the views of the rx_tracker_status_top_section layout, so callers can
 * reach them without their own id lookups. Either inflate overload inflates that layout and hands
 * the root to bind. bind finds each required child by id in a fixed order, wraps the included
 * header in its own binding, and only then calls the private constructor. A caller that already
 * has the inflated tree can call bind directly. Lookup stops at the first missing id and throws,
 * so an instance exists only when every listed view was found, and the root must be a
 * LinearLayout.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private. Each instance holds the views of one inflated tree and no other state.
 */
public final class RxTrackerStatusTopSectionBinding implements ViewBinding {
  /**
   * The layout's top-level view; it is the same object as rxTrackerStatusTopSection, since both
   * come from the one cast of the bound root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdatePlusCard;

  @NonNull
  public final Button modifyPaymentBtn;

  @NonNull
  public final KdsMessage paymentEligibilityWarning;

  /**
   * A ConstraintLayout helper that takes its position from the views it references; it is found by
   * id like the others and must be present for bind to succeed.
   */
  @NonNull
  public final Barrier paymentEligibilityWarningTopBarrier;

  @NonNull
  public final ConstraintLayout rxTrackerPayOnlineCard;

  @NonNull
  public final CardView rxTrackerPayOnlineContainer;

  @NonNull
  public final KdsMessage rxTrackerStatusGuestText;

  @NonNull
  public final ConstraintLayout rxTrackerStatusOverviewContainer;

  @NonNull
  public final TextView rxTrackerStatusOverviewCostLabel;

  @NonNull
  public final TextView rxTrackerStatusOverviewCostValue;

  /**
   * A ConstraintLayout helper rather than a drawn view: setting its visibility applies to the
   * views it references in the layout.
   */
  @NonNull
  public final Group rxTrackerStatusOverviewGroup;

  /**
   * A nested binding for an included layout, not a View; the header's views are reached through
   * this object's own fields.
   */
  @NonNull
  public final RxTrackerStatusHeaderBinding rxTrackerStatusOverviewHeader;

  @NonNull
  public final LinearLayout rxTrackerStatusOverviewIpBox;

  @NonNull
  public final ImageView rxTrackerStatusOverviewIpIcon;

  @NonNull
  public final TextView rxTrackerStatusOverviewIpRxNo;

  @NonNull
  public final TextView rxTrackerStatusOverviewIpText;

  @NonNull
  public final TextView rxTrackerStatusOverviewOrderText;

  @NonNull
  public final LinearLayout rxTrackerStatusOverviewReadyBox;

  @NonNull
  public final ImageView rxTrackerStatusOverviewReadyIcon;

  @NonNull
  public final TextView rxTrackerStatusOverviewReadyRxNo;

  @NonNull
  public final TextView rxTrackerStatusOverviewReadyText;

  @NonNull
  public final Button rxTrackerStatusPayOnlineBtn;

  @NonNull
  public final ImageView rxTrackerStatusPayOnlineNewIcon;

  @NonNull
  public final TextView rxTrackerStatusPayOnlineNewText;

  @NonNull
  public final ImageView rxTrackerStatusPayOnlinePaymentIcon;

  @NonNull
  public final TextView rxTrackerStatusPayOnlineText;

  @NonNull
  public final TextView rxTrackerStatusPayOnlineUpdatePlusCardInfoText;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout rxTrackerStatusTopSection;

  @NonNull
  public final TextView rxTrackerStatusWelcomeText;

  /**
   * Private so that construction goes through bind, which only calls it once every lookup has
   * returned a non-null view.
   */
  private RxTrackerStatusTopSectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpdatePlusCard, @NonNull Button modifyPaymentBtn,
      @NonNull KdsMessage paymentEligibilityWarning,
      @NonNull Barrier paymentEligibilityWarningTopBarrier,
      @NonNull ConstraintLayout rxTrackerPayOnlineCard,
      @NonNull CardView rxTrackerPayOnlineContainer,
      @NonNull KdsMessage rxTrackerStatusGuestText,
      @NonNull ConstraintLayout rxTrackerStatusOverviewContainer,
      @NonNull TextView rxTrackerStatusOverviewCostLabel,
      @NonNull TextView rxTrackerStatusOverviewCostValue,
      @NonNull Group rxTrackerStatusOverviewGroup,
      @NonNull RxTrackerStatusHeaderBinding rxTrackerStatusOverviewHeader,
      @NonNull LinearLayout rxTrackerStatusOverviewIpBox,
      @NonNull ImageView rxTrackerStatusOverviewIpIcon,
      @NonNull TextView rxTrackerStatusOverviewIpRxNo,
      @NonNull TextView rxTrackerStatusOverviewIpText,
      @NonNull TextView rxTrackerStatusOverviewOrderText,
      @NonNull LinearLayout rxTrackerStatusOverviewReadyBox,
      @NonNull ImageView rxTrackerStatusOverviewReadyIcon,
      @NonNull TextView rxTrackerStatusOverviewReadyRxNo,
      @NonNull TextView rxTrackerStatusOverviewReadyText,
      @NonNull Button rxTrackerStatusPayOnlineBtn,
      @NonNull ImageView rxTrackerStatusPayOnlineNewIcon,
      @NonNull TextView rxTrackerStatusPayOnlineNewText,
      @NonNull ImageView rxTrackerStatusPayOnlinePaymentIcon,
      @NonNull TextView rxTrackerStatusPayOnlineText,
      @NonNull TextView rxTrackerStatusPayOnlineUpdatePlusCardInfoText,
      @NonNull LinearLayout rxTrackerStatusTopSection,
      @NonNull TextView rxTrackerStatusWelcomeText) {
    this.rootView = rootView;
    this.btnUpdatePlusCard = btnUpdatePlusCard;
    this.modifyPaymentBtn = modifyPaymentBtn;
    this.paymentEligibilityWarning = paymentEligibilityWarning;
    this.paymentEligibilityWarningTopBarrier = paymentEligibilityWarningTopBarrier;
    this.rxTrackerPayOnlineCard = rxTrackerPayOnlineCard;
    this.rxTrackerPayOnlineContainer = rxTrackerPayOnlineContainer;
    this.rxTrackerStatusGuestText = rxTrackerStatusGuestText;
    this.rxTrackerStatusOverviewContainer = rxTrackerStatusOverviewContainer;
    this.rxTrackerStatusOverviewCostLabel = rxTrackerStatusOverviewCostLabel;
    this.rxTrackerStatusOverviewCostValue = rxTrackerStatusOverviewCostValue;
    this.rxTrackerStatusOverviewGroup = rxTrackerStatusOverviewGroup;
    this.rxTrackerStatusOverviewHeader = rxTrackerStatusOverviewHeader;
    this.rxTrackerStatusOverviewIpBox = rxTrackerStatusOverviewIpBox;
    this.rxTrackerStatusOverviewIpIcon = rxTrackerStatusOverviewIpIcon;
    this.rxTrackerStatusOverviewIpRxNo = rxTrackerStatusOverviewIpRxNo;
    this.rxTrackerStatusOverviewIpText = rxTrackerStatusOverviewIpText;
    this.rxTrackerStatusOverviewOrderText = rxTrackerStatusOverviewOrderText;
    this.rxTrackerStatusOverviewReadyBox = rxTrackerStatusOverviewReadyBox;
    this.rxTrackerStatusOverviewReadyIcon = rxTrackerStatusOverviewReadyIcon;
    this.rxTrackerStatusOverviewReadyRxNo = rxTrackerStatusOverviewReadyRxNo;
    this.rxTrackerStatusOverviewReadyText = rxTrackerStatusOverviewReadyText;
    this.rxTrackerStatusPayOnlineBtn = rxTrackerStatusPayOnlineBtn;
    this.rxTrackerStatusPayOnlineNewIcon = rxTrackerStatusPayOnlineNewIcon;
    this.rxTrackerStatusPayOnlineNewText = rxTrackerStatusPayOnlineNewText;
    this.rxTrackerStatusPayOnlinePaymentIcon = rxTrackerStatusPayOnlinePaymentIcon;
    this.rxTrackerStatusPayOnlineText = rxTrackerStatusPayOnlineText;
    this.rxTrackerStatusPayOnlineUpdatePlusCardInfoText = rxTrackerStatusPayOnlineUpdatePlusCardInfoText;
    this.rxTrackerStatusTopSection = rxTrackerStatusTopSection;
    this.rxTrackerStatusWelcomeText = rxTrackerStatusWelcomeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout bound as root; for inflate results this is the freshly inflated
    // view.
    return rootView;
  }

  @NonNull
  public static RxTrackerStatusTopSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root layout parameters have no parent to be resolved
    // against and the view is attached nowhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxTrackerStatusTopSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater returns the layout root itself rather than the
    // parent. The parent is used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.rx_tracker_status_top_section, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, a null parent throws
    // NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the layout lacks a required id, and by then the view may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and returns a binding only if all are found.
   * findChildViewById searches the root's descendants, not the root itself, which is why the root
   * is cast instead of looked up. A root that is not a LinearLayout throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static RxTrackerStatusTopSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break; the
    // block never ends normally because its last statement returns. For example, if
    // btn_update_plus_card is found but modify_payment_btn is not, id still holds
    // R.id.modify_payment_btn at the break, so that name is reported and no later lookups run.
    missingId: {
      id = R.id.btn_update_plus_card;
      Button btnUpdatePlusCard = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePlusCard == null) {
        break missingId;
      }

      id = R.id.modify_payment_btn;
      Button modifyPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (modifyPaymentBtn == null) {
        break missingId;
      }

      id = R.id.payment_eligibility_warning;
      KdsMessage paymentEligibilityWarning = ViewBindings.findChildViewById(rootView, id);
      if (paymentEligibilityWarning == null) {
        break missingId;
      }

      id = R.id.payment_eligibility_warning_top_barrier;
      Barrier paymentEligibilityWarningTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentEligibilityWarningTopBarrier == null) {
        break missingId;
      }

      id = R.id.rx_tracker_pay_online_card;
      ConstraintLayout rxTrackerPayOnlineCard = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerPayOnlineCard == null) {
        break missingId;
      }

      id = R.id.rx_tracker_pay_online_container;
      CardView rxTrackerPayOnlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerPayOnlineContainer == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_guest_text;
      KdsMessage rxTrackerStatusGuestText = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusGuestText == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_overview_container;
      ConstraintLayout rxTrackerStatusOverviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusOverviewContainer == null) {
        break missingId;
      }

      // The id has a double underscore that the field name lacks; this reference must match the id
      // in the layout exactly.
      id = R.id.rx_tracker_status_overview__cost_label;
      TextView rxTrackerStatusOverviewCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusOverviewCostLabel == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_overview_cost_value;
      TextView rxTrackerStatusOverviewCostValue = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusOverviewCostValue == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_overview_group;
      Group rxTrackerStatusOverviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusOverviewGroup == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_overview_header;
      // Found as a plain View because it is the root of an included layout. It is then handed to
      // RxTrackerStatusHeaderBinding.bind, and the constructor receives that wrapper, not this
      // View.
      View rxTrackerStatusOverviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusOverviewHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the header's own binding surfaces
      // ahead of a missing view later in this list.
      RxTrackerStatusHeaderBinding binding_rxTrackerStatusOverviewHeader = RxTrackerStatusHeaderBinding.bind(rxTrackerStatusOverviewHeader);

      id = R.id.rx_tracker_status_overview_ip_box;
      LinearLayout rxTrackerStatusOverviewIpBox = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusOverviewIpBox == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_overview_ip_icon;
      ImageView rxTrackerStatusOverviewIpIcon = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusOverviewIpIcon == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_overview_ip_rx_no;
      TextView rxTrackerStatusOverviewIpRxNo = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusOverviewIpRxNo == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_overview_ip_text;
      TextView rxTrackerStatusOverviewIpText = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusOverviewIpText == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_overview_order_text;
      TextView rxTrackerStatusOverviewOrderText = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusOverviewOrderText == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_overview_ready_box;
      LinearLayout rxTrackerStatusOverviewReadyBox = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusOverviewReadyBox == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_overview_ready_icon;
      ImageView rxTrackerStatusOverviewReadyIcon = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusOverviewReadyIcon == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_overview_ready_rx_no;
      TextView rxTrackerStatusOverviewReadyRxNo = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusOverviewReadyRxNo == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_overview_ready_text;
      TextView rxTrackerStatusOverviewReadyText = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusOverviewReadyText == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_pay_online_btn;
      Button rxTrackerStatusPayOnlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusPayOnlineBtn == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_pay_online_new_icon;
      ImageView rxTrackerStatusPayOnlineNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusPayOnlineNewIcon == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_pay_online_new_text;
      TextView rxTrackerStatusPayOnlineNewText = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusPayOnlineNewText == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_pay_online_payment_icon;
      ImageView rxTrackerStatusPayOnlinePaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusPayOnlinePaymentIcon == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_pay_online_text;
      TextView rxTrackerStatusPayOnlineText = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusPayOnlineText == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_pay_online_update_plus_card_info_text;
      TextView rxTrackerStatusPayOnlineUpdatePlusCardInfoText = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusPayOnlineUpdatePlusCardInfoText == null) {
        break missingId;
      }

      // The top section is the root itself, so no id is recorded for it. If rootView is another
      // type, the cast fails with ClassCastException instead of going through the missing-id path.
      LinearLayout rxTrackerStatusTopSection = (LinearLayout) rootView;

      id = R.id.rx_tracker_status_welcome_text;
      TextView rxTrackerStatusWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusWelcomeText == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is passed twice, once as rootView
      // and once as rxTrackerStatusTopSection.
      return new RxTrackerStatusTopSectionBinding((LinearLayout) rootView, btnUpdatePlusCard,
          modifyPaymentBtn, paymentEligibilityWarning, paymentEligibilityWarningTopBarrier,
          rxTrackerPayOnlineCard, rxTrackerPayOnlineContainer, rxTrackerStatusGuestText,
          rxTrackerStatusOverviewContainer, rxTrackerStatusOverviewCostLabel,
          rxTrackerStatusOverviewCostValue, rxTrackerStatusOverviewGroup,
          binding_rxTrackerStatusOverviewHeader, rxTrackerStatusOverviewIpBox,
          rxTrackerStatusOverviewIpIcon, rxTrackerStatusOverviewIpRxNo, rxTrackerStatusOverviewIpText,
          rxTrackerStatusOverviewOrderText, rxTrackerStatusOverviewReadyBox,
          rxTrackerStatusOverviewReadyIcon, rxTrackerStatusOverviewReadyRxNo,
          rxTrackerStatusOverviewReadyText, rxTrackerStatusPayOnlineBtn,
          rxTrackerStatusPayOnlineNewIcon, rxTrackerStatusPayOnlineNewText,
          rxTrackerStatusPayOnlinePaymentIcon, rxTrackerStatusPayOnlineText,
          rxTrackerStatusPayOnlineUpdatePlusCardInfoText, rxTrackerStatusTopSection,
          rxTrackerStatusWelcomeText);
    }
    // Turns the last id recorded into its full resource name, of the form package:id/entry, so the
    // message names the view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises the same exception type, a NullPointerException, so callers can
    // tell which view was missing only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
