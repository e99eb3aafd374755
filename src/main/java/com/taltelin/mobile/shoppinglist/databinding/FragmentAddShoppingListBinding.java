/*
 * Gives typed access to the views of the add-shopping-list layout: two buttons, a name input and a
 * title text. Both inflate overloads build the view tree and hand its root to bind, and bind can
 * also be called directly on a tree that is already inflated. bind builds the object only when all
 * four children are found, so every public field of an instance is non-null.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsNameInput;
import com.taltelin.mobile.shoppinglist.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentAddShoppingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final KdsNameInput etListName;

  @NonNull
  public final TextView tvTitle;

  private FragmentAddShoppingListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnDone, @NonNull KdsNameInput etListName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.etListName = etListName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is done by hand
    // below. Inflating with attach set to true would return the parent, not the layout root that
    // bind casts.
    View root = inflater.inflate(R.layout.fragment_add_shopping_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddShoppingListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Lookups follow field order,
    // so if btnDone and tvTitle are both absent, the message names btnDone.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etListName;
      KdsNameInput etListName = ViewBindings.findChildViewById(rootView, id);
      if (etListName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root type fails this cast with a
      // ClassCastException.
      return new FragmentAddShoppingListBinding((RelativeLayout) rootView, btnCancel, btnDone,
          etListName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
