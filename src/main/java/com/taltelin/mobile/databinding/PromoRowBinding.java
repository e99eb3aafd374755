/*
 * Binds one promo row: nine required children of a ConstraintLayout root are looked up by id and
 * kept in final fields. These are four TextViews, an ImageView, an ImageButton, a KdsMessage, and
 * a Group with its ProgressBar. A caller either inflates the row, optionally adding it to a
 * parent, or passes an existing row view to bind. Both paths end in bind, and it returns only when
 * all nine views exist, so no field of a built instance is null.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

public final class PromoRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsMessage promoErrorMessage;

  @NonNull
  public final ImageView promoIcon;

  @NonNull
  public final TextView promoPromoDescription;

  @NonNull
  public final TextView promoPromoDiscount;

  @NonNull
  public final TextView promoPromoId;

  @NonNull
  public final ImageButton promoRemoveButton;

  /**
   * Changing this Group's visibility shows or hides together every view it references in the
   * layout.
   */
  @NonNull
  public final Group promoRemovingLoadingView;

  @NonNull
  public final ProgressBar promoRemovingProgress;

  @NonNull
  public final TextView promoRemovingText;

  /**
   * Four TextView parameters sit side by side here, and their order must match the assignments
   * below. A swap still compiles and would put text into the wrong view.
   */
  private PromoRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsMessage promoErrorMessage, @NonNull ImageView promoIcon,
      @NonNull TextView promoPromoDescription, @NonNull TextView promoPromoDiscount,
      @NonNull TextView promoPromoId, @NonNull ImageButton promoRemoveButton,
      @NonNull Group promoRemovingLoadingView, @NonNull ProgressBar promoRemovingProgress,
      @NonNull TextView promoRemovingText) {
    this.rootView = rootView;
    this.promoErrorMessage = promoErrorMessage;
    this.promoIcon = promoIcon;
    this.promoPromoDescription = promoPromoDescription;
    this.promoPromoDiscount = promoPromoDiscount;
    this.promoPromoId = promoPromoId;
    this.promoRemoveButton = promoRemoveButton;
    this.promoRemovingLoadingView = promoRemovingLoadingView;
    this.promoRemovingProgress = promoRemovingProgress;
    this.promoRemovingText = promoRemovingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is inflated unattached and added manually only when attachToParent is true; in that
   * case parent must be non-null, or addView throws. When the row lives inside a list container,
   * pass false and let the container attach it.
   */
  @NonNull
  public static PromoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promo_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in field order and stop at the first failure. For example, if promo_error_message
    // is found but promo_icon is not, the second check breaks with id set to R.id.promo_icon, and
    // the exception names promo_icon. The seven later lookups do not run.
    missingId: {
      id = R.id.promo_error_message;
      KdsMessage promoErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (promoErrorMessage == null) {
        break missingId;
      }

      id = R.id.promo_icon;
      ImageView promoIcon = ViewBindings.findChildViewById(rootView, id);
      if (promoIcon == null) {
        break missingId;
      }

      id = R.id.promo_promo_description;
      TextView promoPromoDescription = ViewBindings.findChildViewById(rootView, id);
      if (promoPromoDescription == null) {
        break missingId;
      }

      id = R.id.promo_promo_discount;
      TextView promoPromoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (promoPromoDiscount == null) {
        break missingId;
      }

      id = R.id.promo_promo_id;
      TextView promoPromoId = ViewBindings.findChildViewById(rootView, id);
      if (promoPromoId == null) {
        break missingId;
      }

      id = R.id.promo_remove_button;
      ImageButton promoRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (promoRemoveButton == null) {
        break missingId;
      }

      id = R.id.promo_removing_loading_view;
      Group promoRemovingLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (promoRemovingLoadingView == null) {
        break missingId;
      }

      id = R.id.promo_removing_progress;
      ProgressBar promoRemovingProgress = ViewBindings.findChildViewById(rootView, id);
      if (promoRemovingProgress == null) {
        break missingId;
      }

      id = R.id.promo_removing_text;
      TextView promoRemovingText = ViewBindings.findChildViewById(rootView, id);
      if (promoRemovingText == null) {
        break missingId;
      }

      // This cast requires the row's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even though all nine children were found.
      return new PromoRowBinding((ConstraintLayout) rootView, promoErrorMessage, promoIcon,
          promoPromoDescription, promoPromoDiscount, promoPromoId, promoRemoveButton,
          promoRemovingLoadingView, promoRemovingProgress, promoRemovingText);
    }
    // Only a break lands here, and id always holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
