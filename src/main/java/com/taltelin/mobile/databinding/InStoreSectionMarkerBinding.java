/*
 * Binds the in-store section marker layout, a LinearLayout root holding a required icon and a
 * label TextView. inflate inflates the layout and passes it to bind, which finds marker_icon and
 * then marker_label_text, and returns a binding only when both exist.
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

/**
 * View binding class for the in-store section marker layout
 */
public final class InStoreSectionMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final TextView markerLabelText;

  private InStoreSectionMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView markerIcon, @NonNull TextView markerLabelText) {
    this.rootView = rootView;
    this.markerIcon = markerIcon;
    this.markerLabelText = markerLabelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InStoreSectionMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InStoreSectionMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.in_store_section_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InStoreSectionMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first absent view ends the block, so if both are missing the
    // exception names marker_icon, not the label.
    missingId: {
      id = R.id.marker_icon;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      id = R.id.marker_label_text;
      TextView markerLabelText = ViewBindings.findChildViewById(rootView, id);
      if (markerLabelText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new InStoreSectionMarkerBinding((LinearLayout) rootView, markerIcon, markerLabelText);
    }
    // Converts the numeric id left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
