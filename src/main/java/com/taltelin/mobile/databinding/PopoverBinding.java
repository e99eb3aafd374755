/*
 * Binds the popover layout: a RelativeLayout root holding a content frame and two arrow images,
 * one up and one down. bind requires all three views, so both arrows exist on every instance.
 * inflate and bind share the same missing-view check.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PopoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout popoverContentContainer;

  @NonNull
  public final ImageView popoverDownArrow;

  @NonNull
  public final ImageView popoverUpArrow;

  private PopoverBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout popoverContentContainer, @NonNull ImageView popoverDownArrow,
      @NonNull ImageView popoverUpArrow) {
    this.rootView = rootView;
    this.popoverContentContainer = popoverContentContainer;
    this.popoverDownArrow = popoverDownArrow;
    this.popoverUpArrow = popoverUpArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the RelativeLayout root parent's layout params
    // without attaching it.
    View root = inflater.inflate(R.layout.popover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups follow field order: container, down arrow, up arrow. A layout missing the down arrow
    // reports popover_down_arrow even if the up arrow is also absent.
    missingId: {
      id = R.id.popover_content_container;
      FrameLayout popoverContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (popoverContentContainer == null) {
        break missingId;
      }

      id = R.id.popover_down_arrow;
      ImageView popoverDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (popoverDownArrow == null) {
        break missingId;
      }

      id = R.id.popover_up_arrow;
      ImageView popoverUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (popoverUpArrow == null) {
        break missingId;
      }

      // rootView is kept as the stored root, so getRoot gives back the same view bind received,
      // cast to RelativeLayout.
      return new PopoverBinding((RelativeLayout) rootView, popoverContentContainer,
          popoverDownArrow, popoverUpArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
