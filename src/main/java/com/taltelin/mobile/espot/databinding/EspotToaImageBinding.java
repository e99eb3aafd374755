/*
 * Wraps the espot_toa_image layout, whose whole tree is one ImageView. That view serves both as
 * the value getRoot returns and as espotToaImage, so bind performs no child lookup. Either inflate
 * method inflates the layout and passes the root to bind.
 */
package com.taltelin.mobile.espot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.espot.R;

public final class EspotToaImageBinding implements ViewBinding {
  @NonNull private final ImageView rootView;

  @NonNull public final ImageView espotToaImage;

  private EspotToaImageBinding(
      @NonNull ImageView rootView,
      @NonNull ImageView espotToaImage) {
    this.rootView = rootView;
    this.espotToaImage = espotToaImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static EspotToaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EspotToaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated ImageView becomes the return value because attachToRoot is false. addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.espot_toa_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EspotToaImageBinding bind(@NonNull View rootView) {
    // Without a child lookup nothing else would reject a null root, so this check keeps a null out
    // of the non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get the same ImageView; the casts throw ClassCastException if the root is
    // another type of view.
    return new EspotToaImageBinding(
        (ImageView) rootView,
        (ImageView) rootView);
  }
}
