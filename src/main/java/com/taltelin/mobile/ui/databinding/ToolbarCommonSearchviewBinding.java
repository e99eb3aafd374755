/*
 * Binds the toolbar_common_searchview layout, a Toolbar root containing a ConstraintLayout
 * container, an ImageView and a SearchView. inflate creates the tree and hands it to bind. bind
 * finds the three children in order and throws NullPointerException with the resource name of the
 * first missing one, so every field of a built binding is non-null.
 */
package com.taltelin.mobile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.ui.R;

public final class ToolbarCommonSearchviewBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final ImageView searchImage;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final Toolbar searchToolbar;

  @NonNull
  public final SearchView searchView;

  private ToolbarCommonSearchviewBinding(@NonNull Toolbar rootView,
      @NonNull ConstraintLayout searchContainer, @NonNull ImageView searchImage,
      @NonNull Toolbar searchToolbar, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
    this.searchImage = searchImage;
    this.searchToolbar = searchToolbar;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCommonSearchviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommonSearchviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false limits parent to supplying layout params; addView attaches the view
    // afterwards and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.toolbar_common_searchview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommonSearchviewBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides the message: with search_container and search_view both missing,
    // it names search_container.
    missingId: {
      id = R.id.search_container;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      // The cast follows the first two lookups, so a non-Toolbar root with a missing
      // search_container or searchImage reports the missing ID, not ClassCastException.
      Toolbar searchToolbar = (Toolbar) rootView;

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new ToolbarCommonSearchviewBinding((Toolbar) rootView, searchContainer, searchImage,
          searchToolbar, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
