/*
 * Binds the in_store_cluster_marker layout, a FrameLayout root with one TextView label. inflate
 * builds the view tree unattached, adds it to parent only on request, and delegates to bind. bind
 * fails with a NullPointerException naming cluster_label_text when that child is absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding class for in_store_cluster_marker.
 */
public final class InStoreClusterMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView clusterLabelText;

  private InStoreClusterMarkerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView clusterLabelText) {
    this.rootView = rootView;
    this.clusterLabelText = clusterLabelText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InStoreClusterMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InStoreClusterMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout params be built from parent.
    // Attaching is done separately, so bind still receives the root.
    View root = inflater.inflate(R.layout.in_store_cluster_marker, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InStoreClusterMarkerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cluster_label_text;
      // cluster_label_text is the only id assigned, so it is the only name the exception below can
      // report.
      TextView clusterLabelText = ViewBindings.findChildViewById(rootView, id);
      if (clusterLabelText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after the lookup has
      // already succeeded.
      return new InStoreClusterMarkerBinding((FrameLayout) rootView, clusterLabelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
