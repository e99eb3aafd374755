/*
 * Gives typed access to the views of the toolbar_card_search_view layout: a CardView root with a
 * ConstraintLayout container, two image views and a ProductSearchBarView. The inflate overloads
 * create the layout and pass its root to bind. bind finds each of the four children by id and
 * throws naming the first one missing. bind can also be called on a view inflated elsewhere.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.search.view.component.ProductSearchBarView;

public final class ToolbarCardSearchViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final ImageView searchScan;

  @NonNull
  public final ProductSearchBarView searchView;

  /**
   * Reached only from bind after all four lookups succeed, so every stored view is non-null.
   */
  private ToolbarCardSearchViewBinding(@NonNull CardView rootView,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCardSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCardSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.toolbar_card_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCardSearchViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order: container, image, scan, search bar. A break leaves id on the
    // failing one, so with searchScan absent the message names searchScan even though searchImage
    // was found.
    missingId: {
      // This id comes from the com.dratetia.mobile R class, not the imported one, so the layout must
      // carry that id.
      id = com.dratetia.mobile.R.id.searchContainer;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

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

      // The root is cast to CardView only here, after the lookups, so a wrong root type surfaces
      // as a ClassCastException.
      return new ToolbarCardSearchViewBinding((CardView) rootView, searchContainer, searchImage,
          searchScan, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
