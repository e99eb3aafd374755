/*
 * Binds the empty-list layout: a landing card view, two images and four text views, all required,
 * under a ConstraintLayout root. Inflate produces the view tree and calls bind, which finds the
 * seven children in a fixed order. The binding is built only when all are found; otherwise bind
 * throws with the first missing view's name. Unlike the landing card binding, no child field
 * refers to the root.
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
import com.taltelin.mobile.shoppinglist.ui.view.ShoppingListLandingView;

// clang-format off
public final class EmptyListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's landing view, so the view found under this id must be of that class or the
   * assignment fails with ClassCastException.
   */
  @NonNull
  public final ShoppingListLandingView emptyListCartCard;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView ivPastPurchases;

  @NonNull
  public final TextView tvPastPurchases;

  @NonNull
  public final TextView tvStartYourList;

  @NonNull
  public final TextView tvSubTextLine1;

  @NonNull
  public final TextView tvSubTextLine2;

  private EmptyListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShoppingListLandingView emptyListCartCard, @NonNull ImageView iconImage,
      @NonNull ImageView ivPastPurchases, @NonNull TextView tvPastPurchases,
      @NonNull TextView tvStartYourList, @NonNull TextView tvSubTextLine1,
      @NonNull TextView tvSubTextLine2) {
    this.rootView = rootView;
    this.emptyListCartCard = emptyListCartCard;
    this.iconImage = iconImage;
    this.ivPastPurchases = ivPastPurchases;
    this.tvPastPurchases = tvPastPurchases;
    this.tvStartYourList = tvStartYourList;
    this.tvSubTextLine1 = tvSubTextLine1;
    this.tvSubTextLine2 = tvSubTextLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params without
    // adding it. The view is attached below only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.empty_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run from the landing card through the two sub-text lines. The first null breaks
      // out, so views after it are never searched.
      id = R.id.emptyListCartCard;
      ShoppingListLandingView emptyListCartCard = ViewBindings.findChildViewById(rootView, id);
      if (emptyListCartCard == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ivPastPurchases;
      ImageView ivPastPurchases = ViewBindings.findChildViewById(rootView, id);
      if (ivPastPurchases == null) {
        break missingId;
      }

      id = R.id.tvPastPurchases;
      TextView tvPastPurchases = ViewBindings.findChildViewById(rootView, id);
      if (tvPastPurchases == null) {
        break missingId;
      }

      id = R.id.tvStartYourList;
      TextView tvStartYourList = ViewBindings.findChildViewById(rootView, id);
      if (tvStartYourList == null) {
        break missingId;
      }

      id = R.id.tvSubTextLine1;
      TextView tvSubTextLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTextLine1 == null) {
        break missingId;
      }

      id = R.id.tvSubTextLine2;
      TextView tvSubTextLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTextLine2 == null) {
        break missingId;
      }

      // All seven children were found, and the root is cast only now; a root that is not a
      // ConstraintLayout fails here.
      return new EmptyListLayoutBinding((ConstraintLayout) rootView, emptyListCartCard, iconImage,
          ivPastPurchases, tvPastPurchases, tvStartYourList, tvSubTextLine1, tvSubTextLine2);
    }
    // Reached only through a break, with id set to the lookup that returned null; getResourceName
    // turns that id into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
