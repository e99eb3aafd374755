/*
 * Binds the kds_thumbnail_viewer layout, whose FrameLayout root also serves as
 * kdsThumbnailViewerContainer and holds a RecyclerView found by id. When that RecyclerView is
 * absent, bind throws a NullPointerException carrying its resource name instead of returning a
 * binding.
 */
package com.taltelin.mobile.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.core.R;

/**
 * The "kds_thumbnail_viewer" layout.
 * File built off of file : kds_thumbnail_viewer.xml.
 */
public final class KdsThumbnailViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout kdsThumbnailViewerContainer;

  @NonNull
  public final RecyclerView kdsThumbnailViewerRecyclerView;

  private KdsThumbnailViewerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout kdsThumbnailViewerContainer,
      @NonNull RecyclerView kdsThumbnailViewerRecyclerView) {
    this.rootView = rootView;
    this.kdsThumbnailViewerContainer = kdsThumbnailViewerContainer;
    this.kdsThumbnailViewerRecyclerView = kdsThumbnailViewerRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsThumbnailViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsThumbnailViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; attaching happens below when attachToParent is
    // true, which then needs a non-null parent.
    final View root = inflater.inflate(R.layout.kds_thumbnail_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsThumbnailViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup or null check, and both fields
      // point at one object.
      FrameLayout kdsThumbnailViewerContainer = (FrameLayout) rootView;

      id = R.id.kds_thumbnail_viewer_recycler_view;
      // Only views below the root are searched; a null result leaves id set to the recycler view's
      // id for the error message.
      RecyclerView kdsThumbnailViewerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kdsThumbnailViewerRecyclerView == null) {
        break missingId;
      }

      return new KdsThumbnailViewerBinding((FrameLayout) rootView, kdsThumbnailViewerContainer,
          kdsThumbnailViewerRecyclerView);
    }
    // Turns the id into its full resource name, so the exception says exactly which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
