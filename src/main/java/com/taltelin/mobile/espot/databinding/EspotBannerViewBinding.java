/*
 * Wraps the espot_banner_view layout, a CardView whose only bound child is an ImageView. Either
 * inflate method builds the tree and calls bind, which finds espot_banner_image by id. Unlike the
 * other card bindings, the card root is exposed only through getRoot, with no separate container
 * field.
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

public final class EspotBannerViewBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  @NonNull public final ImageView espotBannerImage;

  private EspotBannerViewBinding(
      @NonNull CardView rootView,
      @NonNull ImageView espotBannerImage) {
    this.rootView = rootView;
    this.espotBannerImage = espotBannerImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EspotBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EspotBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the CardView itself; addView then attaches it,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.espot_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EspotBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing image breaks here with id still set to espot_banner_image; otherwise the block
    // returns a binding.
    missingId: {
      id = R.id.espot_banner_image;
      ImageView espotBannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (espotBannerImage == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a CardView, even
      // after the image has been found.
      return new EspotBannerViewBinding((CardView) rootView, espotBannerImage);
    }
    // The resource name of the missing id is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
