/*
 * Binds the seller-items layout, exposing the root LinearLayout, the ineligible-message container,
 * the items RecyclerView and the seller-name TextView as final fields. Callers either inflate the
 * layout, optionally attaching it to a parent, or pass an existing view to bind. Both paths end in
 * bind, which finds each child by ID in a fixed order and throws a NullPointerException naming the
 * first one absent.
 */
package com.taltelin.mobile.returns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.returns.R;

public final class ReturnsSellerItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ineligibleMessage;

  @NonNull
  public final RecyclerView returnsSellerItemsRecyclerView;

  @NonNull
  public final TextView returnsSellerName;

  private ReturnsSellerItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ineligibleMessage,
      @NonNull RecyclerView returnsSellerItemsRecyclerView, @NonNull TextView returnsSellerName) {
    this.rootView = rootView;
    this.ineligibleMessage = ineligibleMessage;
    this.returnsSellerItemsRecyclerView = returnsSellerItemsRecyclerView;
    this.returnsSellerName = returnsSellerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnsSellerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnsSellerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching waits for the check below.
    // A true attachToParent with a null parent cannot be honoured.
    View root = inflater.inflate(R.layout.returns_seller_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnsSellerItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go ineligible_message, then the recycler view, then the seller name. If both the
      // recycler view and the name are absent, only the recycler view's ID is reported.
      id = R.id.ineligible_message;
      LinearLayout ineligibleMessage = ViewBindings.findChildViewById(rootView, id);
      if (ineligibleMessage == null) {
        break missingId;
      }

      id = R.id.returns_seller_items_recycler_view;
      RecyclerView returnsSellerItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (returnsSellerItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.returns_seller_name;
      TextView returnsSellerName = ViewBindings.findChildViewById(rootView, id);
      if (returnsSellerName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new ReturnsSellerItemsBinding((LinearLayout) rootView, ineligibleMessage,
          returnsSellerItemsRecyclerView, returnsSellerName);
    }
    // Reached only through a break, so id holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
