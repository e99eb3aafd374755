package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.search.view.R;
import com.taltelin.mobile.search.view.component.SearchContainerView;

/**
 * A view binding object.
 */
public final class SearchShoppingListBinding implements ViewBinding {
  /**
   * rootView and searchContainer are the same SearchContainerView instance.
   */
  @NonNull
  private final SearchContainerView rootView;

  /**
   * A view binding value.
   */
  @NonNull
  public final ImageView scanProduct;

  /**
   * A view binding value.
   */
  @NonNull
  public final SearchContainerView searchContainer;

  /**
   * A view binding value.
   */
  @NonNull
  public final TextView searchHint;

  /**
   * A view binding value.
   */
  @NonNull
  public final ImageView searchImage;

  private SearchShoppingListBinding(@NonNull SearchContainerView rootView,
      @NonNull ImageView scanProduct, @NonNull SearchContainerView searchContainer,
      @NonNull TextView searchHint, @NonNull ImageView searchImage) {
    this.rootView = rootView;
    this.scanProduct = scanProduct;
    this.searchContainer = searchContainer;
    this.searchHint = searchHint;
    this.searchImage = searchImage;
  }

  @Override
  @NonNull
  public SearchContainerView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the view binding.
   *
   * @param  inflater The inflater to use.
   *
   * @return A new instance of the view binding.
   */
  @NonNull
  public static SearchShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the view binding.
   *
   * @param  inflater The inflater to use.
   * @param  parent The parent view.
   * @param  attachToParent Whether or not to add the inflated view to the parent.
   *
   * @return A new instance of the view binding.
   */
  @NonNull
  public static SearchShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the SearchContainerView root. Parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view hierarchy.
   *
   * @param rootView The root view.
   *
   * @return A new instance of the view binding.
   */
  @NonNull
  public static SearchShoppingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first missing view, and id keeps that view's id for the message.
    missingId: {
      id = R.id.scan_product;
      ImageView scanProduct = ViewBindings.findChildViewById(rootView, id);
      if (scanProduct == null) {
        break missingId;
      }

      // The search container is the root itself, so it is taken by cast instead of a child lookup.
      // id is not changed here, so a later failure still reports the right view.
      SearchContainerView searchContainer = (SearchContainerView) rootView;

      id = R.id.search_hint;
      TextView searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SearchContainerView.
      return new SearchShoppingListBinding((SearchContainerView) rootView, scanProduct,
          searchContainer, searchHint, searchImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
