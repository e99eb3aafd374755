/*
 * Binds the card_shopping_list_selection layout: a ConstraintLayout root with a FrameLayout tag
 * and a CheckBox, both required. inflate builds the tree and calls bind, which finds
 * active_list_tag and then cb_list_name and returns a binding only if both exist.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.shoppinglist.R;

public final class CardShoppingListSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activeListTag;

  @NonNull
  public final CheckBox cbListName;

  private CardShoppingListSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activeListTag, @NonNull CheckBox cbListName) {
    this.rootView = rootView;
    this.activeListTag = activeListTag;
    this.cbListName = cbListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardShoppingListSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a container, so the root gets no layout params from a parent
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardShoppingListSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_shopping_list_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardShoppingListSelectionBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    // When both children are absent, only active_list_tag is reported, because the block breaks
    // before cb_list_name is searched.
    missingId: {
      id = R.id.active_list_tag;
      FrameLayout activeListTag = ViewBindings.findChildViewById(rootView, id);
      if (activeListTag == null) {
        break missingId;
      }

      id = R.id.cb_list_name;
      CheckBox cbListName = ViewBindings.findChildViewById(rootView, id);
      if (cbListName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with a
      // ClassCastException after both lookups have succeeded.
      return new CardShoppingListSelectionBinding((ConstraintLayout) rootView, activeListTag,
          cbListName);
    }
    // getResourceName expands the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
