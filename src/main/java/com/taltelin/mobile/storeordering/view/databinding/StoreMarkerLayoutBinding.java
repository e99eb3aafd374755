/*
 * Gives typed access to the store_marker_layout, a FrameLayout root with one ImageView child;
 * inflate inflates it and bind finds that child by id or throws naming it.
 */
package com.taltelin.mobile.storeordering.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.storeordering.view.R;

public final class StoreMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by bind as an ImageView; a view of another class under this id fails with
   * ClassCastException there.
   */
  @NonNull
  public final ImageView singleClusterMarkerSizeTextView;

  private StoreMarkerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView singleClusterMarkerSizeTextView) {
    this.rootView = rootView;
    this.singleClusterMarkerSizeTextView = singleClusterMarkerSizeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from one until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreMarkerLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The only lookup in bind, so a failure here is the only case that reaches the throw below.
      id = R.id.singleClusterMarkerSizeTextView;
      ImageView singleClusterMarkerSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleClusterMarkerSizeTextView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after its child was found.
      return new StoreMarkerLayoutBinding((FrameLayout) rootView, singleClusterMarkerSizeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
