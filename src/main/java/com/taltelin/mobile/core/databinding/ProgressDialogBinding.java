/*
 * Binds the progress_dialog layout: a CardView root containing a circular loading indicator and a
 * title TextView, each found by id. bind checks the indicator first, so when both are absent the
 * error names only loading_circular.
 */
package com.taltelin.mobile.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsLoadingIndicatorCircular;
import com.taltelin.mobile.core.R;

/**
 * The "progress_dialog" layout.
 * File built off of file : progress_dialog.xml.
 */
public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final KdsLoadingIndicatorCircular loadingCircular;

  @NonNull
  public final TextView loadingTitle;

  private ProgressDialogBinding(@NonNull CardView rootView,
      @NonNull KdsLoadingIndicatorCircular loadingCircular, @NonNull TextView loadingTitle) {
    this.rootView = rootView;
    this.loadingCircular = loadingCircular;
    this.loadingTitle = loadingTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by hand below, so attachToParent true requires
    // a non-null parent.
    final View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw below; the binding is built
    // only once both views are found.
    missingId: {
      id = R.id.loading_circular;
      KdsLoadingIndicatorCircular loadingCircular = ViewBindings.findChildViewById(rootView, id);
      if (loadingCircular == null) {
        break missingId;
      }

      id = R.id.loading_title;
      TextView loadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ProgressDialogBinding((CardView) rootView, loadingCircular, loadingTitle);
    }
    // id still holds the lookup that failed, so its resource name identifies the absent view in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
