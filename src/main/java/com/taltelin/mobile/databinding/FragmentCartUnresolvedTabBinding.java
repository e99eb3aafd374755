/*
 * Binds the fragment_cart_unresolved_tab layout, a ConstraintLayout root holding one required
 * RecyclerView, through the same inflate-then-bind path as the other bindings in this package.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentCartUnresolvedTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cartUnresolvedItemsRecyclerView;

  private FragmentCartUnresolvedTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cartUnresolvedItemsRecyclerView) {
    this.rootView = rootView;
    this.cartUnresolvedItemsRecyclerView = cartUnresolvedItemsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartUnresolvedTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartUnresolvedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params without attaching; the addView below
    // does the attach when asked.
    View root = inflater.inflate(R.layout.fragment_cart_unresolved_tab, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartUnresolvedTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break can only mean cart_unresolved_items_recycler_view is absent
    // from the tree.
    missingId: {
      id = R.id.cart_unresolved_items_recycler_view;
      RecyclerView cartUnresolvedItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartUnresolvedItemsRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when the
      // list was found.
      return new FragmentCartUnresolvedTabBinding((ConstraintLayout) rootView,
          cartUnresolvedItemsRecyclerView);
    }
    // getResourceName turns the id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
