/*
 * Gives typed access to the brand_tile layout: a FrameLayout root with one logo ImageView. inflate
 * creates the tile and hands it to bind. bind finds the logo by id and throws a
 * NullPointerException naming the id when the logo is absent, so a returned binding never holds a
 * null logo.
 */
package com.taltelin.mobile.menu.brandselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.menu.brandselection.R;

public final class BrandTileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView brandTileLogo;

  private BrandTileBinding(@NonNull FrameLayout rootView, @NonNull ImageView brandTileLogo) {
    this.rootView = rootView;
    this.brandTileLogo = brandTileLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflater.inflate is given false so it returns the tile root itself. The manual addView then
    // does the optional attach, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.brand_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandTileBinding bind(@NonNull View rootView) {
    // The logo is looked up under the root view.
    int id = R.id.brand_tile_logo;
    ImageView brandTileLogo = ViewBindings.findChildViewById(rootView, id);
    if (brandTileLogo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new BrandTileBinding((FrameLayout) rootView, brandTileLogo);
  }
}
