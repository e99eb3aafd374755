/*
 * Binds the views of the recommendations layout: inflate builds the view tree and hands it to
 * bind, which finds the RecyclerView by id and pairs it with the root, throwing when that child is
 * absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * Binding for fragment_recommendations. The root is a LinearLayout holding a single required
 * RecyclerView.
 */
public final class FragmentRecommendationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView grabAndGoRecyclerView;

  private FragmentRecommendationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView grabAndGoRecyclerView) {
    this.rootView = rootView;
    this.grabAndGoRecyclerView = grabAndGoRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout params still come from parent; attaching, if asked,
    // happens next through addView.
    View root = inflater.inflate(R.layout.fragment_recommendations, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendationsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor and fall through to the
    // exception below.
    missingId: {
      id = R.id.grab_and_go_recycler_view;
      RecyclerView grabAndGoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (grabAndGoRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentRecommendationsBinding((LinearLayout) rootView, grabAndGoRecyclerView);
    }
    // Reached only by the break above. The id still holds grab_and_go_recycler_view, the only
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
