/*
 * Binds the email editing layout, whose root is a LinearLayout, to typed fields: the current
 * address text, its label, a save button and a KdsEmailInput for the new address. inflate builds
 * the layout and delegates to bind, which resolves the four children in order and throws an error
 * naming the first id that is missing.
 */
package com.taltelin.mobile.myaccount.databinding;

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

import com.taltelin.design.components.input.KdsEmailInput;
import com.taltelin.mobile.myaccount.R;

public final class ProfileEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentEmailAddress;

  @NonNull
  public final TextView currentEmailLabelId;

  @NonNull
  public final Button saveEmailAddress;

  @NonNull
  public final KdsEmailInput updateEmailAddressInput;

  /**
   * The constructor is private, so instances come only from bind after all four lookups have
   * succeeded.
   */
  private ProfileEmailBinding(@NonNull LinearLayout rootView, @NonNull TextView currentEmailAddress,
      @NonNull TextView currentEmailLabelId, @NonNull Button saveEmailAddress,
      @NonNull KdsEmailInput updateEmailAddressInput) {
    this.rootView = rootView;
    this.currentEmailAddress = currentEmailAddress;
    this.currentEmailLabelId = currentEmailLabelId;
    this.saveEmailAddress = saveEmailAddress;
    this.updateEmailAddressInput = updateEmailAddressInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false keeps root as the layout's own LinearLayout,
    // which bind then casts. Attaching is done by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEmailBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Any of the four failed lookups jumps to the shared error path with id set to the missing
    // view. A successful pass returns from inside the block.
    missingId: {
      id = R.id.current_email_address;
      TextView currentEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (currentEmailAddress == null) {
        break missingId;
      }

      id = R.id.current_email_label_id;
      TextView currentEmailLabelId = ViewBindings.findChildViewById(rootView, id);
      if (currentEmailLabelId == null) {
        break missingId;
      }

      id = R.id.save_email_address;
      Button saveEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (saveEmailAddress == null) {
        break missingId;
      }

      id = R.id.update_email_address_input;
      // The cast target comes from this variable's type. If the view under this id is not a
      // KdsEmailInput, the assignment throws ClassCastException, not the missing-view error.
      KdsEmailInput updateEmailAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailAddressInput == null) {
        break missingId;
      }

      return new ProfileEmailBinding((LinearLayout) rootView, currentEmailAddress,
          currentEmailLabelId, saveEmailAddress, updateEmailAddressInput);
    }
    // For example, if save_email_address is absent, id holds R.id.save_email_address and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
