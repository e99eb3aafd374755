/*
 * Gives typed access to the views of the create-new-password layout. Both inflate overloads end in
 * bind, which finds five required descendants of the root in a fixed order and throws, naming the
 * first one absent, before any object exists; the private constructor is called only from there,
 * so every field of a returned instance is non-null. getRoot returns the same scroll view that
 * bind received.
 */
package com.taltelin.mobile.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.input.KdsPasswordInput;
import com.taltelin.mobile.components.NonFocusingScrollView;
import com.taltelin.mobile.wallet.R;

public final class FragmentCreateNewPasswordBinding implements ViewBinding {
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final TextView createPasswordHeader;

  @NonNull
  public final KdsPasswordInput newPasswordField;

  @NonNull
  public final KdsPasswordInput newPasswordField2;

  @NonNull
  public final KdsMessage passwordMatchAlertMessage;

  @NonNull
  public final Button saveNewPasswordButton;

  private FragmentCreateNewPasswordBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull TextView createPasswordHeader, @NonNull KdsPasswordInput newPasswordField,
      @NonNull KdsPasswordInput newPasswordField2, @NonNull KdsMessage passwordMatchAlertMessage,
      @NonNull Button saveNewPasswordButton) {
    this.rootView = rootView;
    this.createPasswordHeader = createPasswordHeader;
    this.newPasswordField = newPasswordField;
    this.newPasswordField2 = newPasswordField2;
    this.passwordMatchAlertMessage = passwordMatchAlertMessage;
    this.saveNewPasswordButton = saveNewPasswordButton;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent,
    // which bind needs for its lookups and cast; parent is still passed so its layout params apply
    // to that root.
    View root = inflater.inflate(R.layout.fragment_create_new_password, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on any break it still holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.create_password_header;
      TextView createPasswordHeader = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordHeader == null) {
        break missingId;
      }

      id = R.id.new_password_field;
      KdsPasswordInput newPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordField == null) {
        break missingId;
      }

      id = R.id.new_password_field_2;
      KdsPasswordInput newPasswordField2 = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordField2 == null) {
        break missingId;
      }

      id = R.id.password_match_alert_message;
      KdsMessage passwordMatchAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (passwordMatchAlertMessage == null) {
        break missingId;
      }

      id = R.id.save_new_password_button;
      Button saveNewPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (saveNewPasswordButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a NonFocusingScrollView.
      return new FragmentCreateNewPasswordBinding((NonFocusingScrollView) rootView,
          createPasswordHeader, newPasswordField, newPasswordField2, passwordMatchAlertMessage,
          saveNewPasswordButton);
    }
    // Example: if both the header and the save button are missing, the header lookup runs first
    // and breaks, so the message names create_password_header and the button is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
