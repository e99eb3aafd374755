/*
 * Binds the clicklist_resolution_header layout, a RelativeLayout with one title TextView, to typed
 * fields. inflate creates the view tree and passes its root to bind, which finds resolution_title
 * among the root's children. When that child is absent, bind throws a NullPointerException built
 * from its resource name instead of returning a binding.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ClicklistResolutionHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView resolutionTitle;

  private ClicklistResolutionHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView resolutionTitle) {
    this.rootView = rootView;
    this.resolutionTitle = resolutionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClicklistResolutionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClicklistResolutionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps bind working on this layout's root; attaching is then done
    // by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.clicklist_resolution_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClicklistResolutionHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.resolution_title;
      TextView resolutionTitle = ViewBindings.findChildViewById(rootView, id);
      if (resolutionTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ClicklistResolutionHeaderBinding((RelativeLayout) rootView, resolutionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
