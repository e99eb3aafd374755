/*
 * Binds a two-text spellcheck row, holding the query that was searched and the suggested query, to
 * a ConstraintLayout root. inflate creates the layout and hands its root to bind, and bind is also
 * usable on an existing view. A row missing either text view makes bind throw instead of returning
 * a partly filled binding.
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

public final class SpellcheckRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchedQuery;

  @NonNull
  public final TextView suggestedQuery;

  private SpellcheckRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchedQuery, @NonNull TextView suggestedQuery) {
    this.rootView = rootView;
    this.searchedQuery = searchedQuery;
    this.suggestedQuery = suggestedQuery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpellcheckRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpellcheckRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root while still using the parent's layout
    // parameters; the optional attach step follows.
    View root = inflater.inflate(R.layout.spellcheck_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpellcheckRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so whichever lookup breaks out leaves its own ID for the
    // error message; with searchedQuery present and suggestedQuery absent, the message names
    // suggestedQuery.
    missingId: {
      id = R.id.searchedQuery;
      TextView searchedQuery = ViewBindings.findChildViewById(rootView, id);
      if (searchedQuery == null) {
        break missingId;
      }

      id = R.id.suggestedQuery;
      TextView suggestedQuery = ViewBindings.findChildViewById(rootView, id);
      if (suggestedQuery == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new SpellcheckRowBinding((ConstraintLayout) rootView, searchedQuery, suggestedQuery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
