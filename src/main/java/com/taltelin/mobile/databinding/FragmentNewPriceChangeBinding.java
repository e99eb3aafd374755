/*
 * Binds a layout with a ConstraintLayout root that holds a progress bar and a RecyclerView for
 * price changes. The inflate overloads build the tree and call bind. bind finds both views by id
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentNewPriceChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar priceChangeProgressBar;

  @NonNull
  public final RecyclerView priceChangeRecycler;

  private FragmentNewPriceChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar priceChangeProgressBar, @NonNull RecyclerView priceChangeRecycler) {
    this.rootView = rootView;
    this.priceChangeProgressBar = priceChangeProgressBar;
    this.priceChangeRecycler = priceChangeRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPriceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPriceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_price_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the progress bar first, then the recycler, so when both are missing the message names
   * only the progress bar.
   */
  @NonNull
  public static FragmentNewPriceChangeBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its id in "id".
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the failing view's id for the message
      // built after the block.
      id = R.id.price_change_progress_bar;
      ProgressBar priceChangeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeProgressBar == null) {
        break missingId;
      }

      id = R.id.price_change_recycler;
      RecyclerView priceChangeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeRecycler == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      return new FragmentNewPriceChangeBinding((ConstraintLayout) rootView, priceChangeProgressBar,
          priceChangeRecycler);
    }
    // Converts the numeric id into its readable package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
