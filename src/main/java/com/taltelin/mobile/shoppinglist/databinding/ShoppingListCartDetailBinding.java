/*
 * Wraps the shopping_list_cart_detail layout, whose LinearLayout root has no child views bound
 * here, so bind needs no lookups and only checks and casts the root.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.shoppinglist.R;

/**
 * A view binding class that allows referencing {@link View} components defined in the associated layout
 * file (shopping_list_cart_detail).
 */
public final class ShoppingListCartDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShoppingListCartDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListCartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingListCartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.shopping_list_cart_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListCartDetailBinding bind(@NonNull View rootView) {
    // The only validation, since no child IDs are searched; a root that is not a LinearLayout
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShoppingListCartDetailBinding((LinearLayout) rootView);
  }
}
