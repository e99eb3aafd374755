/*
 * Binds the delivery_fee_card layout, whose CardView root holds a header, an icon, a label, an
 * empty-state text, final and original fee price texts, a KdsTags view and an error-state image.
 * bind looks up eight children in a fixed order and throws a NullPointerException naming the first
 * absent one. The root is exposed both through getRoot and as feesCard, which is the same object.
 * Both inflate overloads route through bind, so every instance has all ten fields set.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsTags;
import com.taltelin.mobile.R;

public final class DeliveryFeeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deliveryFeeHeader;

  @NonNull
  public final ImageView deliveryFeeIcon;

  @NonNull
  public final TextView deliveryFeeLabel;

  /**
   * Same reference as rootView, because bind passes the one root view into both constructor
   * parameters.
   */
  @NonNull
  public final CardView feesCard;

  @NonNull
  public final TextView feesEmptyState;

  @NonNull
  public final TextView feesFinalFeePrice;

  @NonNull
  public final TextView feesOriginalFeePrice;

  /**
   * findChildViewById is generic, so the found view is typed by this assignment. A view of another
   * type under this ID throws ClassCastException here instead of returning null.
   */
  @NonNull
  public final KdsTags feesPickupFreeTag;

  @NonNull
  public final ImageView pickupFeeErrorState;

  private DeliveryFeeCardBinding(@NonNull CardView rootView, @NonNull TextView deliveryFeeHeader,
      @NonNull ImageView deliveryFeeIcon, @NonNull TextView deliveryFeeLabel,
      @NonNull CardView feesCard, @NonNull TextView feesEmptyState,
      @NonNull TextView feesFinalFeePrice, @NonNull TextView feesOriginalFeePrice,
      @NonNull KdsTags feesPickupFreeTag, @NonNull ImageView pickupFeeErrorState) {
    this.rootView = rootView;
    this.deliveryFeeHeader = deliveryFeeHeader;
    this.deliveryFeeIcon = deliveryFeeIcon;
    this.deliveryFeeLabel = deliveryFeeLabel;
    this.feesCard = feesCard;
    this.feesEmptyState = feesEmptyState;
    this.feesFinalFeePrice = feesFinalFeePrice;
    this.feesOriginalFeePrice = feesOriginalFeePrice;
    this.feesPickupFreeTag = feesPickupFreeTag;
    this.pickupFeeErrorState = pickupFeeErrorState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryFeeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryFeeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout parameters apply, then attaches
    // separately. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.delivery_fee_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryFeeCardBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so an early break leaves the missing child's ID for the error
    // message.
    int id;
    missingId: {
      id = R.id.delivery_fee_header;
      TextView deliveryFeeHeader = ViewBindings.findChildViewById(rootView, R.id.delivery_fee_header);
      if (deliveryFeeHeader == null) {
        break missingId;
      }

      id = R.id.delivery_fee_icon;
      ImageView deliveryFeeIcon = ViewBindings.findChildViewById(rootView, R.id.delivery_fee_icon);
      if (deliveryFeeIcon == null) {
        break missingId;
      }

      id = R.id.delivery_fee_label;
      TextView deliveryFeeLabel = ViewBindings.findChildViewById(rootView, R.id.delivery_fee_label);
      if (deliveryFeeLabel == null) {
        break missingId;
      }

      // The root carries this ID, and findChildViewById searches only its descendants, so the root
      // is cast here. id is not updated because this step cannot find anything missing.
      CardView feesCard = (CardView) rootView;

      id = R.id.fees_empty_state;
      TextView feesEmptyState = ViewBindings.findChildViewById(rootView, R.id.fees_empty_state);
      if (feesEmptyState == null) {
        break missingId;
      }

      id = R.id.fees_final_fee_price;
      TextView feesFinalFeePrice = ViewBindings.findChildViewById(rootView, R.id.fees_final_fee_price);
      if (feesFinalFeePrice == null) {
        break missingId;
      }

      id = R.id.fees_original_fee_price;
      TextView feesOriginalFeePrice = ViewBindings.findChildViewById(rootView, R.id.fees_original_fee_price);
      if (feesOriginalFeePrice == null) {
        break missingId;
      }

      id = R.id.fees_pickup_free_tag;
      KdsTags feesPickupFreeTag = ViewBindings.findChildViewById(rootView, R.id.fees_pickup_free_tag);
      if (feesPickupFreeTag == null) {
        break missingId;
      }

      id = R.id.pickup_fee_error_state;
      ImageView pickupFeeErrorState = ViewBindings.findChildViewById(rootView, R.id.pickup_fee_error_state);
      if (pickupFeeErrorState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level view is not a CardView.
      return new DeliveryFeeCardBinding((CardView) rootView, deliveryFeeHeader, deliveryFeeIcon,
          deliveryFeeLabel, feesCard, feesEmptyState, feesFinalFeePrice, feesOriginalFeePrice,
          feesPickupFreeTag, pickupFeeErrorState);
    }
    // For example, if the first five lookups succeed but fees_original_fee_price is absent, id
    // holds R.id.fees_original_fee_price. The message then names that resource, and the tag and
    // error image are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
