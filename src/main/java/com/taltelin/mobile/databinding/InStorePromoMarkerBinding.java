/*
 * Binds the in-store promo marker layout, whose whole content is one ImageView. bind performs no
 * id lookup: it checks the view for null and uses it both as the root and as markerIcon, so the
 * two fields refer to one object.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

import java.util.Objects;

/**
 * View binding class for the in-store promo marker layout
 */
public final class InStorePromoMarkerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView markerIcon;

  private InStorePromoMarkerBinding(@NonNull ImageView rootView, @NonNull ImageView markerIcon) {
    this.rootView = rootView;
    this.markerIcon = markerIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static InStorePromoMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InStorePromoMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.in_store_promo_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InStorePromoMarkerBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is rootView, before any
    // cast is tried.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the given view is not an ImageView.
    ImageView markerIcon = (ImageView) rootView;

    return new InStorePromoMarkerBinding((ImageView) rootView, markerIcon);
  }
}
