/*
 * Binds the card_create_list_from_cart layout, a LinearLayout root with the create_list_button
 * Button and the tv_cart_count TextView. inflate creates the view tree and hands its root to bind,
 * which requires both children and throws a NullPointerException naming the first one absent.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.shoppinglist.R;

// clang-format off
public final class CardCreateListFromCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createListButton;

  @NonNull
  public final TextView tvCartCount;

  private CardCreateListFromCartBinding(@NonNull LinearLayout rootView,
      @NonNull Button createListButton, @NonNull TextView tvCartCount) {
    this.rootView = rootView;
    this.createListButton = createListButton;
    this.tvCartCount = tvCartCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCreateListFromCartBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root unattached and without a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCreateListFromCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the addView below does the attaching, so a
    // true value with a null parent fails there.
    View root = inflater.inflate(R.layout.card_create_list_from_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCreateListFromCartBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up before the text view, so if both are absent the error names
    // create_list_button.
    missingId: {
      id = R.id.create_list_button;
      Button createListButton = ViewBindings.findChildViewById(rootView, id);
      if (createListButton == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new CardCreateListFromCartBinding((LinearLayout) rootView, createListButton,
          tvCartCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
