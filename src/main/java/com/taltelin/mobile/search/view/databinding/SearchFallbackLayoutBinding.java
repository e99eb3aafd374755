package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.search.view.R;

import java.util.Objects;

/**
 * A view binding object.
 */
public final class SearchFallbackLayoutBinding implements ViewBinding {
  /**
   * The search_fallback_layout root has no required children, so this binding holds only the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private SearchFallbackLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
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
  public static SearchFallbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SearchFallbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated unattached so bind receives it instead of the parent. Parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_fallback_layout, parent, false);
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
  public static SearchFallbackLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, the null check and the cast are the only checks. The cast fails if
    // the root is not a ConstraintLayout.
    Objects.requireNonNull(rootView, "rootView");
    return new SearchFallbackLayoutBinding((ConstraintLayout) rootView);
  }
}
