/*
 * Binds the gf_query_item_view_holder layout, a FrameLayout holding one KdsGenericInput under
 * rx_input, to a typed object. inflate builds the tree and calls bind. bind succeeds only if
 * rx_input is found below the root and the root is a FrameLayout; otherwise it throws.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.mobile.R;

public final class GfQueryItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KdsGenericInput rxInput;

  private GfQueryItemViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull KdsGenericInput rxInput) {
    this.rootView = rootView;
    this.rxInput = rxInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfQueryItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfQueryItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since parent.addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.gf_query_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfQueryItemViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rx_input;
      // The lookup skips the root, so rx_input must be on a child of the FrameLayout.
      KdsGenericInput rxInput = ViewBindings.findChildViewById(rootView, id);
      if (rxInput == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a missing rx_input is reported before a wrong
      // root type would raise ClassCastException.
      return new GfQueryItemViewHolderBinding((FrameLayout) rootView, rxInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
