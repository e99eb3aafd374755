/*
 * Wraps the inflated fragment_scanner layout so callers reach its views through typed fields.
 * inflate inflates the layout and passes the root to bind. bind looks up each required child by id
 * and builds the binding, or throws naming the first id it could not find. The root view serves as
 * both getRoot() and layoutParent.
 */
package com.taltelin.barcade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.barcade.R;

/**
 * Binding for fragment_scanner: the capture container and the message shown while waiting for
 * the camera permission.
 */
public final class FragmentScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutCapture;

  @NonNull
  public final FrameLayout layoutParent;

  @NonNull
  public final TextView tvMessage;

  private FragmentScannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutCapture,
      @NonNull FrameLayout layoutParent, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.layoutCapture = layoutCapture;
    this.layoutParent = layoutParent;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, so
    // bind receives the view it expects; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_scanner, parent, false);
    // Passing attachToParent as true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the view that was missing, so
    // the exception below names that view.
    missingId: {
      id = R.id.layout_capture;
      FrameLayout layoutCapture = ViewBindings.findChildViewById(rootView, id);
      if (layoutCapture == null) {
        break missingId;
      }

      // The root itself carries layout_parent.
      FrameLayout layoutParent = (FrameLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new FragmentScannerBinding((FrameLayout) rootView, layoutCapture, layoutParent,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
