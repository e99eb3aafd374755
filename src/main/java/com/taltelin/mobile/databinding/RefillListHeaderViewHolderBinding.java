/*
 * Binds the refill list section header, a FrameLayout root with a single header text view; inflate
 * inflates the layout unattached, optionally adds it to a parent, and calls bind, which throws
 * with the resource name if the text view is missing.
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

public final class RefillListHeaderViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerText;

  /**
   * Private, so only bind creates instances, after the header text is found.
   */
  private RefillListHeaderViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillListHeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied when the header is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillListHeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the header root; adding it to the parent happens
    // afterwards.
    View root = inflater.inflate(R.layout.refill_list_header_view_holder, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillListHeaderViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break and the throw below can only ever report header_text.
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new RefillListHeaderViewHolderBinding((FrameLayout) rootView, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
