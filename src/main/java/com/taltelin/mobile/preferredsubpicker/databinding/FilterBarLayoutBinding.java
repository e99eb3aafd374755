/*
 * Wraps the filter bar layout, a ConstraintLayout root holding a results-count text, a
 * sort-and-filter icon, its label and an arrow, and exposes each as a typed field. Callers either
 * inflate the layout, where both overloads end in bind, or hand an already inflated view straight
 * to bind. bind fills the fields only after every child lookup succeeds, so a returned instance
 * never holds a null view; otherwise it throws, naming the first child it could not find.
 */
package com.taltelin.mobile.preferredsubpicker.databinding;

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

import com.taltelin.mobile.preferredsubpicker.R;

public final class FilterBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind fills both from the one cast of the root.
   */
  @NonNull
  public final ConstraintLayout filterBarContainer;

  @NonNull
  public final TextView numberOfResultsTextView;

  @NonNull
  public final ImageView sortAndFilterArrow;

  @NonNull
  public final ImageView sortAndFilterIcon;

  @NonNull
  public final TextView sortAndFilterTextView;

  /**
   * Private, so instances come only from bind, which passes arguments only once each lookup has
   * returned non-null.
   */
  private FilterBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterBarContainer, @NonNull TextView numberOfResultsTextView,
      @NonNull ImageView sortAndFilterArrow, @NonNull ImageView sortAndFilterIcon,
      @NonNull TextView sortAndFilterTextView) {
    this.rootView = rootView;
    this.filterBarContainer = filterBarContainer;
    this.numberOfResultsTextView = numberOfResultsTextView;
    this.sortAndFilterArrow = sortAndFilterArrow;
    this.sortAndFilterIcon = sortAndFilterIcon;
    this.sortAndFilterTextView = sortAndFilterTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the layout's root are not resolved against a
    // container, so the caller sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because inflate with attach true returns the
    // parent instead of the layout root, and bind needs the root; the parent is still passed so
    // the root's layout params are built for it.
    View root = inflater.inflate(R.layout.filter_bar_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast needs the layout root to be a ConstraintLayout; any other root fails here with
      // ClassCastException before any child lookup.
      ConstraintLayout filterBarContainer = (ConstraintLayout) rootView;
      // id is set before each lookup so that a break leaves it holding the id of the view not
      // found, which the message below reports.
      id = R.id.number_of_results_text_view;
      TextView numberOfResultsTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfResultsTextView == null) {
        break missingId;
      }

      id = R.id.sort_and_filter_arrow;
      ImageView sortAndFilterArrow = ViewBindings.findChildViewById(rootView, id);
      if (sortAndFilterArrow == null) {
        break missingId;
      }

      id = R.id.sort_and_filter_icon;
      ImageView sortAndFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortAndFilterIcon == null) {
        break missingId;
      }

      id = R.id.sort_and_filter_text_view;
      TextView sortAndFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortAndFilterTextView == null) {
        break missingId;
      }

      return new FilterBarLayoutBinding((ConstraintLayout) rootView, filterBarContainer,
          numberOfResultsTextView, sortAndFilterArrow, sortAndFilterIcon, sortAndFilterTextView);
    }
    // Turns the numeric id into its package:type/entry name, so a missing icon reports "Missing
    // required view with ID: " followed by the name ending in id/sort_and_filter_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
