/*
 * Inflates or binds the card_empty_list layout and exposes its image and text children as typed
 * fields. inflate builds the view tree and hands it to bind, so every binding, however it was
 * obtained, has passed the same check that both required children exist.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.shoppinglist.R;

public final class CardEmptyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShoppingList;

  @NonNull
  public final TextView tvNoItem;

  private CardEmptyListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShoppingList,
      @NonNull TextView tvNoItem) {
    this.rootView = rootView;
    this.ivShoppingList = ivShoppingList;
    this.tvNoItem = tvNoItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater take layout params from it, while false leaves the view
    // detached until the addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.card_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEmptyListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    // Children are searched in order and the first missing one ends the block, so with
    // iv_shopping_list present and tv_no_item absent the error names tv_no_item.
    missingId: {
      id = R.id.iv_shopping_list;
      ImageView ivShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingList == null) {
        break missingId;
      }

      id = R.id.tv_no_item;
      TextView tvNoItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItem == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; another root type fails this cast with a
      // ClassCastException.
      return new CardEmptyListBinding((ConstraintLayout) rootView, ivShoppingList, tvNoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
