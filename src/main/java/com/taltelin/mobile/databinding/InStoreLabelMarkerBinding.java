/*
 * Wraps the in_store_label_marker layout, whose single root view is a StrokeTextView, so callers
 * reach it both as the root and as mapLabelText. Inflation goes through inflate, which delegates
 * to bind. bind does no id lookup and simply casts the given view, so both fields hold the same
 * object.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;
import com.taltelin.mobile.ui.views.StrokeTextView;

import java.util.Objects;

/**
 * A view binding class for the in store label marker layout file
 */
public final class InStoreLabelMarkerBinding implements ViewBinding {
  @NonNull
  private final StrokeTextView rootView;

  @NonNull
  public final StrokeTextView mapLabelText;

  private InStoreLabelMarkerBinding(@NonNull StrokeTextView rootView,
      @NonNull StrokeTextView mapLabelText) {
    this.rootView = rootView;
    this.mapLabelText = mapLabelText;
  }

  @Override
  @NonNull
  public StrokeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InStoreLabelMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InStoreLabelMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the inflater can build matching layout params;
    // attachment is left to the explicit addView call below.
    View root = inflater.inflate(R.layout.in_store_label_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InStoreLabelMarkerBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The root itself is the label view, so this cast throws ClassCastException if the view passed
    // in is not a StrokeTextView.
    StrokeTextView mapLabelText = (StrokeTextView) rootView;

    return new InStoreLabelMarkerBinding((StrokeTextView) rootView, mapLabelText);
  }
}
