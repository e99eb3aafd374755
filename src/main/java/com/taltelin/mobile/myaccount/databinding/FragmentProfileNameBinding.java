/*
 * Wraps the fragment_profile_name layout: two KdsNameInput fields, a header text, a KdsMessage and
 * a Button, all held as final fields under a LinearLayout root. inflate produces the tree and bind
 * validates it; bind is the only caller of the private constructor. Each lookup runs in a fixed
 * order, and the first miss ends the check with an exception naming that id, so a returned binding
 * always has all five views.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.input.KdsNameInput;
import com.taltelin.mobile.myaccount.R;

public final class FragmentProfileNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KdsNameInput firstName;

  @NonNull
  public final AppCompatTextView headerName;

  @NonNull
  public final KdsNameInput lastName;

  @NonNull
  public final KdsMessage nameErrorMessage;

  @NonNull
  public final Button nameSaveButton;

  /**
   * Only bind calls this, after every argument has been found, so no field is ever null.
   */
  private FragmentProfileNameBinding(@NonNull LinearLayout rootView, @NonNull KdsNameInput firstName,
      @NonNull AppCompatTextView headerName, @NonNull KdsNameInput lastName,
      @NonNull KdsMessage nameErrorMessage, @NonNull Button nameSaveButton) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.headerName = headerName;
    this.lastName = lastName;
    this.nameErrorMessage = nameErrorMessage;
    this.nameSaveButton = nameSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_* attributes get no
    // layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflate time, so root is the layout's own root view. Attaching is then done
    // by hand, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_profile_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id goes into the error message.
    int id;
    missingId: {
      // Order checked: first_name, header_name, last_name, name_error_message, name_save_button.
      // If only last_name is absent, the first two succeed and the exception names last_name.
      id = R.id.first_name;
      KdsNameInput firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.header_name;
      AppCompatTextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.last_name;
      KdsNameInput lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.name_error_message;
      KdsMessage nameErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (nameErrorMessage == null) {
        break missingId;
      }

      id = R.id.name_save_button;
      Button nameSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (nameSaveButton == null) {
        break missingId;
      }

      // The root element must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentProfileNameBinding((LinearLayout) rootView, firstName, headerName,
          lastName, nameErrorMessage, nameSaveButton);
    }
    // getResourceName yields the "package:type/entry" form, such as "package:id/last_name", which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
