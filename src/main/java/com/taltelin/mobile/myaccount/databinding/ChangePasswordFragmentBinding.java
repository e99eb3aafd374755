/*
 * Binds the change_password_fragment layout, whose root is a NonFocusingScrollView, to typed
 * fields. The fields are a header, three KdsPasswordInput fields for the current, new and
 * confirmed password, a KdsMessage and a save button. inflate creates the tree and defers to bind,
 * which resolves the children by id in field order and stops at the first absent one with a
 * NullPointerException naming it. The root serves both as the value of getRoot and as the
 * changePasswordContainer field.
 */
package com.taltelin.mobile.myaccount.databinding;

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
import com.taltelin.mobile.myaccount.R;

public final class ChangePasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final NonFocusingScrollView rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both instead of
   * looking it up as a child.
   */
  @NonNull
  public final NonFocusingScrollView changePasswordContainer;

  @NonNull
  public final TextView changePasswordHeader;

  @NonNull
  public final KdsPasswordInput confirmPasswordInput;

  @NonNull
  public final KdsPasswordInput currentPasswordInput;

  @NonNull
  public final KdsMessage kdsMessagePasswordsMustMatch;

  @NonNull
  public final KdsPasswordInput newPasswordInput;

  @NonNull
  public final Button savePasswordChanges;

  private ChangePasswordFragmentBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull NonFocusingScrollView changePasswordContainer,
      @NonNull TextView changePasswordHeader, @NonNull KdsPasswordInput confirmPasswordInput,
      @NonNull KdsPasswordInput currentPasswordInput,
      @NonNull KdsMessage kdsMessagePasswordsMustMatch, @NonNull KdsPasswordInput newPasswordInput,
      @NonNull Button savePasswordChanges) {
    this.rootView = rootView;
    this.changePasswordContainer = changePasswordContainer;
    this.changePasswordHeader = changePasswordHeader;
    this.confirmPasswordInput = confirmPasswordInput;
    this.currentPasswordInput = currentPasswordInput;
    this.kdsMessagePasswordsMustMatch = kdsMessagePasswordsMustMatch;
    this.newPasswordInput = newPasswordInput;
    this.savePasswordChanges = savePasswordChanges;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached, so the caller places getRoot
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; passing parent only supplies layout parameters.
    // addView below attaches the view when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.change_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is assigned before every lookup, so a break leaves it pointing at the view not found. For
    // example, if the header and the confirm input exist but current_password_input does not, the
    // message names current_password_input.
    missingId: {
      // The root cast runs before any child lookup, so a root of another type fails with
      // ClassCastException even when every child is present.
      NonFocusingScrollView changePasswordContainer = (NonFocusingScrollView) rootView;
      id = R.id.change_password_header;
      TextView changePasswordHeader = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordHeader == null) {
        break missingId;
      }

      id = R.id.confirm_password_input;
      KdsPasswordInput confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.current_password_input;
      KdsPasswordInput currentPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordInput == null) {
        break missingId;
      }

      id = R.id.kds_message_passwords_must_match;
      KdsMessage kdsMessagePasswordsMustMatch = ViewBindings.findChildViewById(rootView, id);
      if (kdsMessagePasswordsMustMatch == null) {
        break missingId;
      }

      id = R.id.new_password_input;
      KdsPasswordInput newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.save_password_changes;
      Button savePasswordChanges = ViewBindings.findChildViewById(rootView, id);
      if (savePasswordChanges == null) {
        break missingId;
      }

      // Reached only when all six child lookups succeeded; the root is passed twice, once as
      // rootView and once as the container.
      return new ChangePasswordFragmentBinding((NonFocusingScrollView) rootView, changePasswordContainer, changePasswordHeader, confirmPasswordInput, currentPasswordInput, kdsMessagePasswordsMustMatch, newPasswordInput, savePasswordChanges);
    }
    // Only the failure path reads the resource name, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
