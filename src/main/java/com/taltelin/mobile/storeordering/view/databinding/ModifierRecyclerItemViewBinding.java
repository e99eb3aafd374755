/*
 * Gives typed access to the modifier_recycler_item_view layout through the same inflate-then-bind
 * path, with its FrameLayout root exposed both by getRoot and as modifierContainer, plus one
 * TextView found by id.
 */
package com.taltelin.mobile.storeordering.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.storeordering.view.R;

public final class ModifierRecyclerItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the root view for both arguments.
   */
  @NonNull
  public final FrameLayout modifierContainer;

  @NonNull
  public final TextView modifierName;

  private ModifierRecyclerItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout modifierContainer, @NonNull TextView modifierName) {
    this.rootView = rootView;
    this.modifierContainer = modifierContainer;
    this.modifierName = modifierName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifierRecyclerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifierRecyclerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false in the inflater so bind receives the item's own root, not the parent.
    View root = inflater.inflate(R.layout.modifier_recycler_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifierRecyclerItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root itself, so no lookup is needed; this cast runs before any id is
      // set, so a root of another type fails with ClassCastException instead of the missing-view
      // error.
      FrameLayout modifierContainer = (FrameLayout) rootView;

      id = R.id.modifier_name;
      TextView modifierName = ViewBindings.findChildViewById(rootView, id);
      if (modifierName == null) {
        break missingId;
      }

      return new ModifierRecyclerItemViewBinding((FrameLayout) rootView, modifierContainer,
          modifierName);
    }
    // modifier_name is the only lookup, so it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
