/*
 * Binds the modality_cart_mode_footer layout, rooted in a ConstraintLayout, to thirteen child-view
 * fields, nine of them TextViews. Both inflate methods end in bind, which looks up every id
 * beneath the root in a fixed order and throws NullPointerException naming the first id it cannot
 * find. Only bind calls the private constructor, so a returned binding has all thirteen views set,
 * and getRoot hands back the ConstraintLayout that bind was given.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ModalityCartModeFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivModalityCartExpando;

  @NonNull
  public final TextView modalityFooterCoupons;

  @NonNull
  public final TextView modalityFooterCouponsTitle;

  @NonNull
  public final TextView modalityFooterFee;

  @NonNull
  public final TextView modalityFooterFeesTitle;

  @NonNull
  public final TextView modalityFooterItems;

  @NonNull
  public final TextView modalityFooterItemsTitle;

  @NonNull
  public final TextView modalityFooterSubtotal;

  @NonNull
  public final TextView modalityFooterSubtotalTitle;

  /**
   * Views nested inside this group or inside viewModalityCartExpando are still found by searching
   * from the root, since the id search covers the whole subtree.
   */
  @NonNull
  public final ConstraintLayout modalityFooterTextGroup;

  @NonNull
  public final TextView tvModalityCartExpando;

  @NonNull
  public final ConstraintLayout viewModalityCartExpando;

  @NonNull
  public final LinearLayout viewModalityCartFreeShippingNotice;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ModalityCartModeFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivModalityCartExpando, @NonNull TextView modalityFooterCoupons,
      @NonNull TextView modalityFooterCouponsTitle, @NonNull TextView modalityFooterFee,
      @NonNull TextView modalityFooterFeesTitle, @NonNull TextView modalityFooterItems,
      @NonNull TextView modalityFooterItemsTitle, @NonNull TextView modalityFooterSubtotal,
      @NonNull TextView modalityFooterSubtotalTitle,
      @NonNull ConstraintLayout modalityFooterTextGroup, @NonNull TextView tvModalityCartExpando,
      @NonNull ConstraintLayout viewModalityCartExpando,
      @NonNull LinearLayout viewModalityCartFreeShippingNotice) {
    this.rootView = rootView;
    this.ivModalityCartExpando = ivModalityCartExpando;
    this.modalityFooterCoupons = modalityFooterCoupons;
    this.modalityFooterCouponsTitle = modalityFooterCouponsTitle;
    this.modalityFooterFee = modalityFooterFee;
    this.modalityFooterFeesTitle = modalityFooterFeesTitle;
    this.modalityFooterItems = modalityFooterItems;
    this.modalityFooterItemsTitle = modalityFooterItemsTitle;
    this.modalityFooterSubtotal = modalityFooterSubtotal;
    this.modalityFooterSubtotalTitle = modalityFooterSubtotalTitle;
    this.modalityFooterTextGroup = modalityFooterTextGroup;
    this.tvModalityCartExpando = tvModalityCartExpando;
    this.viewModalityCartExpando = viewModalityCartExpando;
    this.viewModalityCartFreeShippingNotice = viewModalityCartFreeShippingNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ModalityCartModeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and whoever adds it
    // must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalityCartModeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.modality_cart_mode_footer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalityCartModeFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The checks follow this order, so with several ids missing, the first one here is reported;
    // moving a check changes which id the error names.
    missingId: {
      id = R.id.iv_modality_cart_expando;
      // The lookup result is cast to ImageView on assignment, so a view with this id of another
      // class throws ClassCastException instead of the missing-view error.
      ImageView ivModalityCartExpando = ViewBindings.findChildViewById(rootView, id);
      if (ivModalityCartExpando == null) {
        break missingId;
      }

      id = R.id.modality_footer_coupons;
      TextView modalityFooterCoupons = ViewBindings.findChildViewById(rootView, id);
      if (modalityFooterCoupons == null) {
        break missingId;
      }

      id = R.id.modality_footer_coupons_title;
      TextView modalityFooterCouponsTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalityFooterCouponsTitle == null) {
        break missingId;
      }

      id = R.id.modality_footer_fee;
      TextView modalityFooterFee = ViewBindings.findChildViewById(rootView, id);
      if (modalityFooterFee == null) {
        break missingId;
      }

      id = R.id.modality_footer_fees_title;
      TextView modalityFooterFeesTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalityFooterFeesTitle == null) {
        break missingId;
      }

      id = R.id.modality_footer_items;
      TextView modalityFooterItems = ViewBindings.findChildViewById(rootView, id);
      if (modalityFooterItems == null) {
        break missingId;
      }

      id = R.id.modality_footer_items_title;
      TextView modalityFooterItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalityFooterItemsTitle == null) {
        break missingId;
      }

      id = R.id.modality_footer_subtotal;
      TextView modalityFooterSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (modalityFooterSubtotal == null) {
        break missingId;
      }

      id = R.id.modality_footer_subtotal_title;
      TextView modalityFooterSubtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalityFooterSubtotalTitle == null) {
        break missingId;
      }

      id = R.id.modality_footer_text_group;
      ConstraintLayout modalityFooterTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (modalityFooterTextGroup == null) {
        break missingId;
      }

      id = R.id.tv_modality_cart_expando;
      TextView tvModalityCartExpando = ViewBindings.findChildViewById(rootView, id);
      if (tvModalityCartExpando == null) {
        break missingId;
      }

      id = R.id.view_modality_cart_expando;
      ConstraintLayout viewModalityCartExpando = ViewBindings.findChildViewById(rootView, id);
      if (viewModalityCartExpando == null) {
        break missingId;
      }

      id = R.id.view_modality_cart_free_shipping_notice;
      // Checked last, so it is named only when every earlier id was found.
      LinearLayout viewModalityCartFreeShippingNotice = ViewBindings.findChildViewById(rootView, id);
      if (viewModalityCartFreeShippingNotice == null) {
        break missingId;
      }

      // The root is cast only here; a root that is not a ConstraintLayout throws
      // ClassCastException after all thirteen lookups have passed.
      return new ModalityCartModeFooterBinding((ConstraintLayout) rootView, ivModalityCartExpando,
          modalityFooterCoupons, modalityFooterCouponsTitle, modalityFooterFee,
          modalityFooterFeesTitle, modalityFooterItems, modalityFooterItemsTitle,
          modalityFooterSubtotal, modalityFooterSubtotalTitle, modalityFooterTextGroup,
          tvModalityCartExpando, viewModalityCartExpando, viewModalityCartFreeShippingNotice);
    }
    // If modality_footer_fee alone is missing, the block exits with id set to
    // R.id.modality_footer_fee, and its full package:id/modality_footer_fee name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
