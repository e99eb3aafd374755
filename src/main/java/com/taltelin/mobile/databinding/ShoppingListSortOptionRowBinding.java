/*
 * Binds shopping_list_sort_option_row, a layout whose root view is itself a CheckBox, so there are
 * no child lookups and the single public field is the root.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

public final class ShoppingListSortOptionRowBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * This is the same object as rootView, because bind casts the root rather than searching for an
   * id.
   */
  @NonNull
  public final CheckBox shoppingListSortOptionCheckbox;

  private ShoppingListSortOptionRowBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox shoppingListSortOptionCheckbox) {
    this.rootView = rootView;
    this.shoppingListSortOptionCheckbox = shoppingListSortOptionCheckbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListSortOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingListSortOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopping_list_sort_option_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListSortOptionRowBinding bind(@NonNull View rootView) {
    // This check runs despite the @NonNull annotation; without it, a null would pass the cast
    // below and be stored in both fields, failing only when those fields are used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CheckBox, for example when bind is handed a
    // view from a different layout.
    CheckBox shoppingListSortOptionCheckbox = (CheckBox) rootView;

    return new ShoppingListSortOptionRowBinding((CheckBox) rootView,
        shoppingListSortOptionCheckbox);
  }
}
