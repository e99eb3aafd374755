package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.search.view.R;

/**
 * A view binding object.
 */
public final class QuickFilterViewBinding implements ViewBinding {
  /**
   * Holds the quick_filter_view root and its one required child. Both fields are set once in the
   * private constructor and never change.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view binding value.
   */
  @NonNull
  public final RecyclerView quickFilters;

  private QuickFilterViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView quickFilters) {
    this.rootView = rootView;
    this.quickFilters = quickFilters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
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
  public static QuickFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static QuickFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params from it. Attaching here would make
    // inflate return the parent, so the root is added by hand and then bound. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.quick_filter_view, parent, false);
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
  public static QuickFilterViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id looked up, so after a break it names the view that was missing.
    missingId: {
      id = R.id.quick_filters;
      RecyclerView quickFilters = ViewBindings.findChildViewById(rootView, id);
      if (quickFilters == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new QuickFilterViewBinding((LinearLayout) rootView, quickFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
