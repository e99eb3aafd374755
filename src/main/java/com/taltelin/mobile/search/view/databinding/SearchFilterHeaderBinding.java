package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsDivider;
import com.taltelin.mobile.search.view.R;

/**
 * A view binding object.
 */
public final class SearchFilterHeaderBinding implements ViewBinding {
  /**
   * Binds search_filter_header: a divider, header text, arrow and selected-count text, all
   * required and fixed once bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view binding value.
   */
  @NonNull
  public final KdsDivider divider;

  /**
   * A view binding value.
   */
  @NonNull
  public final TextView header;

  /**
   * A view binding value.
   */
  @NonNull
  public final ImageView headerArrow;

  /**
   * A view binding value.
   */
  @NonNull
  public final TextView selectedCount;

  private SearchFilterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsDivider divider, @NonNull TextView header, @NonNull ImageView headerArrow,
      @NonNull TextView selectedCount) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.headerArrow = headerArrow;
    this.selectedCount = selectedCount;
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
  public static SearchFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SearchFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the header root that bind expects. Parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_filter_header, parent, false);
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
  public static SearchFilterHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. The first missing view breaks out with id still set to it, so
    // the message names exactly that view.
    missingId: {
      id = R.id.divider;
      KdsDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_arrow;
      ImageView headerArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerArrow == null) {
        break missingId;
      }

      id = R.id.selected_count;
      TextView selectedCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SearchFilterHeaderBinding((ConstraintLayout) rootView, divider, header,
          headerArrow, selectedCount);
    }
    // Only reached via a break. The numeric id is turned into its resource name to make the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
