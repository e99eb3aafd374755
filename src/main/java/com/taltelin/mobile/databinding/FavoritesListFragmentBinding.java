/*
 * Binds the favorites_list_fragment layout, a RelativeLayout root that contains the RecyclerView
 * for the favorites list. inflate inflates the layout and attaches it if asked, then bind looks
 * the list up by ID and either returns the binding or throws a NullPointerException naming the
 * missing view.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FavoritesListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView favoritesList;

  private FavoritesListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView favoritesList) {
    this.rootView = rootView;
    this.favoritesList = favoritesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorites_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesListFragmentBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.favorites_list;
      RecyclerView favoritesList = ViewBindings.findChildViewById(rootView, id);
      if (favoritesList == null) {
        break missingId;
      }

      // The root is cast only after the list is found, so a missing list is reported before any
      // ClassCastException from a root that is not a RelativeLayout.
      return new FavoritesListFragmentBinding((RelativeLayout) rootView, favoritesList);
    }
    // Reached only via the break, with id equal to R.id.favorites_list, the one ID checked here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
