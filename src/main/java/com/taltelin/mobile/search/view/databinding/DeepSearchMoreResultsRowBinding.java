/*
 * Binds a row layout whose root is a single TextView, the "more results" header in deep search.
 * There are no children to look up, so bind only checks for null and casts the root.
 * moreResultHeader and getRoot() are the same view.
 */
package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.search.view.R;

import java.util.Objects;

/**
 * Generated class to for view binding.
 */
public final class DeepSearchMoreResultsRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView moreResultHeader;

  /**
   * Both arguments are the same TextView, passed once as the root and once as the header.
   */
  private DeepSearchMoreResultsRowBinding(@NonNull TextView rootView,
      @NonNull TextView moreResultHeader) {
    this.rootView = rootView;
    this.moreResultHeader = moreResultHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeepSearchMoreResultsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeepSearchMoreResultsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.deep_search_more_results_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeepSearchMoreResultsRowBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message "rootView". This replaces the
    // missing-id error the other bindings raise, since nothing here is found by id.
    Objects.requireNonNull(rootView, "rootView");

    // The header is the root itself, not a child. A root of another type throws ClassCastException
    // here.
    TextView moreResultHeader = (TextView) rootView;

    return new DeepSearchMoreResultsRowBinding((TextView) rootView, moreResultHeader);
  }
}
