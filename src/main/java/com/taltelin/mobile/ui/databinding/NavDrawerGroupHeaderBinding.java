/*
 * Binds the nav_drawer_group_header layout, a FrameLayout root holding one TextView header.
 * inflate builds the tree and passes it to bind, which finds the header below the root and throws
 * NullPointerException naming the ID if it is absent.
 */
package com.taltelin.mobile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.ui.R;

public final class NavDrawerGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView navDrawerHeader;

  private NavDrawerGroupHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView navDrawerHeader) {
    this.rootView = rootView;
    this.navDrawerHeader = navDrawerHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDrawerGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without adding the view; addView below
    // attaches it and throws when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.nav_drawer_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrawerGroupHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_drawer_header;
      TextView navDrawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerHeader == null) {
        break missingId;
      }

      // The root is cast only after the header is found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new NavDrawerGroupHeaderBinding((FrameLayout) rootView, navDrawerHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
