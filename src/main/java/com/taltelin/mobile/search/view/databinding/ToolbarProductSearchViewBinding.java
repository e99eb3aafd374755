/*
 * Binds the product-search toolbar layout: a ConstraintLayout root holding two images and a
 * ProductSearchBarView, with the root also exposed as searchContainer. inflate builds the layout
 * and delegates to bind, which can also be called on an existing view. bind checks the three child
 * IDs in order and throws on the first missing one, so a returned binding always has every field
 * set.
 */
package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.search.view.R;
import com.taltelin.mobile.search.view.component.ProductSearchBarView;

public final class ToolbarProductSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final ImageView searchScan;

  @NonNull
  public final ProductSearchBarView searchView;

  private ToolbarProductSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchContainer, @NonNull ImageView searchImage,
      @NonNull ImageView searchScan, @NonNull ProductSearchBarView searchView) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
    this.searchImage = searchImage;
    this.searchScan = searchScan;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProductSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProductSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return this layout's root, not parent,
    // which bind needs; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.toolbar_product_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProductSearchViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // searchContainer is not looked up by ID: it is the root view itself, so searchContainer and
      // rootView refer to the same object.
      ConstraintLayout searchContainer = (ConstraintLayout) rootView;

      // From here on id is set before each lookup so that a break leaves the missing view's ID for
      // the message; searchContainer needs no check because it is the root.
      id = R.id.searchImage;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.searchScan;
      ImageView searchScan = ViewBindings.findChildViewById(rootView, id);
      if (searchScan == null) {
        break missingId;
      }

      id = R.id.searchView;
      ProductSearchBarView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Both casts of rootView throw ClassCastException if the root is not a ConstraintLayout.
      return new ToolbarProductSearchViewBinding((ConstraintLayout) rootView, searchContainer,
          searchImage, searchScan, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
