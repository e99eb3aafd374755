/*
 * Wraps the coupons carousel layout, a FrameLayout root holding one RecyclerView, as a typed
 * binding. Callers either use inflate, which builds the view tree and hands it to bind, or call
 * bind directly on an existing tree. bind looks up the child and fails with a named error if it is
 * absent. Only then does it run the private constructor, so a built instance always holds non-null
 * views.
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

public final class FragmentCouponsCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView couponsCarouselRecyclerView;

  private FragmentCouponsCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView couponsCarouselRecyclerView) {
    this.rootView = rootView;
    this.couponsCarouselRecyclerView = couponsCarouselRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is left
    // to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupons_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      RecyclerView couponsCarouselRecyclerView = ViewBindings.findChildViewById(rootView, R.id.coupons_carousel_recycler_view);
      if (couponsCarouselRecyclerView == null) {
        id = R.id.coupons_carousel_recycler_view;
        break missingId;
      }

      return new FragmentCouponsCarouselBinding((FrameLayout) rootView, couponsCarouselRecyclerView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
