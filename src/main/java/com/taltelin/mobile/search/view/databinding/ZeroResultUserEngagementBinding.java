/*
 * Binds a panel with a ConstraintLayout root holding three image buttons, each paired with a text
 * label, for purchases, sale items and starting a cart. inflate builds the layout and passes its
 * root to bind, which can also be used on an existing view. bind looks up all six children in a
 * fixed order and throws on the first that is missing, so a returned binding always has every
 * field set. The fields are plain references to views in the hierarchy; the binding adds no
 * listeners and keeps no state beyond them.
 */
package com.taltelin.mobile.search.view.databinding;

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

import com.taltelin.mobile.search.view.R;

public final class ZeroResultUserEngagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMyPurchases;

  @NonNull
  public final ImageView btnMySaleItem;

  @NonNull
  public final ImageView btnStartMyCart;

  @NonNull
  public final TextView txtMyPurchases;

  @NonNull
  public final TextView txtMySaleItems;

  @NonNull
  public final TextView txtStartMyCart;

  private ZeroResultUserEngagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMyPurchases, @NonNull ImageView btnMySaleItem,
      @NonNull ImageView btnStartMyCart, @NonNull TextView txtMyPurchases,
      @NonNull TextView txtMySaleItems, @NonNull TextView txtStartMyCart) {
    this.rootView = rootView;
    this.btnMyPurchases = btnMyPurchases;
    this.btnMySaleItem = btnMySaleItem;
    this.btnStartMyCart = btnStartMyCart;
    this.txtMyPurchases = txtMyPurchases;
    this.txtMySaleItems = txtMySaleItems;
    this.txtStartMyCart = txtStartMyCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroResultUserEngagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroResultUserEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this panel's root rather than parent; when
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zero_result_user_engagement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroResultUserEngagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each of the six searches, images first and then texts, so the
    // exception names only the first gap; if btnStartMyCart and txtMyPurchases are both absent,
    // the message names btnStartMyCart because it is checked earlier.
    missingId: {
      id = R.id.btnMyPurchases;
      ImageView btnMyPurchases = ViewBindings.findChildViewById(rootView, id);
      if (btnMyPurchases == null) {
        break missingId;
      }

      id = R.id.btnMySaleItem;
      ImageView btnMySaleItem = ViewBindings.findChildViewById(rootView, id);
      if (btnMySaleItem == null) {
        break missingId;
      }

      id = R.id.btnStartMyCart;
      ImageView btnStartMyCart = ViewBindings.findChildViewById(rootView, id);
      if (btnStartMyCart == null) {
        break missingId;
      }

      id = R.id.txtMyPurchases;
      TextView txtMyPurchases = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPurchases == null) {
        break missingId;
      }

      id = R.id.txtMySaleItems;
      TextView txtMySaleItems = ViewBindings.findChildViewById(rootView, id);
      if (txtMySaleItems == null) {
        break missingId;
      }

      id = R.id.txtStartMyCart;
      TextView txtStartMyCart = ViewBindings.findChildViewById(rootView, id);
      if (txtStartMyCart == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type fails with
      // ClassCastException here.
      return new ZeroResultUserEngagementBinding((ConstraintLayout) rootView, btnMyPurchases,
          btnMySaleItem, btnStartMyCart, txtMyPurchases, txtMySaleItems, txtStartMyCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
