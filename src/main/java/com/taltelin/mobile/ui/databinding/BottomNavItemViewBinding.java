/*
 * Binds the views of the bottom_nav_item_view layout. inflate builds the layout, optionally adds
 * it to a parent, and hands the root to bind. bind finds each required child by id and either
 * builds the binding or throws, naming the first missing id. The root itself serves as
 * bottomNavContainer.
 */
package com.taltelin.mobile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.ui.R;

public final class BottomNavItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout bottomNavContainer;

  @NonNull
  public final ImageView bottomNavImage;

  @NonNull
  public final TextView bottomNavTitle;

  @NonNull
  public final TextView bottomNavigationBadge;

  @NonNull
  public final TextView bottomNavigationBadgeNewFeature;

  private BottomNavItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomNavContainer, @NonNull ImageView bottomNavImage,
      @NonNull TextView bottomNavTitle, @NonNull TextView bottomNavigationBadge,
      @NonNull TextView bottomNavigationBadgeNewFeature) {
    this.rootView = rootView;
    this.bottomNavContainer = bottomNavContainer;
    this.bottomNavImage = bottomNavImage;
    this.bottomNavTitle = bottomNavTitle;
    this.bottomNavigationBadge = bottomNavigationBadge;
    this.bottomNavigationBadgeNewFeature = bottomNavigationBadgeNewFeature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent; the
    // parent still supplies layout params, and addView below does the attaching. parent must be
    // non-null when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_nav_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavItemViewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when every child exists.
    ConstraintLayout bottomNavContainer = (ConstraintLayout) rootView;

    int id;
    // id always holds the last id looked up, so a break leaves it on the first missing view. For
    // example, if bottom_nav_title is absent, the block exits at that check and the message names
    // bottom_nav_title through its full resource name.
    missingId: {
      id = R.id.bottom_nav_image;
      ImageView bottomNavImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavImage == null) {
        break missingId;
      }

      id = R.id.bottom_nav_title;
      TextView bottomNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavTitle == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_badge;
      TextView bottomNavigationBadge = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBadge == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_badge_new_feature;
      TextView bottomNavigationBadgeNewFeature = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBadgeNewFeature == null) {
        break missingId;
      }

      return new BottomNavItemViewBinding((ConstraintLayout) rootView, bottomNavContainer,
          bottomNavImage, bottomNavTitle, bottomNavigationBadge, bottomNavigationBadgeNewFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
