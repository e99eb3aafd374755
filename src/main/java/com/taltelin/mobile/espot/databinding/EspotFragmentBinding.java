/*
 * Wraps the espot_fragment layout, a CardView holding one ImageView, in typed fields. Either
 * inflate method builds the tree and hands the root to bind, which looks up
 * home_banner_espot_image by id. The root CardView is stored twice, as the value getRoot returns
 * and as homeBannerEspotRoot. A layout without the image fails in bind with an exception naming
 * the id.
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

public final class EspotFragmentBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  @NonNull public final ImageView homeBannerEspotImage;

  @NonNull public final CardView homeBannerEspotRoot;

  private EspotFragmentBinding(
      @NonNull CardView rootView,
      @NonNull ImageView homeBannerEspotImage,
      @NonNull CardView homeBannerEspotRoot) {
    this.rootView = rootView;
    this.homeBannerEspotImage = homeBannerEspotImage;
    this.homeBannerEspotRoot = homeBannerEspotRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EspotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EspotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the CardView root, not parent; the
    // addView call below attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.espot_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EspotFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup either succeeds and the block returns, or breaks with id set to
    // home_banner_espot_image so the code after the block can name it.
    missingId: {
      id = R.id.home_banner_espot_image;
      ImageView homeBannerEspotImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeBannerEspotImage == null) {
        break missingId;
      }

      // homeBannerEspotRoot is the root itself; the cast fails if the layout root is not a
      // CardView.
      CardView homeBannerEspotRoot = (CardView) rootView;

      return new EspotFragmentBinding((CardView) rootView, homeBannerEspotImage,
          homeBannerEspotRoot);
    }
    // Converts the id to its full resource name, in the form package:id/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
