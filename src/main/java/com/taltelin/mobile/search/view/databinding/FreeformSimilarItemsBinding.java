/*
 * Wraps the freeform_similar_items layout, whose root is itself a SimilarItemsView, with no child
 * views to look up. inflate builds the tree and bind only checks and casts the root, so rootView
 * and similarItemsView always refer to the same object.
 */
package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.search.view.R;
import com.taltelin.mobile.search.view.component.SimilarItemsView;

public final class FreeformSimilarItemsBinding implements ViewBinding {
  @NonNull
  private final SimilarItemsView rootView;

  @NonNull
  public final SimilarItemsView similarItemsView;

  private FreeformSimilarItemsBinding(@NonNull SimilarItemsView rootView,
      @NonNull SimilarItemsView similarItemsView) {
    this.rootView = rootView;
    this.similarItemsView = similarItemsView;
  }

  @Override
  @NonNull
  public SimilarItemsView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeformSimilarItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeformSimilarItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.freeform_similar_items, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; a null one throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeformSimilarItemsBinding bind(@NonNull View rootView) {
    // With no child lookups there are only two failure paths: a null root, reported by the name
    // rootView, and a root of another type, which fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SimilarItemsView similarItemsView = (SimilarItemsView) rootView;

    return new FreeformSimilarItemsBinding((SimilarItemsView) rootView, similarItemsView);
  }
}
