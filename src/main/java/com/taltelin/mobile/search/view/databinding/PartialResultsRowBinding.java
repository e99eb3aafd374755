/*
 * Binds the partial_results_row layout, a ConstraintLayout row with a search-term label and a
 * view-results label, to typed fields. bind exposes the root twice, as getRoot and as
 * partialResultCell. It looks up the two labels by id and throws a NullPointerException naming the
 * first one missing.
 */
package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.search.view.R;

public final class PartialResultsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself, so setting a listener or background here
   * affects the whole row.
   */
  @NonNull
  public final ConstraintLayout partialResultCell;

  @NonNull
  public final TextView partialSearchTerm;

  @NonNull
  public final TextView viewResults;

  private PartialResultsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout partialResultCell, @NonNull TextView partialSearchTerm,
      @NonNull TextView viewResults) {
    this.rootView = rootView;
    this.partialResultCell = partialResultCell;
    this.partialSearchTerm = partialSearchTerm;
    this.viewResults = viewResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialResultsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialResultsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.partial_results_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialResultsRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Assigned before any id is set, so it can never cause the break; a root of another type
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout partialResultCell = (ConstraintLayout) rootView;

      // If both labels are missing, the message names partialSearchTerm, because its lookup comes
      // first.
      id = R.id.partialSearchTerm;
      TextView partialSearchTerm = ViewBindings.findChildViewById(rootView, id);
      if (partialSearchTerm == null) {
        break missingId;
      }

      id = R.id.viewResults;
      TextView viewResults = ViewBindings.findChildViewById(rootView, id);
      if (viewResults == null) {
        break missingId;
      }

      return new PartialResultsRowBinding((ConstraintLayout) rootView, partialResultCell,
          partialSearchTerm, viewResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
