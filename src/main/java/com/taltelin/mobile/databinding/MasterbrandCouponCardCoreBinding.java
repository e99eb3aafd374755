/*
 * Binds the core part of a coupon card to typed fields in one object: its price, titles, text,
 * days-left and expiry fields, a Flow helper and a title container. inflate builds the tree from
 * its layout and calls bind; the cash-back card binding also calls bind directly on the included
 * core view it finds. bind searches for each ID in turn and throws on the first one missing,
 * naming that ID.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsPrice;
import com.taltelin.mobile.R;

/**
 * Binding class for the layout file masterbrand_coupon_card_core.xml
 */
public final class MasterbrandCouponCardCoreBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot; unlike in the cash-back card, no public field
   * also holds it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsPrice couponPrice;

  @NonNull
  public final TextView couponSecondaryTitle;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView daysLeft;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView expiryDateHyphen;

  /**
   * A ConstraintLayout Flow helper; it is a View in the tree, so it is found by ID like the other
   * children.
   */
  @NonNull
  public final Flow flow1;

  @NonNull
  public final ConstraintLayout titleCl;

  private MasterbrandCouponCardCoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsPrice couponPrice, @NonNull TextView couponSecondaryTitle,
      @NonNull TextView couponText, @NonNull TextView couponTitle, @NonNull TextView daysLeft,
      @NonNull TextView expiryDate, @NonNull TextView expiryDateHyphen, @NonNull Flow flow1,
      @NonNull ConstraintLayout titleCl) {
    this.rootView = rootView;
    this.couponPrice = couponPrice;
    this.couponSecondaryTitle = couponSecondaryTitle;
    this.couponText = couponText;
    this.couponTitle = couponTitle;
    this.daysLeft = daysLeft;
    this.expiryDate = expiryDate;
    this.expiryDateHyphen = expiryDateHyphen;
    this.flow1 = flow1;
    this.titleCl = titleCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterbrandCouponCardCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the layout params fit the parent, and attaches
   * with addView only when asked; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static MasterbrandCouponCardCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.masterbrand_coupon_card_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast when the binding is built, and all nine
   * child IDs must exist below it.
   */
  @NonNull
  public static MasterbrandCouponCardCoreBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets a break carry the failing ID out of the block. The
    // lookups run in field order, so if two views are missing only the earlier one is reported;
    // for example, days_left is reported before expiry_date.
    missingId: {
      // Most IDs here resolve through com.dratetia.mobile.R and flow1 through com.taltelin.mobile.R;
      // swapping the R class changes which ID is searched.
      id = com.dratetia.mobile.R.id.coupon_price;
      KdsPrice couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.coupon_secondary_title;
      TextView couponSecondaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponSecondaryTitle == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.coupon_text;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.days_left;
      TextView daysLeft = ViewBindings.findChildViewById(rootView, id);
      if (daysLeft == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.expiry_date;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.expiry_date_hyphen;
      TextView expiryDateHyphen = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateHyphen == null) {
        break missingId;
      }

      id = R.id.flow1;
      Flow flow1 = ViewBindings.findChildViewById(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.title_cl;
      ConstraintLayout titleCl = ViewBindings.findChildViewById(rootView, id);
      if (titleCl == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null.
      return new MasterbrandCouponCardCoreBinding((ConstraintLayout) rootView, couponPrice,
          couponSecondaryTitle, couponText, couponTitle, daysLeft, expiryDate, expiryDateHyphen,
          flow1, titleCl);
    }
    // getResourceName turns the stored ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
