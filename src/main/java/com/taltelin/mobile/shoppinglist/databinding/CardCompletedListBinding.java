/*
 * Binds the card_completed_list layout, a LinearLayout root holding one required Button,
 * delete_list_items; the inflate overloads inflate the layout and pass its root to bind, which
 * finds the button or throws.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.taltelin.mobile.shoppinglist.R;

// clang-format off
public final class CardCompletedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteListItems;

  private CardCompletedListBinding(@NonNull LinearLayout rootView, @NonNull Button deleteListItems) {
    this.rootView = rootView;
    this.deleteListItems = deleteListItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCompletedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCompletedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root; attaching,
    // when asked for, is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_completed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCompletedListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means delete_list_items was not found under
    // rootView.
    missingId: {
      id = R.id.delete_list_items;
      Button deleteListItems = ViewBindings.findChildViewById(rootView, id);
      if (deleteListItems == null) {
        break missingId;
      }

      return new CardCompletedListBinding((LinearLayout) rootView, deleteListItems);
    }
    // The resource name makes the NullPointerException message name the missing view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
