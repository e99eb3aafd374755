/*
 * Binds the my_purchases_error_card layout, a CardView holding one error TextView, to typed
 * fields. Both inflate overloads end in bind, which looks up the child by id and throws if it is
 * absent.
 */
package com.taltelin.mobile.purchasehistory.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.purchasehistory.view.R;

public final class MyPurchasesErrorCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemErrorMessage;

  private MyPurchasesErrorCardBinding(@NonNull CardView rootView,
      @NonNull TextView itemErrorMessage) {
    this.rootView = rootView;
    this.itemErrorMessage = itemErrorMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPurchasesErrorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchasesErrorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; the attaching
    // is done by hand just after. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.my_purchases_error_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPurchasesErrorCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a child is missing, control leaves the labelled block with id still set to the failed
    // lookup. The code after the block turns that id into a resource name for the exception
    // message.
    missingId: {
      id = R.id.item_error_message;
      TextView itemErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemErrorMessage == null) {
        break missingId;
      }

      // The layout's root must be a CardView; any other root makes this cast throw
      // ClassCastException.
      return new MyPurchasesErrorCardBinding((CardView) rootView, itemErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
