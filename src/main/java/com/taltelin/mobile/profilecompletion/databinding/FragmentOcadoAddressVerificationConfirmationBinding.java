/*
 * Binds the fragment_ocado_address_verification_confirmation layout, rooted at a NestedScrollView,
 * to eleven typed fields covering its texts, images, divider and two buttons. Both inflate
 * overloads end in bind, which looks up every child by id in a fixed order. bind then either
 * builds the binding or throws a NullPointerException naming the first view it could not find. The
 * fields are final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.taltelin.mobile.profilecompletion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsDivider;
import com.taltelin.mobile.profilecompletion.R;

public final class FragmentOcadoAddressVerificationConfirmationBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. bind casts the passed view to NestedScrollView, so a layout
   * with a different root type fails at that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final KdsDivider divider;

  @NonNull
  public final AppCompatImageView imageProfileBanner;

  @NonNull
  public final AppCompatTextView ocadoOffersBody1;

  @NonNull
  public final AppCompatTextView ocadoOffersBody2;

  @NonNull
  public final AppCompatButton ocadoOffersCreateAccountButton;

  @NonNull
  public final AppCompatTextView ocadoOffersDelivery;

  @NonNull
  public final AppCompatImageView ocadoOffersDeliveryDrawable;

  @NonNull
  public final AppCompatImageView ocadoOffersShipDrawable;

  @NonNull
  public final AppCompatTextView ocadoOffersShipment;

  @NonNull
  public final AppCompatButton ocadoOffersSigninButton;

  @NonNull
  public final AppCompatTextView ocadoOffersTitle;

  private FragmentOcadoAddressVerificationConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull KdsDivider divider, @NonNull AppCompatImageView imageProfileBanner,
      @NonNull AppCompatTextView ocadoOffersBody1, @NonNull AppCompatTextView ocadoOffersBody2,
      @NonNull AppCompatButton ocadoOffersCreateAccountButton,
      @NonNull AppCompatTextView ocadoOffersDelivery,
      @NonNull AppCompatImageView ocadoOffersDeliveryDrawable,
      @NonNull AppCompatImageView ocadoOffersShipDrawable,
      @NonNull AppCompatTextView ocadoOffersShipment,
      @NonNull AppCompatButton ocadoOffersSigninButton,
      @NonNull AppCompatTextView ocadoOffersTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageProfileBanner = imageProfileBanner;
    this.ocadoOffersBody1 = ocadoOffersBody1;
    this.ocadoOffersBody2 = ocadoOffersBody2;
    this.ocadoOffersCreateAccountButton = ocadoOffersCreateAccountButton;
    this.ocadoOffersDelivery = ocadoOffersDelivery;
    this.ocadoOffersDeliveryDrawable = ocadoOffersDeliveryDrawable;
    this.ocadoOffersShipDrawable = ocadoOffersShipDrawable;
    this.ocadoOffersShipment = ocadoOffersShipment;
    this.ocadoOffersSigninButton = ocadoOffersSigninButton;
    this.ocadoOffersTitle = ocadoOffersTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * This form inflates with no parent, so the layout attributes on the root are not turned into
   * layout parameters until the view is added to a container.
   */
  @NonNull
  public static FragmentOcadoAddressVerificationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcadoAddressVerificationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent generate layout parameters without attaching the view. Attaching
    // happens only through the addView below, so the view is never added twice.
    View root = inflater.inflate(R.layout.fragment_ocado_address_verification_confirmation, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcadoAddressVerificationConfirmationBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Each step stores the id before its lookup, so on a break id still holds the id of the view
    // just found missing. For example, if the divider and the banner image are found but the first
    // body text is not, id holds ocado_offers_body_1 when control leaves the block. The exception
    // message is then the fixed prefix followed by that id's resource name.
    missingId: {
      // Lookups follow the constructor's parameter order. Only the first missing view is ever
      // reported, even if several are absent.
      id = R.id.divider;
      KdsDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_profile_banner;
      AppCompatImageView imageProfileBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageProfileBanner == null) {
        break missingId;
      }

      id = R.id.ocado_offers_body_1;
      AppCompatTextView ocadoOffersBody1 = ViewBindings.findChildViewById(rootView, id);
      if (ocadoOffersBody1 == null) {
        break missingId;
      }

      id = R.id.ocado_offers_body_2;
      AppCompatTextView ocadoOffersBody2 = ViewBindings.findChildViewById(rootView, id);
      if (ocadoOffersBody2 == null) {
        break missingId;
      }

      id = R.id.ocado_offers_create_account_button;
      // If the view found under this id is not an AppCompatButton, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      AppCompatButton ocadoOffersCreateAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (ocadoOffersCreateAccountButton == null) {
        break missingId;
      }

      id = R.id.ocado_offers_delivery;
      AppCompatTextView ocadoOffersDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ocadoOffersDelivery == null) {
        break missingId;
      }

      id = R.id.ocado_offers_delivery_drawable;
      AppCompatImageView ocadoOffersDeliveryDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ocadoOffersDeliveryDrawable == null) {
        break missingId;
      }

      id = R.id.ocado_offers_ship_drawable;
      AppCompatImageView ocadoOffersShipDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ocadoOffersShipDrawable == null) {
        break missingId;
      }

      id = R.id.ocado_offers_shipment;
      AppCompatTextView ocadoOffersShipment = ViewBindings.findChildViewById(rootView, id);
      if (ocadoOffersShipment == null) {
        break missingId;
      }

      id = R.id.ocado_offers_signin_button;
      AppCompatButton ocadoOffersSigninButton = ViewBindings.findChildViewById(rootView, id);
      if (ocadoOffersSigninButton == null) {
        break missingId;
      }

      id = R.id.ocado_offers_title;
      AppCompatTextView ocadoOffersTitle = ViewBindings.findChildViewById(rootView, id);
      if (ocadoOffersTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded. The cast to NestedScrollView is not
      // checked before this point.
      return new FragmentOcadoAddressVerificationConfirmationBinding((NestedScrollView) rootView,
          divider, imageProfileBanner, ocadoOffersBody1, ocadoOffersBody2,
          ocadoOffersCreateAccountButton, ocadoOffersDelivery, ocadoOffersDeliveryDrawable,
          ocadoOffersShipDrawable, ocadoOffersShipment, ocadoOffersSigninButton, ocadoOffersTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
