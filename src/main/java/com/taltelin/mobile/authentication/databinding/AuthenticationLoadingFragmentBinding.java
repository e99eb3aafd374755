/*
 * Binds the authentication_loading_fragment layout to typed fields for its error message, close
 * button, loading spinner and loading text. inflate creates the tree and hands the root to bind,
 * which looks up each required view in turn. The binding is built only when all four are found.
 * Otherwise bind throws a NullPointerException naming the first missing id, so a layout lacking
 * one of them fails when bound rather than later, when the view is used.
 */
package com.taltelin.mobile.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.authentication.R;

public final class AuthenticationLoadingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsMessage authRedirectErrorMessage;

  @NonNull
  public final ImageButton authenticationCloseButton;

  @NonNull
  public final ProgressBar authorizationRedirectLoadingSpinner;

  @NonNull
  public final TextView authorizationRedirectLoadingText;

  private AuthenticationLoadingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsMessage authRedirectErrorMessage,
      @NonNull ImageButton authenticationCloseButton,
      @NonNull ProgressBar authorizationRedirectLoadingSpinner,
      @NonNull TextView authorizationRedirectLoadingText) {
    this.rootView = rootView;
    this.authRedirectErrorMessage = authRedirectErrorMessage;
    this.authenticationCloseButton = authenticationCloseButton;
    this.authorizationRedirectLoadingSpinner = authorizationRedirectLoadingSpinner;
    this.authorizationRedirectLoadingText = authorizationRedirectLoadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to resolve layout params. The root is added below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.authentication_loading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationLoadingFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If the close button and the spinner were both missing, the
      // message would name authentication_close_button.
      id = R.id.auth_redirect_error_message;
      // findChildViewById searches the descendants of rootView, so a view nested at any depth
      // below the root is found, but the root itself is never matched.
      KdsMessage authRedirectErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (authRedirectErrorMessage == null) {
        break missingId;
      }

      id = R.id.authentication_close_button;
      ImageButton authenticationCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (authenticationCloseButton == null) {
        break missingId;
      }

      id = R.id.authorization_redirect_loading_spinner;
      ProgressBar authorizationRedirectLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (authorizationRedirectLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.authorization_redirect_loading_text;
      TextView authorizationRedirectLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (authorizationRedirectLoadingText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new AuthenticationLoadingFragmentBinding((ConstraintLayout) rootView,
          authRedirectErrorMessage, authenticationCloseButton, authorizationRedirectLoadingSpinner,
          authorizationRedirectLoadingText);
    }
    // id holds the last lookup attempted, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
