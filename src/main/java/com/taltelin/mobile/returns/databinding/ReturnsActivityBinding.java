/*
 * Gives typed access to the returns_activity layout. inflate builds the view tree and hands it to
 * bind, which looks for the app bar and the fragment container under a LinearLayout root and fails
 * at once if either is absent.
 */
package com.taltelin.mobile.returns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.returns.R;

public final class ReturnsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout returnsAppBar;

  @NonNull
  public final FrameLayout returnsFragmentContainer;

  private ReturnsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout returnsAppBar, @NonNull FrameLayout returnsFragmentContainer) {
    this.rootView = rootView;
    this.returnsAppBar = returnsAppBar;
    this.returnsFragmentContainer = returnsFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root as the layout's own view rather than the
    // parent, while parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.returns_activity, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found.
    // For example, a missing fragment container leaves id at returns_fragment_container.
    missingId: {
      id = R.id.returns_app_bar;
      AppBarLayout returnsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (returnsAppBar == null) {
        break missingId;
      }

      id = R.id.returns_fragment_container;
      FrameLayout returnsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (returnsFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-ID error.
      return new ReturnsActivityBinding((LinearLayout) rootView, returnsAppBar,
          returnsFragmentContainer);
    }
    // Reached only through a break. getResourceName turns the integer id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
