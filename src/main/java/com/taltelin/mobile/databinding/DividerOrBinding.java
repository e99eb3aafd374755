/*
 * Inflates a divider layout of two line views around a text view and binds them to typed fields.
 * The root LinearLayout is exposed twice, as getRoot and as dividerOrContainer. bind finds the
 * three children in order and throws with the name of the first one missing.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class DividerOrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dividerOrContainer;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView searchOr;

  private DividerOrBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dividerOrContainer, @NonNull View line1, @NonNull View line2,
      @NonNull TextView searchOr) {
    this.rootView = rootView;
    this.dividerOrContainer = dividerOrContainer;
    this.line1 = line1;
    this.line2 = line2;
    this.searchOr = searchOr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerOrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerOrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the LinearLayout root itself. Attaching is done afterwards, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.divider_or, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerOrBinding bind(@NonNull View rootView) {
    // The container comes from casting the root rather than from a lookup, so it is the same
    // object as rootView. A root that is not a LinearLayout throws ClassCastException here, before
    // any id is checked.
    LinearLayout dividerOrContainer = (LinearLayout) rootView;
    // id holds the last id looked up, so the error names the missing view.
    int id;
    // Children are checked in the order line1, line2, search_or, and the first null breaks out
    // with id still set to that child's id. For example, with line2 and search_or both missing,
    // the message names line2.
    missingId: {
      id = R.id.line1;
      // line1 and line2 are bound as plain View, so any view type with those ids is accepted.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.search_or;
      TextView searchOr = ViewBindings.findChildViewById(rootView, id);
      if (searchOr == null) {
        break missingId;
      }

      return new DividerOrBinding((LinearLayout) rootView, dividerOrContainer, line1, line2,
          searchOr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
