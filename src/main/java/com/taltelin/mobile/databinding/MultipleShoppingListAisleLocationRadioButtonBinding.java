/*
 * Binds the multiple_shopping_list_aisle_location_radio_button layout, whose root is a single
 * RadioButton with no children to look up. bind only checks for null and casts the root, so it
 * cannot fail for a missing id the way the other bindings can.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

import java.util.Objects;

public final class MultipleShoppingListAisleLocationRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private MultipleShoppingListAisleLocationRadioButtonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleShoppingListAisleLocationRadioButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleShoppingListAisleLocationRadioButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RadioButton itself is returned and bound. When attachToParent
    // is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.multiple_shopping_list_aisle_location_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleShoppingListAisleLocationRadioButtonBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the root is not a RadioButton.
    return new MultipleShoppingListAisleLocationRadioButtonBinding((RadioButton) rootView);
  }
}
