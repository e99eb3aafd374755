/*
 * Binds the add_to_order_toast layout, a RelativeLayout root holding a title, content text, an
 * add-order text and a close image, to typed final fields. inflate creates the tree and passes it
 * to bind. bind takes the root itself as the addToOrderToast field and looks up the other four
 * views by id. If any of those four is absent, it throws instead of returning a partial binding.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class AddToOrderToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself to this field rather than
   * searching for it.
   */
  @NonNull
  public final RelativeLayout addToOrderToast;

  @NonNull
  public final TextView modifyToastAddOrder;

  @NonNull
  public final ImageView modifyToastClose;

  @NonNull
  public final TextView modifyToastContent;

  @NonNull
  public final TextView modifyToastTitle;

  private AddToOrderToastBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addToOrderToast, @NonNull TextView modifyToastAddOrder,
      @NonNull ImageView modifyToastClose, @NonNull TextView modifyToastContent,
      @NonNull TextView modifyToastTitle) {
    this.rootView = rootView;
    this.addToOrderToast = addToOrderToast;
    this.modifyToastAddOrder = modifyToastAddOrder;
    this.modifyToastClose = modifyToastClose;
    this.modifyToastContent = modifyToastContent;
    this.modifyToastTitle = modifyToastTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToOrderToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToOrderToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. When attachToParent is true it is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.add_to_order_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToOrderToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches only descendants, so the root view is cast directly rather than
      // looked up. A root that is not a RelativeLayout throws ClassCastException here, before any
      // lookup runs.
      RelativeLayout addToOrderToast = (RelativeLayout) rootView;

      // The four lookups run in field order. If modify_toast_close and modify_toast_title are both
      // absent, id holds modify_toast_close when the block is left.
      id = R.id.modify_toast_add_order;
      TextView modifyToastAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (modifyToastAddOrder == null) {
        break missingId;
      }

      id = R.id.modify_toast_close;
      ImageView modifyToastClose = ViewBindings.findChildViewById(rootView, id);
      if (modifyToastClose == null) {
        break missingId;
      }

      id = R.id.modify_toast_content;
      TextView modifyToastContent = ViewBindings.findChildViewById(rootView, id);
      if (modifyToastContent == null) {
        break missingId;
      }

      id = R.id.modify_toast_title;
      TextView modifyToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (modifyToastTitle == null) {
        break missingId;
      }

      return new AddToOrderToastBinding((RelativeLayout) rootView, addToOrderToast,
          modifyToastAddOrder, modifyToastClose, modifyToastContent, modifyToastTitle);
    }
    // The resource name of the first absent id, in package:type/entry form, is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
