/*
 * Turns the carousel layout resource into a view tree and holds typed references to its
 * FrameLayout root, its RecyclerView and its CardView. Both inflate overloads inflate the layout
 * without attaching it and then call bind, so bind is where every instance is built. bind finds
 * each child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so a layout edit that drops or renames one of these ids fails here rather than
 * later in the fragment.
 */
package com.taltelin.mobile.purchasehistory.recentitems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.purchasehistory.recentitems.R;

public final class RecentItemsCarouselFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView carouselRecyclerView;

  @NonNull
  public final CardView loadingSpinnerContainer;

  private RecentItemsCarouselFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView carouselRecyclerView, @NonNull CardView loadingSpinnerContainer) {
    this.rootView = rootView;
    this.carouselRecyclerView = carouselRecyclerView;
    this.loadingSpinnerContainer = loadingSpinnerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentItemsCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root layout parameters cannot be resolved against a parent,
    // and the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentItemsCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so its layout parameters apply to the root, while
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.recent_items_carousel_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentItemsCarouselFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // A break from this labeled block skips the return and falls through to the error, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.carousel_recycler_view;
      RecyclerView carouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_spinner_container;
      CardView loadingSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout.
      return new RecentItemsCarouselFragmentBinding((FrameLayout) rootView, carouselRecyclerView,
          loadingSpinnerContainer);
    }
    // getResourceName returns the "package:type/entry" form, so the message shows which id was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
