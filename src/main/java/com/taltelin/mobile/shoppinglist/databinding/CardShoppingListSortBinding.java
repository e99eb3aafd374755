/*
 * Binds the card_shopping_list_sort layout, a FrameLayout root wrapping one required RadioButton.
 * inflate delegates to bind once the tree exists. bind looks up sort_radio_button and throws with
 * its resource name if it is absent.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.shoppinglist.R;

public final class CardShoppingListSortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton sortRadioButton;

  private CardShoppingListSortBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton sortRadioButton) {
    this.rootView = rootView;
    this.sortRadioButton = sortRadioButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardShoppingListSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardShoppingListSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.card_shopping_list_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardShoppingListSortBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.sort_radio_button;
      // A view with this id that is not a RadioButton fails the implicit generic cast here with a
      // ClassCastException.
      RadioButton sortRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sortRadioButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another type throws ClassCastException on this cast.
      return new CardShoppingListSortBinding((FrameLayout) rootView, sortRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
