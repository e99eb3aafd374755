/*
 * Binds a list header layout with a ConstraintLayout root and three text views: a header, a
 * subheader and a clear-all label. inflate creates the layout and passes its root to bind, which
 * may also be called on an existing view. bind looks up clearAll, headerView and subheaderView in
 * that order and stops at the first one missing, so callers either get all three views or an
 * exception.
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

public final class TwoLineListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final TextView subheaderView;

  private TwoLineListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearAll, @NonNull TextView headerView, @NonNull TextView subheaderView) {
    this.rootView = rootView;
    this.clearAll = clearAll;
    this.headerView = headerView;
    this.subheaderView = subheaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLineListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLineListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the header's own root instead of parent; attaching, when
    // asked, happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.two_line_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLineListHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is set before every search, the thrown message names the first absent view; if
    // clearAll and headerView exist but subheaderView does not, it names subheaderView.
    missingId: {
      id = R.id.clearAll;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.headerView;
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.subheaderView;
      TextView subheaderView = ViewBindings.findChildViewById(rootView, id);
      if (subheaderView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new TwoLineListHeaderBinding((ConstraintLayout) rootView, clearAll, headerView,
          subheaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
