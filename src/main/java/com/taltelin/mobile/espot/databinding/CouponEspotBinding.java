/*
 * Wraps the coupon_espot layout, a CardView holding one ImageView, in typed fields. Either inflate
 * method produces the tree and passes its root to bind, which finds espot_banner_image by id. The
 * root is kept as the value getRoot returns and again as espotContainer, so both fields always
 * point to the same CardView.
 */
package com.taltelin.mobile.espot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.espot.R;

public final class CouponEspotBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  @NonNull public final ImageView espotBannerImage;

  @NonNull public final CardView espotContainer;

  private CouponEspotBinding(
      @NonNull CardView rootView,
      @NonNull ImageView espotBannerImage,
      @NonNull CardView espotContainer) {
    this.rootView = rootView;
    this.espotBannerImage = espotBannerImage;
    this.espotContainer = espotContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponEspotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponEspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params during inflation; attaching is done separately
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_espot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponEspotBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress. If the banner image is absent, the break leaves id set to
    // espot_banner_image for the error below.
    missingId: {
      id = R.id.espot_banner_image;
      // The cast throws ClassCastException if a view with this id exists but is not an ImageView.
      ImageView espotBannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (espotBannerImage == null) {
        break missingId;
      }

      // The root is reused as espotContainer; the cast fails if the layout root is not a CardView.
      CardView espotContainer = (CardView) rootView;

      return new CouponEspotBinding((CardView) rootView, espotBannerImage, espotContainer);
    }
    // Builds the exception message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
