/*
 * Binds the in-store section info window layout: a FrameLayout root that also serves as the
 * background and holds a required icon. inflate builds the tree and delegates to bind, which
 * reuses the root as infoWindowBackground and looks up only the icon by id.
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
 * View binding class for the in-store section info window layout
 */
public final class InStoreSectionInfoWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a separate child: bind assigns the root FrameLayout here, so changes made through this
   * field apply to the whole window.
   */
  @NonNull
  public final FrameLayout infoWindowBackground;

  @NonNull
  public final ImageView infoWindowIcon;

  private InStoreSectionInfoWindowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout infoWindowBackground, @NonNull ImageView infoWindowIcon) {
    this.rootView = rootView;
    this.infoWindowBackground = infoWindowBackground;
    this.infoWindowIcon = infoWindowIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InStoreSectionInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InStoreSectionInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.in_store_section_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InStoreSectionInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup, so it cannot trigger the missing-id path; the only
      // break below comes after id is set to info_window_icon.
      FrameLayout infoWindowBackground = (FrameLayout) rootView;

      id = R.id.info_window_icon;
      ImageView infoWindowIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowIcon == null) {
        break missingId;
      }

      return new InStoreSectionInfoWindowBinding((FrameLayout) rootView, infoWindowBackground,
          infoWindowIcon);
    }
    // Builds the message from the icon's resource name, since that is the only id that can be
    // missing here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
