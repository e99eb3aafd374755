/*
 * Binds the product detail variant layout, a ConstraintLayout root with a single RecyclerView
 * child, to typed fields. inflate inflates the layout and hands its root to bind. bind looks up
 * the RecyclerView and either returns the holder or throws, naming that view's id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentProductDetailVariantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productVariantRecyclerViewDisplay;

  private FragmentProductDetailVariantBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productVariantRecyclerViewDisplay) {
    this.rootView = rootView;
    this.productVariantRecyclerViewDisplay = productVariantRecyclerViewDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, because addView is called on it. The
   * inflater itself is always told not to attach, so the returned root is the layout's own root.
   */
  @NonNull
  public static FragmentProductDetailVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_detail_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, any failure reports product_variant_recycler_view_display. A root that
   * is not a ConstraintLayout fails at the cast, which runs after the lookup succeeds.
   */
  @NonNull
  public static FragmentProductDetailVariantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.product_variant_recycler_view_display;
      RecyclerView productVariantRecyclerViewDisplay = ViewBindings.findChildViewById(rootView, id);
      if (productVariantRecyclerViewDisplay == null) {
        break missingId;
      }

      return new FragmentProductDetailVariantBinding((ConstraintLayout) rootView,
          productVariantRecyclerViewDisplay);
    }
    // Reached only when the lookup returned null; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
