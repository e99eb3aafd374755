/*
 * Binds the product carousel layout, a ConstraintLayout root, to typed fields for its data
 * container, header text, bottom divider and RecyclerView. Callers either go through inflate or
 * call bind on an existing root. bind looks up the four children in order and throws with the name
 * of the first id it cannot resolve. The ids are read from two different R classes, so a
 * successful bind depends on both of them matching the views in this layout.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentProductCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout carouselsDataContainer;

  @NonNull
  public final TextView carouselsHeader;

  /**
   * Typed only as View, so the lookup accepts any view with this id and callers get no
   * widget-specific methods for it.
   */
  @NonNull
  public final View dividerOfCarouselsBottom;

  @NonNull
  public final RecyclerView productCarouselsRecyclerview;

  private FragmentProductCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout carouselsDataContainer, @NonNull TextView carouselsHeader,
      @NonNull View dividerOfCarouselsBottom, @NonNull RecyclerView productCarouselsRecyclerview) {
    this.rootView = rootView;
    this.carouselsDataContainer = carouselsDataContainer;
    this.carouselsHeader = carouselsHeader;
    this.dividerOfCarouselsBottom = dividerOfCarouselsBottom;
    this.productCarouselsRecyclerview = productCarouselsRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a view that cannot be found surfaces as an exception
    // from inflate itself, not later in the caller.
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first one that returns null decides which id is reported.
   */
  @NonNull
  public static FragmentProductCarouselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it holding the id that failed. For
      // example, if carousels_data_container is found but the header is not, id holds the header's
      // id when control reaches the error path.
      id = R.id.carousels_data_container;
      FrameLayout carouselsDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselsDataContainer == null) {
        break missingId;
      }

      // This id and the next two come from com.dratetia.mobile.R rather than com.taltelin.mobile.R, so
      // these lookups match only if that class holds the ids used in this layout.
      id = com.dratetia.mobile.R.id.carousels_header;
      TextView carouselsHeader = ViewBindings.findChildViewById(rootView, id);
      if (carouselsHeader == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.divider_of_carousels_bottom;
      View dividerOfCarouselsBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerOfCarouselsBottom == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.product_carousels_recyclerview;
      RecyclerView productCarouselsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (productCarouselsRecyclerview == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast requires a ConstraintLayout
      // root.
      return new FragmentProductCarouselBinding((ConstraintLayout) rootView, carouselsDataContainer,
          carouselsHeader, dividerOfCarouselsBottom, productCarouselsRecyclerview);
    }
    // Resolves the failing id to its resource name for the exception message. A
    // NullPointerException is thrown rather than returning a partly filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
