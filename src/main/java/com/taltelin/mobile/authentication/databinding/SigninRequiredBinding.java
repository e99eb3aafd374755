/*
 * Binds the signin_required layout, whose root is a LinearLayout, to typed fields for its login
 * button and login text. bind resolves login_button and then loginText under the root. It builds
 * the binding only when both exist, and otherwise throws a NullPointerException that names the
 * first missing id.
 */
package com.taltelin.mobile.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.authentication.R;

public final class SigninRequiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView loginText;

  private SigninRequiredBinding(@NonNull LinearLayout rootView, @NonNull Button loginButton,
      @NonNull TextView loginText) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.loginText = loginText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the returned view is the layout root. The addView
    // below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.signin_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninRequiredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to LinearLayout, so this layout must keep
      // a LinearLayout root.
      return new SigninRequiredBinding((LinearLayout) rootView, loginButton, loginText);
    }
    // If both views are missing, id is still login_button, the first lookup, so only that one is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
