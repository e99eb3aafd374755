/*
 * Wraps the espot_toa_list_item layout, whose whole tree is a single ESpotToaView. That view is
 * both the value getRoot returns and the espotToaView field, so bind only checks for null and
 * casts. Either inflate method inflates the layout and hands its root to bind.
 */
package com.taltelin.mobile.espot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.espot.R;
import com.taltelin.mobile.espot.view.custom.ESpotToaView;

public final class EspotToaListItemBinding implements ViewBinding {
  @NonNull private final ESpotToaView rootView;

  @NonNull public final ESpotToaView espotToaView;

  private EspotToaListItemBinding(
      @NonNull ESpotToaView rootView,
      @NonNull ESpotToaView espotToaView) {
    this.rootView = rootView;
    this.espotToaView = espotToaView;
  }

  @Override
  @NonNull
  public ESpotToaView getRoot() {
    return rootView;
  }

  @NonNull
  public static EspotToaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EspotToaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the item is attached by the addView call below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.espot_toa_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EspotToaListItemBinding bind(@NonNull View rootView) {
    // This explicit null check is the only thing that rejects a null root, because no lookup is
    // made against it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same ESpotToaView; the casts throw ClassCastException if the layout
    // root is not an ESpotToaView.
    return new EspotToaListItemBinding(
        (ESpotToaView) rootView,
        (ESpotToaView) rootView);
  }
}
