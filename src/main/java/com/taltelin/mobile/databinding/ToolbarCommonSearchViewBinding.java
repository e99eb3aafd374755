/*
 * Gives typed access to the views of the toolbar_common_search_view layout, whose ConstraintLayout
 * root contains a SearchView and a search icon. The inflate overloads create the layout and pass
 * its root to bind. bind finds the two children by id and uses the root itself as searchContainer.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ToolbarCommonSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView couponSearchSearchView;

  /**
   * Not a child: bind casts the root into it, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final ImageView searchImage;

  private ToolbarCommonSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView couponSearchSearchView, @NonNull ConstraintLayout searchContainer,
      @NonNull ImageView searchImage) {
    this.rootView = rootView;
    this.couponSearchSearchView = couponSearchSearchView;
    this.searchContainer = searchContainer;
    this.searchImage = searchImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCommonSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommonSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root fitting layout params without attaching it. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.toolbar_common_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommonSearchViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The search view is looked up first, then the root is cast, then the search icon is looked
    // up. With the icon missing, id ends on searchImage and the throw names it.
    missingId: {
      id = R.id.coupon_search_search_view;
      SearchView couponSearchSearchView = ViewBindings.findChildViewById(rootView, id);
      if (couponSearchSearchView == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a non-ConstraintLayout root throws
      // ClassCastException before searchImage is checked.
      ConstraintLayout searchContainer = (ConstraintLayout) rootView;

      id = R.id.searchImage;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      return new ToolbarCommonSearchViewBinding((ConstraintLayout) rootView, couponSearchSearchView,
          searchContainer, searchImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
