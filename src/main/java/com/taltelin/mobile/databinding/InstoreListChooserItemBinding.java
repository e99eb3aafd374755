/*
 * Gives typed access to the views of the instore_list_chooser_item layout: a card holding an
 * action button and three text views. Either inflate overload builds the view tree and passes it
 * to bind, and bind can also wrap a root inflated elsewhere. bind resolves each child by ID and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.R;

public final class InstoreListChooserItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final KdsStatefulButton actionButton;

  @NonNull
  public final TextView listEst;

  @NonNull
  public final TextView listItemCount;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final CardView shoppingListChooserItemParentLayout;

  /**
   * Private, so every instance comes from bind after all children were found.
   */
  private InstoreListChooserItemBinding(@NonNull CardView rootView,
      @NonNull KdsStatefulButton actionButton, @NonNull TextView listEst,
      @NonNull TextView listItemCount, @NonNull TextView listTitle,
      @NonNull CardView shoppingListChooserItemParentLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.listEst = listEst;
    this.listItemCount = listItemCount;
    this.listTitle = listTitle;
    this.shoppingListChooserItemParentLayout = shoppingListChooserItemParentLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InstoreListChooserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstoreListChooserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout params and the inflated
    // view, not the parent, is what gets bound; attaching is done by hand below. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.instore_list_chooser_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstoreListChooserItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.actionButton;
      KdsStatefulButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.listEst;
      TextView listEst = ViewBindings.findChildViewById(rootView, id);
      if (listEst == null) {
        break missingId;
      }

      id = R.id.listItemCount;
      TextView listItemCount = ViewBindings.findChildViewById(rootView, id);
      if (listItemCount == null) {
        break missingId;
      }

      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      // The root is itself the card, so this field and rootView hold the same object; a root that
      // is not a CardView fails here with ClassCastException.
      CardView shoppingListChooserItemParentLayout = (CardView) rootView;

      return new InstoreListChooserItemBinding((CardView) rootView, actionButton, listEst,
          listItemCount, listTitle, shoppingListChooserItemParentLayout);
    }
    // Reached only after a lookup broke out; getResourceName turns the last ID tried into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
