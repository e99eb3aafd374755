/*
 * Wraps fragment_store_ordering_checkout_empty_state, whose root is the only bound view. inflate
 * produces the root, and bind checks it for null and casts it to ConstraintLayout. Without child
 * lookups, bind has no missing-ID path.
 */
package com.taltelin.mobile.storeordering.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.storeordering.view.R;

/**
 * Binding for fragment_store_ordering_checkout_empty_state, a layout with no views by ID.
 */
public final class FragmentStoreOrderingCheckoutEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so bind is the only place an instance is made.
   */
  private FragmentStoreOrderingCheckoutEmptyStateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreOrderingCheckoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreOrderingCheckoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_store_ordering_checkout_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreOrderingCheckoutEmptyStateBinding bind(@NonNull View rootView) {
    // The only check: a null root throws at once, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a ConstraintLayout, or the cast fails with a ClassCastException.
    return new FragmentStoreOrderingCheckoutEmptyStateBinding((ConstraintLayout) rootView);
  }
}
