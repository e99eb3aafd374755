/*
 * Binds the status header layout, a LinearLayout root with an icon and a text view, and exposes
 * them as final fields. Either inflate overload inflates R.layout.rx_tracker_status_header and
 * hands the root to bind. bind finds the icon first and then the text, and builds the binding or
 * throws naming the first missing id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class RxTrackerStatusHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rxTrackerStatusHeaderIcon;

  @NonNull
  public final TextView rxTrackerStatusHeaderText;

  private RxTrackerStatusHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rxTrackerStatusHeaderIcon,
      @NonNull TextView rxTrackerStatusHeaderText) {
    this.rootView = rootView;
    this.rxTrackerStatusHeaderIcon = rxTrackerStatusHeaderIcon;
    this.rxTrackerStatusHeaderText = rxTrackerStatusHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxTrackerStatusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxTrackerStatusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without a parent the root gets no parent-derived layout params; with a parent and
    // attachToParent false, the caller must add the view later.
    View root = inflater.inflate(R.layout.rx_tracker_status_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxTrackerStatusHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the error: with both views absent, the break happens at the icon check, so
    // the message names rx_tracker_status_header_icon.
    missingId: {
      id = R.id.rx_tracker_status_header_icon;
      ImageView rxTrackerStatusHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusHeaderIcon == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_header_text;
      TextView rxTrackerStatusHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusHeaderText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new RxTrackerStatusHeaderBinding((LinearLayout) rootView, rxTrackerStatusHeaderIcon,
          rxTrackerStatusHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
