/*
 * Binds the list library toolbar layout, whose root is itself a Toolbar holding one required
 * ImageButton. inflate inflates without attaching, adds the view to the parent when asked, and
 * passes it to bind. bind fails with the missing view's resource name if iv_action is absent;
 * otherwise it reuses the root for both rootView and toolbar.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.shoppinglist.R;

/**
 * A view binding class that allows referencing {@link View} components defined in the associated layout
 * file.
 */
public final class ToolbarListLibraryBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton ivAction;

  /**
   * This is the same object as rootView, since the layout's root is the Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarListLibraryBinding(@NonNull Toolbar rootView, @NonNull ImageButton ivAction,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarListLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarListLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the Toolbar itself; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.toolbar_list_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarListLibraryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_action;
      ImageButton ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      // No lookup is needed because the root is the toolbar; a root of another type throws
      // ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarListLibraryBinding((Toolbar) rootView, ivAction, toolbar);
    }
    // After the break, id still holds R.id.iv_action, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
