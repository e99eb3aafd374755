/*
 * Binds the view_holder_map_level layout, whose root is a MaterialCardView, to typed fields for a
 * badge, a title and a selected-state container. bind finds each child by ID in order and throws
 * with the first ID that is missing. The levelCard field is not looked up: it is the root itself,
 * so levelCard and getRoot return the same card.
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

import com.google.android.material.card.MaterialCardView;
import com.taltelin.mobile.R;

public final class ViewHolderMapLevelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView levelBadge;

  /**
   * This is the same object as rootView, because bind casts the root to fill it.
   */
  @NonNull
  public final MaterialCardView levelCard;

  @NonNull
  public final TextView levelTitle;

  @NonNull
  public final FrameLayout selectedIcon;

  private ViewHolderMapLevelBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView levelBadge, @NonNull MaterialCardView levelCard,
      @NonNull TextView levelTitle, @NonNull FrameLayout selectedIcon) {
    this.rootView = rootView;
    this.levelBadge = levelBadge;
    this.levelCard = levelCard;
    this.levelTitle = levelTitle;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMapLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMapLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself for bind. The card is then added
    // to parent only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_map_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMapLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The order decides which error is reported: level_badge first, then the root cast, then
    // level_title and selected_icon. So a layout missing both level_badge and level_title reports
    // level_badge.
    missingId: {
      id = R.id.level_badge;
      TextView levelBadge = ViewBindings.findChildViewById(rootView, id);
      if (levelBadge == null) {
        break missingId;
      }

      // The card is cast rather than looked up, because findChildViewById skips the root. A root
      // that is not a MaterialCardView throws ClassCastException here, after the badge lookup.
      MaterialCardView levelCard = (MaterialCardView) rootView;

      id = R.id.level_title;
      TextView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      FrameLayout selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      return new ViewHolderMapLevelBinding((MaterialCardView) rootView, levelBadge, levelCard,
          levelTitle, selectedIcon);
    }
    // Reached only through a break, with id holding the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
