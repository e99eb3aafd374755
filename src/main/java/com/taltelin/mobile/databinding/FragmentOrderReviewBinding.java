/*
 * Wraps the order-review card layout with direct fields for its icons, texts, dividers,
 * ConstraintLayout barriers and groups, the shipping-details RecyclerView, the progress bar and
 * the view-items button. inflate inflates R.layout.fragment_order_review and hands the root to
 * bind. bind first casts the root to CardView, then resolves 28 required children by id in a fixed
 * order and throws a NullPointerException naming the first one that is missing. The root CardView
 * doubles as orderReviewCard, so that field and getRoot return the same object. All fields are
 * final and are set once by the private constructor.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsDivider;
import com.taltelin.mobile.R;

public final class FragmentOrderReviewBinding implements ViewBinding {
  /**
   * Same instance as orderReviewCard; kept private and exposed through getRoot, whose return type
   * is narrowed to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so changes made through this
   * field act on the whole card.
   */
  @NonNull
  public final CardView orderReviewCard;

  /**
   * A ConstraintLayout Barrier is a helper rather than a drawn view; it places itself from the
   * views it references, and other views are constrained against it.
   */
  @NonNull
  public final Barrier orderReviewContactInfoBarrier;

  /**
   * KdsDivider comes from the design components package, so the view carrying this id in the
   * layout must be an instance of that class or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final KdsDivider orderReviewContactInfoBottomBarBorder;

  @NonNull
  public final ImageView orderReviewContactInfoIcon;

  @NonNull
  public final TextView orderReviewContactInfoText;

  @NonNull
  public final KdsDivider orderReviewFulfillmentBottomBarBorder;

  @NonNull
  public final Barrier orderReviewFulfillmentBottomBarrier;

  @NonNull
  public final ImageView orderReviewFulfillmentIcon;

  @NonNull
  public final TextView orderReviewFulfillmentText;

  @NonNull
  public final TextView orderReviewHeader;

  @NonNull
  public final ImageView orderReviewItemsIcon;

  @NonNull
  public final ProgressBar orderReviewProgressBar;

  @NonNull
  public final KdsDivider orderReviewProp65BottomBarBorder;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting
   * visibility on this field shows or hides the whole shipment-details list section at once;
   * orderReviewShipmentDetailsView and prop65Container behave the same way.
   */
  @NonNull
  public final Group orderReviewShipmentDetailsListGroup;

  @NonNull
  public final KdsDivider orderReviewShipmentDetailsListTopDivider;

  @NonNull
  public final Group orderReviewShipmentDetailsView;

  @NonNull
  public final ImageView orderReviewShipmentIcon;

  @NonNull
  public final TextView orderReviewShipmentText;

  /**
   * Only the reference is held here; this class sets no adapter on the list.
   */
  @NonNull
  public final RecyclerView orderReviewShippingDetailsList;

  @NonNull
  public final ImageView orderReviewTimeSlotIcon;

  @NonNull
  public final TextView orderReviewTimeSlotText;

  /**
   * Typed as ImageView, not Button, so callers attach click handling through the general View API.
   */
  @NonNull
  public final ImageView orderReviewViewShipmentDetailsButton;

  @NonNull
  public final TextView orderSummaryItemsText;

  /**
   * Being a Group, toggling its visibility switches all the views it references together, rather
   * than hiding one container view.
   */
  @NonNull
  public final Group prop65Container;

  @NonNull
  public final TextView prop65WarningHeader;

  @NonNull
  public final ImageView prop65WarningIcon;

  @NonNull
  public final TextView prop65WarningText;

  @NonNull
  public final Barrier prop65WarrningBarrier;

  /**
   * A real Button, unlike orderReviewViewShipmentDetailsButton, which is an ImageView.
   */
  @NonNull
  public final Button viewItemsButton;

  /**
   * Private and reached only from bind. It takes the root plus 29 views in field order, with
   * rootView and orderReviewCard receiving the same CardView.
   */
  private FragmentOrderReviewBinding(@NonNull CardView rootView, @NonNull CardView orderReviewCard,
      @NonNull Barrier orderReviewContactInfoBarrier,
      @NonNull KdsDivider orderReviewContactInfoBottomBarBorder,
      @NonNull ImageView orderReviewContactInfoIcon, @NonNull TextView orderReviewContactInfoText,
      @NonNull KdsDivider orderReviewFulfillmentBottomBarBorder,
      @NonNull Barrier orderReviewFulfillmentBottomBarrier,
      @NonNull ImageView orderReviewFulfillmentIcon, @NonNull TextView orderReviewFulfillmentText,
      @NonNull TextView orderReviewHeader, @NonNull ImageView orderReviewItemsIcon,
      @NonNull ProgressBar orderReviewProgressBar,
      @NonNull KdsDivider orderReviewProp65BottomBarBorder,
      @NonNull Group orderReviewShipmentDetailsListGroup,
      @NonNull KdsDivider orderReviewShipmentDetailsListTopDivider,
      @NonNull Group orderReviewShipmentDetailsView, @NonNull ImageView orderReviewShipmentIcon,
      @NonNull TextView orderReviewShipmentText,
      @NonNull RecyclerView orderReviewShippingDetailsList,
      @NonNull ImageView orderReviewTimeSlotIcon, @NonNull TextView orderReviewTimeSlotText,
      @NonNull ImageView orderReviewViewShipmentDetailsButton,
      @NonNull TextView orderSummaryItemsText, @NonNull Group prop65Container,
      @NonNull TextView prop65WarningHeader, @NonNull ImageView prop65WarningIcon,
      @NonNull TextView prop65WarningText, @NonNull Barrier prop65WarrningBarrier,
      @NonNull Button viewItemsButton) {
    this.rootView = rootView;
    this.orderReviewCard = orderReviewCard;
    this.orderReviewContactInfoBarrier = orderReviewContactInfoBarrier;
    this.orderReviewContactInfoBottomBarBorder = orderReviewContactInfoBottomBarBorder;
    this.orderReviewContactInfoIcon = orderReviewContactInfoIcon;
    this.orderReviewContactInfoText = orderReviewContactInfoText;
    this.orderReviewFulfillmentBottomBarBorder = orderReviewFulfillmentBottomBarBorder;
    this.orderReviewFulfillmentBottomBarrier = orderReviewFulfillmentBottomBarrier;
    this.orderReviewFulfillmentIcon = orderReviewFulfillmentIcon;
    this.orderReviewFulfillmentText = orderReviewFulfillmentText;
    this.orderReviewHeader = orderReviewHeader;
    this.orderReviewItemsIcon = orderReviewItemsIcon;
    this.orderReviewProgressBar = orderReviewProgressBar;
    this.orderReviewProp65BottomBarBorder = orderReviewProp65BottomBarBorder;
    this.orderReviewShipmentDetailsListGroup = orderReviewShipmentDetailsListGroup;
    this.orderReviewShipmentDetailsListTopDivider = orderReviewShipmentDetailsListTopDivider;
    this.orderReviewShipmentDetailsView = orderReviewShipmentDetailsView;
    this.orderReviewShipmentIcon = orderReviewShipmentIcon;
    this.orderReviewShipmentText = orderReviewShipmentText;
    this.orderReviewShippingDetailsList = orderReviewShippingDetailsList;
    this.orderReviewTimeSlotIcon = orderReviewTimeSlotIcon;
    this.orderReviewTimeSlotText = orderReviewTimeSlotText;
    this.orderReviewViewShipmentDetailsButton = orderReviewViewShipmentDetailsButton;
    this.orderSummaryItemsText = orderSummaryItemsText;
    this.prop65Container = prop65Container;
    this.prop65WarningHeader = prop65WarningHeader;
    this.prop65WarningIcon = prop65WarningIcon;
    this.prop65WarningText = prop65WarningText;
    this.prop65WarrningBarrier = prop65WarrningBarrier;
    this.viewItemsButton = viewItemsButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the card without container LayoutParams and unattached; the caller adds
    // getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the CardView itself. With true, the
    // inflater would return the parent, and bind would cast the parent to CardView and search from
    // it.
    View root = inflater.inflate(R.layout.fragment_order_review, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderReviewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block to the throw at the end. id keeps the value
    // of the lookup that failed, so only the first missing view is reported.
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails at once with
      // ClassCastException instead of after the 28 id checks. Its result is later passed as
      // orderReviewCard.
      CardView cardView = (CardView) rootView;

      id = R.id.order_review_contact_info_barrier;
      // The generic lookup casts on assignment, so a view with this id that is not a Barrier
      // throws ClassCastException rather than reaching the null check.
      Barrier orderReviewContactInfoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewContactInfoBarrier == null) {
        break missingId;
      }

      id = R.id.order_review_contact_info_bottom_bar_border;
      KdsDivider orderReviewContactInfoBottomBarBorder = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewContactInfoBottomBarBorder == null) {
        break missingId;
      }

      id = R.id.order_review_contact_info_icon;
      ImageView orderReviewContactInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewContactInfoIcon == null) {
        break missingId;
      }

      id = R.id.order_review_contact_info_text;
      TextView orderReviewContactInfoText = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewContactInfoText == null) {
        break missingId;
      }

      id = R.id.order_review_fulfillment_bottom_bar_border;
      KdsDivider orderReviewFulfillmentBottomBarBorder = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewFulfillmentBottomBarBorder == null) {
        break missingId;
      }

      id = R.id.order_review_fulfillment_bottom_barrier;
      Barrier orderReviewFulfillmentBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewFulfillmentBottomBarrier == null) {
        break missingId;
      }

      id = R.id.order_review_fulfillment_icon;
      ImageView orderReviewFulfillmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewFulfillmentIcon == null) {
        break missingId;
      }

      id = R.id.order_review_fulfillment_text;
      TextView orderReviewFulfillmentText = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewFulfillmentText == null) {
        break missingId;
      }

      id = R.id.order_review_header;
      TextView orderReviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewHeader == null) {
        break missingId;
      }

      id = R.id.order_review_items_icon;
      ImageView orderReviewItemsIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewItemsIcon == null) {
        break missingId;
      }

      id = R.id.order_review_progress_bar;
      // Eleventh lookup; everything before it must already exist for this check to run, which the
      // message example at the throw relies on.
      ProgressBar orderReviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewProgressBar == null) {
        break missingId;
      }

      id = R.id.order_review_prop_65_bottom_bar_border;
      KdsDivider orderReviewProp65BottomBarBorder = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewProp65BottomBarBorder == null) {
        break missingId;
      }

      id = R.id.order_review_shipment_details_list_group;
      // A Group found by id is still a View in the hierarchy, so it is located the same way as the
      // drawn views around it.
      Group orderReviewShipmentDetailsListGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewShipmentDetailsListGroup == null) {
        break missingId;
      }

      id = R.id.order_review_shipment_details_list_top_divider;
      KdsDivider orderReviewShipmentDetailsListTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewShipmentDetailsListTopDivider == null) {
        break missingId;
      }

      id = R.id.order_review_shipment_details_view;
      Group orderReviewShipmentDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewShipmentDetailsView == null) {
        break missingId;
      }

      id = R.id.order_review_shipment_icon;
      ImageView orderReviewShipmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewShipmentIcon == null) {
        break missingId;
      }

      id = R.id.order_review_shipment_text;
      TextView orderReviewShipmentText = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewShipmentText == null) {
        break missingId;
      }

      id = R.id.order_review_shipping_details_list;
      RecyclerView orderReviewShippingDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewShippingDetailsList == null) {
        break missingId;
      }

      id = R.id.order_review_time_slot_icon;
      ImageView orderReviewTimeSlotIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewTimeSlotIcon == null) {
        break missingId;
      }

      id = R.id.order_review_time_slot_text;
      TextView orderReviewTimeSlotText = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewTimeSlotText == null) {
        break missingId;
      }

      id = R.id.order_review_view_shipment_details_button;
      // Looked up as ImageView; the layout must declare this id on an ImageView or a subclass of
      // it.
      ImageView orderReviewViewShipmentDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewViewShipmentDetailsButton == null) {
        break missingId;
      }

      id = R.id.order_summary_items_text;
      TextView orderSummaryItemsText = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryItemsText == null) {
        break missingId;
      }

      id = R.id.prop_65_container;
      Group prop65Container = ViewBindings.findChildViewById(rootView, id);
      if (prop65Container == null) {
        break missingId;
      }

      id = R.id.prop_65_warning_header;
      TextView prop65WarningHeader = ViewBindings.findChildViewById(rootView, id);
      if (prop65WarningHeader == null) {
        break missingId;
      }

      id = R.id.prop_65_warning_icon;
      ImageView prop65WarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (prop65WarningIcon == null) {
        break missingId;
      }

      id = R.id.prop_65_warning_text;
      TextView prop65WarningText = ViewBindings.findChildViewById(rootView, id);
      if (prop65WarningText == null) {
        break missingId;
      }

      id = R.id.prop_65_warrning_barrier;
      Barrier prop65WarrningBarrier = ViewBindings.findChildViewById(rootView, id);
      if (prop65WarrningBarrier == null) {
        break missingId;
      }

      id = R.id.view_items_button;
      // Last of the 28 lookups. Reaching the return below means every required view was found with
      // its expected type.
      Button viewItemsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewItemsButton == null) {
        break missingId;
      }

      // cardView and the cast rootView are the same object, passed once as the private root and
      // once as orderReviewCard.
      return new FragmentOrderReviewBinding((CardView) rootView, cardView,
          orderReviewContactInfoBarrier, orderReviewContactInfoBottomBarBorder,
          orderReviewContactInfoIcon, orderReviewContactInfoText,
          orderReviewFulfillmentBottomBarBorder, orderReviewFulfillmentBottomBarrier,
          orderReviewFulfillmentIcon, orderReviewFulfillmentText, orderReviewHeader,
          orderReviewItemsIcon, orderReviewProgressBar, orderReviewProp65BottomBarBorder,
          orderReviewShipmentDetailsListGroup, orderReviewShipmentDetailsListTopDivider,
          orderReviewShipmentDetailsView, orderReviewShipmentIcon, orderReviewShipmentText,
          orderReviewShippingDetailsList, orderReviewTimeSlotIcon, orderReviewTimeSlotText,
          orderReviewViewShipmentDetailsButton, orderSummaryItemsText, prop65Container,
          prop65WarningHeader, prop65WarningIcon, prop65WarningText, prop65WarrningBarrier,
          viewItemsButton);
    }
    // If, say, the progress bar is absent, the ten lookups before it pass, id holds
    // R.id.order_review_progress_bar, and the message ends with id/order_review_progress_bar.
    // Later missing views are not reported because the search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
