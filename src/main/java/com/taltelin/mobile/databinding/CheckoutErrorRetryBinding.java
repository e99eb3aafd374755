/*
 * Binds checkout_error_retry. Its LinearLayout root is also exposed as checkoutRetryErrorView,
 * alongside an error image, a message text and a try-again text. inflate routes through bind,
 * which resolves the three children in order. bind throws a NullPointerException naming the first
 * missing id.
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
 * A view binding class for the checkout_error_retry.xml layout file
 */
public final class CheckoutErrorRetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView, because bind fills both from the one cast root.
   */
  @NonNull
  public final LinearLayout checkoutRetryErrorView;

  @NonNull
  public final ImageView schedulingErrorErrorLogo;

  @NonNull
  public final TextView schedulingErrorErrorMessageBody;

  @NonNull
  public final TextView schedulingErrorTryAgain;

  private CheckoutErrorRetryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkoutRetryErrorView, @NonNull ImageView schedulingErrorErrorLogo,
      @NonNull TextView schedulingErrorErrorMessageBody, @NonNull TextView schedulingErrorTryAgain) {
    this.rootView = rootView;
    this.checkoutRetryErrorView = checkoutRetryErrorView;
    this.schedulingErrorErrorLogo = schedulingErrorErrorLogo;
    this.schedulingErrorErrorMessageBody = schedulingErrorErrorMessageBody;
    this.schedulingErrorTryAgain = schedulingErrorTryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutErrorRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutErrorRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The add below happens only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.checkout_error_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutErrorRetryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast because child lookup never matches the root. This runs before any id is
      // assigned, so a non-LinearLayout root throws ClassCastException instead of the missing-view
      // exception.
      LinearLayout checkoutRetryErrorView = (LinearLayout) rootView;

      id = R.id.scheduling_error_error_logo;
      ImageView schedulingErrorErrorLogo = ViewBindings.findChildViewById(rootView, id);
      if (schedulingErrorErrorLogo == null) {
        break missingId;
      }

      id = R.id.scheduling_error_error_message_body;
      TextView schedulingErrorErrorMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (schedulingErrorErrorMessageBody == null) {
        break missingId;
      }

      id = R.id.scheduling_error_try_again;
      TextView schedulingErrorTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (schedulingErrorTryAgain == null) {
        break missingId;
      }

      return new CheckoutErrorRetryBinding((LinearLayout) rootView, checkoutRetryErrorView, schedulingErrorErrorLogo, schedulingErrorErrorMessageBody, schedulingErrorTryAgain);
    }
    // Reached only from one of the three breaks, so id holds a child id that was assigned before
    // its failed lookup.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
