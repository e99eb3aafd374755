/*
 * Binds the coupon card layout: a CardView root that holds title, price, image, expiry,
 * availability, message and action views. bind takes the root itself as the card view and looks up
 * fifteen children by id, in the same order the fields are declared. The first absent child ends
 * the lookups and produces an error naming its id. The inflate methods create the view from the
 * layout resource and delegate to bind, so both routes produce the same checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsPrice;
import com.taltelin.mobile.R;
import com.taltelin.mobile.components.availability.ProductAvailabilityView;
import com.taltelin.mobile.coupon.common.view.CouponActionsView;
import com.taltelin.mobile.coupon.common.view.CouponMessagesView;

/**
 * View for the coupon on the coupon details screen.
 */
public final class CouponDetailsCouponViewBinding implements ViewBinding {
  /**
   * Holds the same object as couponDetailCardView; getRoot returns it under the ViewBinding
   * contract.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CouponActionsView couponActions;

  @NonNull
  public final TextView couponDefaultLegalCode;

  /**
   * Not found by id. bind assigns the root here, so this field and getRoot refer to the same card.
   */
  @NonNull
  public final CardView couponDetailCardView;

  @NonNull
  public final ConstraintLayout couponDetailContainer;

  @NonNull
  public final TextView couponDetailExpiration;

  @NonNull
  public final TextView couponDetailRequirementsDescription;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final CouponMessagesView couponMessages;

  @NonNull
  public final ProductAvailabilityView couponModalities;

  @NonNull
  public final KdsPrice couponPrice;

  @NonNull
  public final TextView couponSecondaryTitle;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView daysLeft;

  @NonNull
  public final TextView expiryDateHyphen;

  @NonNull
  public final TextView specialOfferText;

  @NonNull
  public final ConstraintLayout titleCl;

  /**
   * The argument order must match the call in bind. Many parameters share the type TextView, so
   * swapping two of them still compiles but wires text into the wrong views.
   */
  private CouponDetailsCouponViewBinding(@NonNull CardView rootView,
      @NonNull CouponActionsView couponActions, @NonNull TextView couponDefaultLegalCode,
      @NonNull CardView couponDetailCardView, @NonNull ConstraintLayout couponDetailContainer,
      @NonNull TextView couponDetailExpiration,
      @NonNull TextView couponDetailRequirementsDescription, @NonNull ImageView couponImage,
      @NonNull CouponMessagesView couponMessages, @NonNull ProductAvailabilityView couponModalities,
      @NonNull KdsPrice couponPrice, @NonNull TextView couponSecondaryTitle,
      @NonNull TextView couponTitle, @NonNull TextView daysLeft, @NonNull TextView expiryDateHyphen,
      @NonNull TextView specialOfferText, @NonNull ConstraintLayout titleCl) {
    this.rootView = rootView;
    this.couponActions = couponActions;
    this.couponDefaultLegalCode = couponDefaultLegalCode;
    this.couponDetailCardView = couponDetailCardView;
    this.couponDetailContainer = couponDetailContainer;
    this.couponDetailExpiration = couponDetailExpiration;
    this.couponDetailRequirementsDescription = couponDetailRequirementsDescription;
    this.couponImage = couponImage;
    this.couponMessages = couponMessages;
    this.couponModalities = couponModalities;
    this.couponPrice = couponPrice;
    this.couponSecondaryTitle = couponSecondaryTitle;
    this.couponTitle = couponTitle;
    this.daysLeft = daysLeft;
    this.expiryDateHyphen = expiryDateHyphen;
    this.specialOfferText = specialOfferText;
    this.titleCl = titleCl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Builds the card with no parent, so it is not attached and has no parent-derived layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static CouponDetailsCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDetailsCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card root is created without being attached. Attaching on the next line needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_details_coupon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's descendants but not the root itself. That is why the
   * card view is taken from rootView directly instead of being looked up.
   */
  @NonNull
  public static CouponDetailsCouponViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      CouponActionsView couponActions;
      // Some ids come from the com.dratetia.mobile R class and others from com.taltelin.mobile's, so
      // the two resource sets must both hold these ids for the lookups to succeed.
      id = com.dratetia.mobile.R.id.coupon_actions;
      // findChildViewById is generic, so its result is cast to the variable's type on assignment.
      // A view of another class under this id throws ClassCastException instead of breaking out to
      // the named error below.
      couponActions = ViewBindings.findChildViewById(rootView, id);
      if (couponActions == null) {
        break missingId;
      }

      TextView couponDefaultLegalCode;
      id = R.id.coupon_default_legal_code;
      couponDefaultLegalCode = ViewBindings.findChildViewById(rootView, id);
      if (couponDefaultLegalCode == null) {
        break missingId;
      }

      // The root needs no lookup and leaves id unchanged. A failure further down still reports the
      // id of the lookup that actually failed.
      CardView couponDetailCardView = (CardView) rootView;

      ConstraintLayout couponDetailContainer;
      id = R.id.coupon_detail_container;
      couponDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailContainer == null) {
        break missingId;
      }

