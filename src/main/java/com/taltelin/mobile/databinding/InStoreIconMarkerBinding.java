/*
 * Binds the in_store_icon_marker layout, a FrameLayout root holding an ImageView icon. The root
 * doubles as markerBackground, so bind performs a single lookup, marker_icon, and throws a
 * NullPointerException naming it when it is absent. inflate inflates unattached, optionally adds
 * the root to parent, then calls bind.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding class for in_store_icon_marker.
 */
public final class InStoreIconMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout markerBackground;

  @NonNull
  public final ImageView markerIcon;

  private InStoreIconMarkerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout markerBackground, @NonNull ImageView markerIcon) {
    this.rootView = rootView;
    this.markerBackground = markerBackground;
    this.markerIcon = markerIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InStoreIconMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InStoreIconMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the FrameLayout root itself is what bind receives.
    View root = inflater.inflate(R.layout.in_store_icon_marker, parent, false);
    // Attaching requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InStoreIconMarkerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // markerBackground is the root cast, not a lookup. It is the same object getRoot returns and
      // cannot be missing, but a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout markerBackground = (FrameLayout) rootView;

      id = R.id.marker_icon;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      return new InStoreIconMarkerBinding((FrameLayout) rootView, markerBackground, markerIcon);
    }
    // Reached only when marker_icon was not found, since it is the sole id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
