/*
 * Gives typed access to the fragment_sale_items_carousel layout: a FrameLayout root holding one
 * RecyclerView. The inflate overloads create the tree and pass it to bind, which finds the list by
 * id or throws an exception naming the missing id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentSaleItemsCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView saleItemsRecyclerView;

  private FragmentSaleItemsCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView saleItemsRecyclerView) {
    this.rootView = rootView;
    this.saleItemsRecyclerView = saleItemsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleItemsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleItemsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the only attachment is the explicit addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sale_items_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleItemsCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sale_items_recycler_view;
      RecyclerView saleItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (saleItemsRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast even when the list is
      // found.
      return new FragmentSaleItemsCarouselBinding((FrameLayout) rootView, saleItemsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