      TextView couponDetailExpiration;
      id = R.id.coupon_detail_expiration;
      couponDetailExpiration = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailExpiration == null) {
        break missingId;
      }

      TextView couponDetailRequirementsDescription;
      id = R.id.coupon_detail_requirements_description;
      couponDetailRequirementsDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailRequirementsDescription == null) {
        break missingId;
      }

      ImageView couponImage;
      id = com.dratetia.mobile.R.id.coupon_image;
      couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      CouponMessagesView couponMessages;
      id = com.dratetia.mobile.R.id.coupon_messages;
      couponMessages = ViewBindings.findChildViewById(rootView, id);
      if (couponMessages == null) {
        break missingId;
      }

      ProductAvailabilityView couponModalities;
      id = com.dratetia.mobile.R.id.coupon_modalities;
      couponModalities = ViewBindings.findChildViewById(rootView, id);
      if (couponModalities == null) {
        break missingId;
      }

      KdsPrice couponPrice;
      id = com.dratetia.mobile.R.id.coupon_price;
      couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      TextView couponSecondaryTitle;
      id = com.dratetia.mobile.R.id.coupon_secondary_title;
      couponSecondaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponSecondaryTitle == null) {
        break missingId;
      }

      TextView couponTitle;
      id = com.dratetia.mobile.R.id.coupon_title;
      couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      TextView daysLeft;
      id = com.dratetia.mobile.R.id.days_left;
      daysLeft = ViewBindings.findChildViewById(rootView, id);
      if (daysLeft == null) {
        break missingId;
      }

      TextView expiryDateHyphen;
      id = com.dratetia.mobile.R.id.expiry_date_hyphen;
      expiryDateHyphen = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateHyphen == null) {
        break missingId;
      }

      TextView specialOfferText;
      id = R.id.special_offer_text;
      specialOfferText = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferText == null) {
        break missingId;
      }

      ConstraintLayout titleCl;
      id = com.dratetia.mobile.R.id.title_cl;
      titleCl = ViewBindings.findChildViewById(rootView, id);
      if (titleCl == null) {
        break missingId;
      }

      // The root reaches the constructor twice: once as rootView and once, through
      // couponDetailCardView, as a public field.
      return new CouponDetailsCouponViewBinding((CardView) rootView, couponActions,
          couponDefaultLegalCode, couponDetailCardView, couponDetailContainer,
          couponDetailExpiration, couponDetailRequirementsDescription, couponImage, couponMessages,
          couponModalities, couponPrice, couponSecondaryTitle, couponTitle, daysLeft,
          expiryDateHyphen, specialOfferText, titleCl);
    }
    // If the id itself is unknown to these resources, getResourceName throws
    // Resources.NotFoundException instead of reaching this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
