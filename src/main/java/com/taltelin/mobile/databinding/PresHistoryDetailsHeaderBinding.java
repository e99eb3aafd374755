package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding class that implements {@link ViewBinding} for holding the prescription
 * history details header text view.
 *
 * This class contains the root view that contains it's child.
 * The class can be used to interact with the view and its child.
 */
public final class PresHistoryDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView phDetailsHeader;

  private PresHistoryDetailsHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView phDetailsHeader) {
    this.rootView = rootView;
    this.phDetailsHeader = phDetailsHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresHistoryDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the view afterwards, so bind always receives the layout's
   * own root. When attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static PresHistoryDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pres_history_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is looked up in turn. The first one missing throws with its resource name,
   * so a layout edit that drops an ID fails here rather than later.
   */
  @NonNull
  public static PresHistoryDetailsHeaderBinding bind(@NonNull View rootView) {
    TextView phDetailsHeader = ViewBindings.findChildViewById(rootView, R.id.ph_details_header);
    if (phDetailsHeader == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ph_details_header);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a FrameLayout. A different root type throws
    // ClassCastException.
    return new PresHistoryDetailsHeaderBinding((FrameLayout) rootView, phDetailsHeader);
  }
}
