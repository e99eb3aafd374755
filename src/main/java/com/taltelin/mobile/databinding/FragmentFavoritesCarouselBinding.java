/*
 * Binds the favorites carousel layout, a FrameLayout root around one RecyclerView, to a typed
 * object. Control runs from either inflate overload into bind, which finds the RecyclerView under
 * the root. If it is absent, bind throws NullPointerException naming the id. Otherwise it casts
 * the root and builds the binding through the private constructor.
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

public final class FragmentFavoritesCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once from the lookup in bind, so it is never null on a built instance.
   */
  @NonNull
  public final RecyclerView favoritesRecyclerView;

  private FragmentFavoritesCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView favoritesRecyclerView) {
    this.rootView = rootView;
    this.favoritesRecyclerView = favoritesRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorites_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the block either returns a binding or exits with that one id.
    missingId: {
      RecyclerView favoritesRecyclerView = ViewBindings.findChildViewById(rootView, R.id.favorites_recycler_view);
      if (favoritesRecyclerView == null) {
        id = R.id.favorites_recycler_view;
        break missingId;
      }

      return new FragmentFavoritesCarouselBinding((FrameLayout) rootView, favoritesRecyclerView);
    }
    // The resource name, in package:id/entry form, makes the message readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
