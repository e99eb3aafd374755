/*
 * Binds the gf_submit_item_view_holder layout, a FrameLayout holding one
 * KdsGenericMultiValidationInput under rx_input, to a typed object. inflate builds the tree and
 * calls bind, which looks up the single child, casts the root, and throws if either step fails.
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

import com.taltelin.design.components.input.KdsGenericMultiValidationInput;
import com.taltelin.mobile.R;

public final class GfSubmitItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KdsGenericMultiValidationInput rxInput;

  private GfSubmitItemViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull KdsGenericMultiValidationInput rxInput) {
    this.rootView = rootView;
    this.rxInput = rxInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfSubmitItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfSubmitItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because parent.addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.gf_submit_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfSubmitItemViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rx_input;
      // A view with this id but an incompatible type fails at this assignment with
      // ClassCastException rather than the missing-view message.
      KdsGenericMultiValidationInput rxInput = ViewBindings.findChildViewById(rootView, id);
      if (rxInput == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing rx_input is reported first.
      return new GfSubmitItemViewHolderBinding((FrameLayout) rootView, rxInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
