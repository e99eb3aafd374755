/*
 * Binds the views of the fragment_in_store_search_list layout. inflate builds the tree and passes
 * its root to bind, which takes the root as searchListMotionLayout and looks up the list, its
 * container and the progress bar by ID. The first child not found stops bind with a
 * NullPointerException naming that ID, so a returned binding holds no null views.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentInStoreSearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout searchListMotionLayout;

  @NonNull
  public final RecyclerView searchListRv;

  @NonNull
  public final FrameLayout searchListRvContainer;

  @NonNull
  public final ProgressBar searchProgressBar;

  private FragmentInStoreSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchListMotionLayout, @NonNull RecyclerView searchListRv,
      @NonNull FrameLayout searchListRvContainer, @NonNull ProgressBar searchProgressBar) {
    this.rootView = rootView;
    this.searchListMotionLayout = searchListMotionLayout;
    this.searchListRv = searchListRv;
    this.searchListRvContainer = searchListRvContainer;
    this.searchProgressBar = searchProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInStoreSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInStoreSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned root is the layout itself. Attaching is
    // done below by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_in_store_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInStoreSearchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, so this field and getRoot give the same view. A root that
      // is not a ConstraintLayout throws ClassCastException before any child lookup.
      ConstraintLayout searchListMotionLayout = (ConstraintLayout) rootView;

      // Lookups run in this order, and the first null one breaks out of the labeled block with its
      // ID recorded.
      RecyclerView searchListRv = ViewBindings.findChildViewById(rootView, R.id.search_list_rv);
      if (searchListRv == null) {
        id = R.id.search_list_rv;
        break missingId;
      }
      FrameLayout searchListRvContainer = ViewBindings.findChildViewById(rootView, R.id.search_list_rv_container);
      if (searchListRvContainer == null) {
        id = R.id.search_list_rv_container;
        break missingId;
      }
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, R.id.searchProgressBar);
      if (searchProgressBar == null) {
        id = R.id.searchProgressBar;
        break missingId;
      }
      return new FragmentInStoreSearchListBinding((ConstraintLayout) rootView,
          searchListMotionLayout, searchListRv, searchListRvContainer, searchProgressBar);
    }
    // Reached only through a break; the numeric ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
