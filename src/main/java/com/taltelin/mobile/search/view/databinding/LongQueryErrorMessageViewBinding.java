/*
 * Binds the long_query_error_message_view layout, a LinearLayout holding a single message
 * TextView, so callers can set the error text through queryErrorMessage. bind fails with a
 * NullPointerException naming query_error_message when that child is absent.
 */
package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.search.view.R;

public final class LongQueryErrorMessageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView queryErrorMessage;

  private LongQueryErrorMessageViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView queryErrorMessage) {
    this.rootView = rootView;
    this.queryErrorMessage = queryErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongQueryErrorMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongQueryErrorMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, so bind sees the layout root instead of the
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.long_query_error_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongQueryErrorMessageViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The only required child. findChildViewById searches below the root, so a root that is
      // itself the TextView would not satisfy it.
      id = R.id.query_error_message;
      TextView queryErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (queryErrorMessage == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here, after the child check has
      // passed.
      return new LongQueryErrorMessageViewBinding((LinearLayout) rootView, queryErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
