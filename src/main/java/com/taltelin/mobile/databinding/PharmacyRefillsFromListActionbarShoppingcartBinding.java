/*
 * Exposes the one required TextView of the action-bar shopping-cart layout, whose root is a
 * RelativeLayout, as shoppingCartCountId. The inflate overloads build the tree from
 * R.layout.pharmacy_refills_from_list_actionbar_shoppingcart and pass it to bind, which throws
 * naming that id if the view is absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyRefillsFromListActionbarShoppingcartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView shoppingCartCountId;

  private PharmacyRefillsFromListActionbarShoppingcartBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView shoppingCartCountId) {
    this.rootView = rootView;
    this.shoppingCartCountId = shoppingCartCountId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRefillsFromListActionbarShoppingcartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRefillsFromListActionbarShoppingcartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pharmacy_refills_from_list_actionbar_shoppingcart, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRefillsFromListActionbarShoppingcartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With a single lookup the break can only leave id as R.id.shoppingCartCountId, so that is the
    // only name the message can report.
    missingId: {
      id = R.id.shoppingCartCountId;
      TextView shoppingCartCountId = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartCountId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new PharmacyRefillsFromListActionbarShoppingcartBinding((RelativeLayout) rootView,
          shoppingCartCountId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
