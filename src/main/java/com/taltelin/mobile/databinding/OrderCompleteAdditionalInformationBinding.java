/*
 * Binds the order_complete_additional_information layout: a CardView root holding two labels, a
 * title, a RecyclerView of instructions and a KdsAccordion. inflate builds the tree and passes the
 * root to bind. bind looks up five children by id in a fixed order and wraps them, with the root,
 * in one holder. The additionalInformationCard field is the root itself rather than a child, so it
 * and getRoot return the same object. If any lookup fails, bind throws naming the first missing id
 * in that order.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsAccordion;
import com.taltelin.mobile.R;

public final class OrderCompleteAdditionalInformationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView additionalInfoHealthAndSafetyLabel;

  @NonNull
  public final TextView additionalInfoInstructionsTitle;

  @NonNull
  public final TextView additionalInfoTitle;

  /**
   * Same object as rootView. bind sets it by cast, not by an id lookup.
   */
  @NonNull
  public final CardView additionalInformationCard;

  @NonNull
  public final RecyclerView instructionsRecyclerView;

  @NonNull
  public final KdsAccordion orderCompleteAccordion;

  private OrderCompleteAdditionalInformationBinding(@NonNull CardView rootView,
      @NonNull TextView additionalInfoHealthAndSafetyLabel,
      @NonNull TextView additionalInfoInstructionsTitle, @NonNull TextView additionalInfoTitle,
      @NonNull CardView additionalInformationCard,
      @NonNull RecyclerView instructionsRecyclerView,
      @NonNull KdsAccordion orderCompleteAccordion) {
    this.rootView = rootView;
    this.additionalInfoHealthAndSafetyLabel = additionalInfoHealthAndSafetyLabel;
    this.additionalInfoInstructionsTitle = additionalInfoInstructionsTitle;
    this.additionalInfoTitle = additionalInfoTitle;
    this.additionalInformationCard = additionalInformationCard;
    this.instructionsRecyclerView = instructionsRecyclerView;
    this.orderCompleteAccordion = orderCompleteAccordion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCompleteAdditionalInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCompleteAdditionalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below so that this layout's
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.order_complete_additional_information, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCompleteAdditionalInformationBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // id tracks the lookup in progress, and a break jumps below the block with id pointing at the
    // missing view. For example, if both labels and the title are found but the recycler view is
    // not, id equals R.id.instructions_recycler_view.
    missingId: {
      id = R.id.additional_info_health_and_safety_label;
      TextView additionalInfoHealthAndSafetyLabel = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoHealthAndSafetyLabel == null) {
        break missingId;
      }

      id = R.id.additional_info_instructions_title;
      TextView additionalInfoInstructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoInstructionsTitle == null) {
        break missingId;
      }

      id = R.id.additional_info_title;
      TextView additionalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoTitle == null) {
        break missingId;
      }

      // The card is the layout root, taken by cast with no lookup. No id is assigned and nothing
      // can break at this step.
      CardView additionalInformationCard = (CardView) rootView;

      id = R.id.instructions_recycler_view;
      RecyclerView instructionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (instructionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_complete_accordion;
      // The lookup is generic, so its result is cast to KdsAccordion at this assignment. A view
      // with this id of another type throws ClassCastException instead of taking the break.
      KdsAccordion orderCompleteAccordion = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteAccordion == null) {
        break missingId;
      }

      // The cast requires a CardView root, and that same object is passed as both rootView and
      // additionalInformationCard.
      return new OrderCompleteAdditionalInformationBinding((CardView) rootView,
          additionalInfoHealthAndSafetyLabel, additionalInfoInstructionsTitle,
          additionalInfoTitle, additionalInformationCard, instructionsRecyclerView,
          orderCompleteAccordion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
