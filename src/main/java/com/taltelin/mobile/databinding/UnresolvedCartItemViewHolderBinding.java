/*
 * Holds typed references to the views of the unresolved_cart_item_view_holder layout, whose root
 * is a CardView. Callers can inflate that layout through either inflate overload, or pass an
 * already inflated root to bind. Both paths end in bind, which looks up each required descendant
 * by ID in a fixed order and hands all of them to the private constructor. If any lookup comes
 * back empty, bind throws instead of returning a partly filled object, so every public field is
 * non-null once an instance exists.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class UnresolvedCartItemViewHolderBinding implements ViewBinding {
  /**
   * This is the same object as unresolvedItemCardView, because bind passes the root view for both;
   * it stays private and is exposed through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deliveryButton;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final TextView listButton;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final ConstraintLayout moveToDeliveryButton;

  @NonNull
  public final TextView moveToLabel;

  @NonNull
  public final ConstraintLayout moveToListButton;

  @NonNull
  public final ConstraintLayout moveToPickupButton;

  @NonNull
  public final ConstraintLayout moveToShipButton;

  @NonNull
  public final TextView pickupButton;

  @NonNull
  public final ImageView pickupIcon;

  @NonNull
  public final FrameLayout productInfoHolder;

  @NonNull
  public final LinearLayout productLeaveBehind;

  @NonNull
  public final ImageView productLeaveBehindImage;

  @NonNull
  public final TextView shipButton;

  @NonNull
  public final ImageView shipIcon;

  /**
   * This field is not found by lookup: bind fills it by casting the root view, so it refers to the
   * same CardView that getRoot returns.
   */
  @NonNull
  public final CardView unresolvedItemCardView;

  @NonNull
  public final ConstraintLayout unresolvedItemContainer;

  @NonNull
  public final View unresolvedItemDivider;

  /**
   * Only bind calls this, after every lookup has succeeded, and it just stores the references.
   * Several parameters share a type, so the argument order in bind must match this list exactly; a
   * swap would still compile and would point fields at the wrong views.
   */
  private UnresolvedCartItemViewHolderBinding(@NonNull CardView rootView,
      @NonNull TextView deliveryButton, @NonNull ImageView deliveryIcon,
      @NonNull TextView listButton, @NonNull ImageView listIcon,
      @NonNull ConstraintLayout moveToDeliveryButton, @NonNull TextView moveToLabel,
      @NonNull ConstraintLayout moveToListButton, @NonNull ConstraintLayout moveToPickupButton,
      @NonNull ConstraintLayout moveToShipButton, @NonNull TextView pickupButton,
      @NonNull ImageView pickupIcon, @NonNull FrameLayout productInfoHolder,
      @NonNull LinearLayout productLeaveBehind, @NonNull ImageView productLeaveBehindImage,
      @NonNull TextView shipButton, @NonNull ImageView shipIcon,
      @NonNull CardView unresolvedItemCardView,
      @NonNull ConstraintLayout unresolvedItemContainer, @NonNull View unresolvedItemDivider) {
    this.rootView = rootView;
    this.deliveryButton = deliveryButton;
    this.deliveryIcon = deliveryIcon;
    this.listButton = listButton;
    this.listIcon = listIcon;
    this.moveToDeliveryButton = moveToDeliveryButton;
    this.moveToLabel = moveToLabel;
    this.moveToListButton = moveToListButton;
    this.moveToPickupButton = moveToPickupButton;
    this.moveToShipButton = moveToShipButton;
    this.pickupButton = pickupButton;
    this.pickupIcon = pickupIcon;
    this.productInfoHolder = productInfoHolder;
    this.productLeaveBehind = productLeaveBehind;
    this.productLeaveBehindImage = productLeaveBehindImage;
    this.shipButton = shipButton;
    this.shipIcon = shipIcon;
    this.unresolvedItemCardView = unresolvedItemCardView;
    this.unresolvedItemContainer = unresolvedItemContainer;
    this.unresolvedItemDivider = unresolvedItemDivider;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower CardView return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * This shortcut passes no parent, so the inflater builds no LayoutParams from the root element's
   * layout attributes until the view is added somewhere.
   */
  @NonNull
  public static UnresolvedCartItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnresolvedCartItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. LayoutInflater then
    // still derives the root's LayoutParams from parent, but returns the inflated root rather than
    // parent, and bind needs the root; the view is added by hand below.
    View root = inflater.inflate(R.layout.unresolved_cart_item_view_holder, parent, false);
    // attachToParent may be true only with a non-null parent, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated root. The root must be a CardView, since it is cast, and must
   * contain every ID below somewhere beneath it; otherwise this method throws.
   */
  @NonNull
  public static UnresolvedCartItemViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block with id still naming the view that failed.
    // Reaching the end of the block returns, so the code after it runs only on failure. For
    // example, if delivery_icon is absent, id holds R.id.delivery_icon when the break happens, and
    // the exception message names that resource.
    missingId: {
      id = R.id.delivery_button;
      // findChildViewById searches only the root's descendants, never the root itself.
      TextView deliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryButton == null) {
        break missingId;
      }

      id = R.id.delivery_icon;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.list_button;
      TextView listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.list_icon;
      ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      id = R.id.move_to_delivery_button;
      ConstraintLayout moveToDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (moveToDeliveryButton == null) {
        break missingId;
      }

      id = R.id.move_to_label;
      TextView moveToLabel = ViewBindings.findChildViewById(rootView, id);
      if (moveToLabel == null) {
        break missingId;
      }

      id = R.id.move_to_list_button;
      ConstraintLayout moveToListButton = ViewBindings.findChildViewById(rootView, id);
      if (moveToListButton == null) {
        break missingId;
      }

      id = R.id.move_to_pickup_button;
      ConstraintLayout moveToPickupButton = ViewBindings.findChildViewById(rootView, id);
      if (moveToPickupButton == null) {
        break missingId;
      }

      id = R.id.move_to_ship_button;
      ConstraintLayout moveToShipButton = ViewBindings.findChildViewById(rootView, id);
      if (moveToShipButton == null) {
        break missingId;
      }

      id = R.id.pickup_button;
      TextView pickupButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupButton == null) {
        break missingId;
      }

      id = R.id.pickup_icon;
      ImageView pickupIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupIcon == null) {
        break missingId;
      }

      id = R.id.product_info_holder;
      FrameLayout productInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (productInfoHolder == null) {
        break missingId;
      }

      // This ID and the next one are read from a separately qualified R class rather than the
      // imported R.
      id = com.dratetia.mobile.R.id.product_leave_behind;
      LinearLayout productLeaveBehind = ViewBindings.findChildViewById(rootView, id);
      if (productLeaveBehind == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.product_leave_behind_image;
      ImageView productLeaveBehindImage = ViewBindings.findChildViewById(rootView, id);
      if (productLeaveBehindImage == null) {
        break missingId;
      }

      id = R.id.ship_button;
      TextView shipButton = ViewBindings.findChildViewById(rootView, id);
      if (shipButton == null) {
        break missingId;
      }

      id = R.id.ship_icon;
      ImageView shipIcon = ViewBindings.findChildViewById(rootView, id);
      if (shipIcon == null) {
        break missingId;
      }

      // The card is the root view itself, which a descendant search would not find, so it is cast
      // instead. A root of any other type fails here with ClassCastException.
      CardView unresolvedItemCardView = (CardView) rootView;

      id = R.id.unresolved_item_container;
      ConstraintLayout unresolvedItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (unresolvedItemContainer == null) {
        break missingId;
      }

      id = R.id.unresolved_item_divider;
      View unresolvedItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (unresolvedItemDivider == null) {
        break missingId;
      }

      return new UnresolvedCartItemViewHolderBinding((CardView) rootView, deliveryButton,
          deliveryIcon, listButton, listIcon, moveToDeliveryButton, moveToLabel, moveToListButton,
          moveToPickupButton, moveToShipButton, pickupButton, pickupIcon, productInfoHolder,
          productLeaveBehind, productLeaveBehindImage, shipButton, shipIcon, unresolvedItemCardView,
          unresolvedItemContainer, unresolvedItemDivider);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException itself if the ID matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
