/*
 * Binds the nav_drawer_row layout, a ConstraintLayout row with a badge, an icon frame, left and
 * right icons, and title and description text. bind looks up the six children in a fixed order and
 * stops at the first one missing, throwing NullPointerException with that view's resource name;
 * otherwise every field is non-null. The inflate overloads only create the view tree and delegate
 * to bind.
 */
package com.taltelin.mobile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.ui.R;

public final class NavDrawerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView navigationBadge;

  /**
   * Refers to the root itself, the same object as rootView, not to a child.
   */
  @NonNull
  public final ConstraintLayout navigationDrawerRowId;

  @NonNull
  public final FrameLayout navigationIconFrame;

  @NonNull
  public final ImageView navigationIconLeft;

  @NonNull
  public final ImageView navigationIconRight;

  @NonNull
  public final TextView navigationText;

  @NonNull
  public final TextView navigationTextDescription;

  private NavDrawerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView navigationBadge, @NonNull ConstraintLayout navigationDrawerRowId,
      @NonNull FrameLayout navigationIconFrame, @NonNull ImageView navigationIconLeft,
      @NonNull ImageView navigationIconRight, @NonNull TextView navigationText,
      @NonNull TextView navigationTextDescription) {
    this.rootView = rootView;
    this.navigationBadge = navigationBadge;
    this.navigationDrawerRowId = navigationDrawerRowId;
    this.navigationIconFrame = navigationIconFrame;
    this.navigationIconLeft = navigationIconLeft;
    this.navigationIconRight = navigationIconRight;
    this.navigationText = navigationText;
    this.navigationTextDescription = navigationTextDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDrawerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; attaching happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_drawer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrawerRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on break it holds the failing ID; with
    // navigation_icon_left and navigation_text both absent, the message names navigation_icon_left
    // because it is checked first.
    missingId: {
      id = R.id.navigation_badge;
      TextView navigationBadge = ViewBindings.findChildViewById(rootView, id);
      if (navigationBadge == null) {
        break missingId;
      }

      // The root is cast instead of looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, but only after navigation_badge has been found.
      ConstraintLayout navigationDrawerRowId = (ConstraintLayout) rootView;

      id = R.id.navigation_icon_frame;
      FrameLayout navigationIconFrame = ViewBindings.findChildViewById(rootView, id);
      if (navigationIconFrame == null) {
        break missingId;
      }

      id = R.id.navigation_icon_left;
      ImageView navigationIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (navigationIconLeft == null) {
        break missingId;
      }

      id = R.id.navigation_icon_right;
      ImageView navigationIconRight = ViewBindings.findChildViewById(rootView, id);
      if (navigationIconRight == null) {
        break missingId;
      }

      id = R.id.navigation_text;
      TextView navigationText = ViewBindings.findChildViewById(rootView, id);
      if (navigationText == null) {
        break missingId;
      }

      id = R.id.navigation_text_description;
      TextView navigationTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (navigationTextDescription == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as navigationDrawerRowId.
      return new NavDrawerRowBinding((ConstraintLayout) rootView, navigationBadge,
          navigationDrawerRowId, navigationIconFrame, navigationIconLeft, navigationIconRight,
          navigationText, navigationTextDescription);
    }
    // getResourceName maps the int ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
