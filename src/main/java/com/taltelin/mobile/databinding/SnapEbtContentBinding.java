/*
 * Binds snap_ebt_content, a LinearLayout root that contains one TextView found by id. inflate
 * inflates the layout and calls bind. bind returns a binding only if that TextView is found;
 * otherwise it throws a NullPointerException naming the id.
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

public final class SnapEbtContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView snapEbtContent;

  private SnapEbtContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView snapEbtContent) {
    this.rootView = rootView;
    this.snapEbtContent = snapEbtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapEbtContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnapEbtContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root stays the return value; attaching to parent is done
    // separately below.
    View root = inflater.inflate(R.layout.snap_ebt_content, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapEbtContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // With only one lookup, a break can only ever leave id as R.id.snap_ebt_content.
    missingId: {
      id = R.id.snap_ebt_content;
      TextView snapEbtContent = ViewBindings.findChildViewById(rootView, id);
      if (snapEbtContent == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing child is reported before a
      // wrong root type.
      return new SnapEbtContentBinding((LinearLayout) rootView, snapEbtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
