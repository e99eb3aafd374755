/*
 * Binds the pdp_share_link_layout layout, a FrameLayout root holding one icon found by id. inflate
 * builds the tree and passes the root to bind. bind returns the binding, or throws naming the
 * icon's id if that view is absent.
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

public final class PdpShareLinkLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView shareLinkIcon;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout shareLinkLayout;

  private PdpShareLinkLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView shareLinkIcon, @NonNull FrameLayout shareLinkLayout) {
    this.rootView = rootView;
    this.shareLinkIcon = shareLinkIcon;
    this.shareLinkLayout = shareLinkLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpShareLinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpShareLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.pdp_share_link_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpShareLinkLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.share_link_icon;
      ImageView shareLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkIcon == null) {
        break missingId;
      }

      // The layout field is the root itself, cast rather than looked up. A root that is not a
      // FrameLayout throws ClassCastException here, after the icon was found.
      FrameLayout shareLinkLayout = (FrameLayout) rootView;

      return new PdpShareLinkLayoutBinding((FrameLayout) rootView, shareLinkIcon, shareLinkLayout);
    }
    // The icon is the only lookup, so this always reports share_link_icon by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
