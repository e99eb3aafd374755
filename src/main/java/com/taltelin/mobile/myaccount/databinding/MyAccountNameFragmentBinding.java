/*
 * Binds the my_account_name_fragment layout, a LinearLayout root holding two KdsNameInput views
 * and a Button, to typed fields. inflate builds the tree and calls bind. bind checks first_name,
 * last_name and name_save_button in that order and throws on the first one absent, so a returned
 * instance always has all three set.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsNameInput;
import com.taltelin.mobile.myaccount.R;

public final class MyAccountNameFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KdsNameInput firstName;

  @NonNull
  public final KdsNameInput lastName;

  @NonNull
  public final Button nameSaveButton;

  private MyAccountNameFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull KdsNameInput firstName, @NonNull KdsNameInput lastName,
      @NonNull Button nameSaveButton) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.lastName = lastName;
    this.nameSaveButton = nameSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is done by hand so bind
    // receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.my_account_name_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountNameFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is left holding whichever lookup failed, which the code after the block reports.
    missingId: {
      id = R.id.first_name;
      KdsNameInput firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      KdsNameInput lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.name_save_button;
      Button nameSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (nameSaveButton == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups pass; a root of another class throws
      // ClassCastException here.
      return new MyAccountNameFragmentBinding((LinearLayout) rootView, firstName, lastName,
          nameSaveButton);
    }
    // If only the last name view is absent, the message ends with id/last_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
