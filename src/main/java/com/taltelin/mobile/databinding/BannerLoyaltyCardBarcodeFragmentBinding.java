/*
 * Binds the barcode layout's views to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up six children by ID and returns an instance
 * holding them, or throws if any is absent. The private constructor sets every field once, so a
 * binding always refers to the tree it was built from, and getRoot returns that tree's root.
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

public final class BannerLoyaltyCardBarcodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerLoyaltyBannerImage;

  @NonNull
  public final ImageView bannerLoyaltyBarcodeImage;

  @NonNull
  public final LinearLayout bannerLoyaltyCardLl;

  @NonNull
  public final TextView bannerLoyaltyCardNumber;

  @NonNull
  public final TextView bannerLoyaltyCardNumberLabel;

  @NonNull
  public final LinearLayout viewCardDetailsLayout;

  private BannerLoyaltyCardBarcodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerLoyaltyBannerImage, @NonNull ImageView bannerLoyaltyBarcodeImage,
      @NonNull LinearLayout bannerLoyaltyCardLl, @NonNull TextView bannerLoyaltyCardNumber,
      @NonNull TextView bannerLoyaltyCardNumberLabel,
      @NonNull LinearLayout viewCardDetailsLayout) {
    this.rootView = rootView;
    this.bannerLoyaltyBannerImage = bannerLoyaltyBannerImage;
    this.bannerLoyaltyBarcodeImage = bannerLoyaltyBarcodeImage;
    this.bannerLoyaltyCardLl = bannerLoyaltyCardLl;
    this.bannerLoyaltyCardNumber = bannerLoyaltyCardNumber;
    this.bannerLoyaltyCardNumberLabel = bannerLoyaltyCardNumberLabel;
    this.viewCardDetailsLayout = viewCardDetailsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLoyaltyCardBarcodeFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached and without parent layout params,
    // so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLoyaltyCardBarcodeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; parent only supplies layout params here. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.banner_loyalty_card_barcode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLoyaltyCardBarcodeFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Some IDs come from com.dratetia.mobile.R and others from com.taltelin.mobile.R; both must
      // resolve to IDs used in this layout or the lookup fails.
      id = com.dratetia.mobile.R.id.banner_loyalty_banner_image;
      // findChildViewById searches the descendants of rootView, not rootView itself, and a null
      // result for an absent ID is what triggers the break.
      ImageView bannerLoyaltyBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerLoyaltyBannerImage == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.banner_loyalty_barcode_image;
      ImageView bannerLoyaltyBarcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerLoyaltyBarcodeImage == null) {
        break missingId;
      }

      id = R.id.banner_loyalty_card_ll;
      LinearLayout bannerLoyaltyCardLl = ViewBindings.findChildViewById(rootView, id);
      if (bannerLoyaltyCardLl == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.banner_loyalty_card_number;
      TextView bannerLoyaltyCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (bannerLoyaltyCardNumber == null) {
        break missingId;
      }

      id = R.id.banner_loyalty_card_number_label;
      TextView bannerLoyaltyCardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (bannerLoyaltyCardNumberLabel == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.view_card_details_layout;
      LinearLayout viewCardDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCardDetailsLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; if the layout root is not a ConstraintLayout,
      // the cast throws ClassCastException instead of the missing-view error.
      return new BannerLoyaltyCardBarcodeFragmentBinding((ConstraintLayout) rootView,
          bannerLoyaltyBannerImage, bannerLoyaltyBarcodeImage, bannerLoyaltyCardLl,
          bannerLoyaltyCardNumber, bannerLoyaltyCardNumberLabel, viewCardDetailsLayout);
    }
    // After a break, id still holds the first ID that failed. Example: if the banner image is
    // found but the barcode image is not, the second check breaks and the message names
    // <package>:id/banner_loyalty_barcode_image, the form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
