/*
 * Binds the views of the fragment_find_new_item layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind,
 * which finds each required child by ID and builds the holder. A caller that already has an
 * inflated root calls bind directly. Every field is set once in the constructor and never changes,
 * so the holder stays valid as long as its view tree does.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsSearchInput;
import com.taltelin.mobile.R;

public final class FragmentFindNewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so this
   * field and getRoot return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout findNewItemContainer;

  @NonNull
  public final ProgressBar findNewItemProgressBar;

  @NonNull
  public final KdsSearchInput findNewItemSearch;

  @NonNull
  public final TextView findNewItemTextView;

  @NonNull
  public final RecyclerView resolutionRecycler;

  private FragmentFindNewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout findNewItemContainer, @NonNull ProgressBar findNewItemProgressBar,
      @NonNull KdsSearchInput findNewItemSearch, @NonNull TextView findNewItemTextView,
      @NonNull RecyclerView resolutionRecycler) {
    this.rootView = rootView;
    this.findNewItemContainer = findNewItemContainer;
    this.findNewItemProgressBar = findNewItemProgressBar;
    this.findNewItemSearch = findNewItemSearch;
    this.findNewItemTextView = findNewItemTextView;
    this.resolutionRecycler = resolutionRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root gets no layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return the
    // parent instead of the layout root. Passing parent still lets layout params come from it, and
    // the root is added by hand below.
    View root = inflater.inflate(R.layout.fragment_find_new_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindNewItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // This needs no lookup or null check, so it never breaks out; a root that is not a
      // ConstraintLayout throws ClassCastException here before any child is searched.
      ConstraintLayout findNewItemContainer = (ConstraintLayout) rootView;

      id = R.id.find_new_item_progress_bar;
      ProgressBar findNewItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (findNewItemProgressBar == null) {
        break missingId;
      }

      id = R.id.find_new_item_search;
      KdsSearchInput findNewItemSearch = ViewBindings.findChildViewById(rootView, id);
      if (findNewItemSearch == null) {
        break missingId;
      }

      id = R.id.find_new_item_text_view;
      TextView findNewItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (findNewItemTextView == null) {
        break missingId;
      }

      id = R.id.resolution_recycler;
      RecyclerView resolutionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (resolutionRecycler == null) {
        break missingId;
      }

      return new FragmentFindNewItemBinding((ConstraintLayout) rootView, findNewItemContainer,
          findNewItemProgressBar, findNewItemSearch, findNewItemTextView, resolutionRecycler);
    }
    // Reached only through a break, and id still holds the last ID assigned, so the message names
    // the first required view not found in lookup order. For example, with the progress bar
    // present but the search input absent, it names the search input's ID even if the recycler is
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
