package com.taltelin.mobile.loyaltyrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.loyaltyrewards.R;

/**
 * A view binding class for the view_details.xml layout file.
 */
public final class ViewDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewDetails;

  private ViewDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView viewDetails) {
    this.rootView = rootView;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new instance of this layout.
   *
   * @param inflater
   *   The layout inflater that will be used to inflate the layout.
   *
   * @return
   *   The newly inflated and bound instance of this layout.
   */
  @NonNull
  public static ViewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new instance of this layout.
   *
   * @param inflater
   *   The layout inflater that will be used to inflate the layout.
   *
   * @param parent
   *   The parent view group used to generate layout params for the
   *   inflated layout, and to which it is attached if requested.
   *
   * @param attachToParent
   *   `true` if the inflated layout should be attached to the parent view
   *   group.
   *
   * @return
   *   The newly inflated and bound instance of this layout.
   */
  @NonNull
  public static ViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done
    // separately below so bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.view_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent this throws a NullPointerException, so
      // callers must supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing instance of this layout to a view hierarchy.
   *
   * @param rootView
   *   The root view of an existing instance of this layout.
   *
   * @return
   *   A newly bound instance of this layout.
   */
  @NonNull
  public static ViewDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break the id left behind names the first view
    // that was not found.
    missingId: {
      id = R.id.view_details;
      TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; binding any other view type
      // throws a ClassCastException.
      return new ViewDetailsBinding((ConstraintLayout) rootView, viewDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the full resource name, not as
    // a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
