/*
 * Binds the pharmacy_login_new_locked layout, whose root is a NonFocusingScrollView, exposing a
 * KdsMessage for the reason text and five TextViews. Both inflate overloads inflate the layout,
 * optionally attach it, and call bind, which can also wrap an existing view. bind searches the
 * root's descendants for each of the six ids in turn. The first miss stops the search and raises a
 * NullPointerException carrying that id's resource name. The binding's fields are final, so views
 * are resolved once per binding and are not refreshed if the hierarchy later changes.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;
import com.taltelin.mobile.components.NonFocusingScrollView;

public final class PharmacyLoginNewLockedBinding implements ViewBinding {
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final TextView pharmacyLockedCallSupportCenterButtonId;

  @NonNull
  public final TextView pharmacyLockedContinueAsGuestButtonId;

  @NonNull
  public final TextView pharmacyLockedInstructionsId;

  @NonNull
  public final KdsMessage pharmacyLockedReasonText;

  @NonNull
  public final TextView pharmacyLockedResetQuestionsId;

  @NonNull
  public final TextView pharmacyOrOption;

  private PharmacyLoginNewLockedBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull TextView pharmacyLockedCallSupportCenterButtonId,
      @NonNull TextView pharmacyLockedContinueAsGuestButtonId,
      @NonNull TextView pharmacyLockedInstructionsId,
      @NonNull KdsMessage pharmacyLockedReasonText,
      @NonNull TextView pharmacyLockedResetQuestionsId, @NonNull TextView pharmacyOrOption) {
    this.rootView = rootView;
    this.pharmacyLockedCallSupportCenterButtonId = pharmacyLockedCallSupportCenterButtonId;
    this.pharmacyLockedContinueAsGuestButtonId = pharmacyLockedContinueAsGuestButtonId;
    this.pharmacyLockedInstructionsId = pharmacyLockedInstructionsId;
    this.pharmacyLockedReasonText = pharmacyLockedReasonText;
    this.pharmacyLockedResetQuestionsId = pharmacyLockedResetQuestionsId;
    this.pharmacyOrOption = pharmacyOrOption;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyLoginNewLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyLoginNewLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflated root gets layout params of the parent's type, while
    // attach stays false so the inflater returns the layout's root rather than the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pharmacy_login_new_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and id is reassigned before each one so that the break leaves it
   * naming the view that was absent.
   */
  @NonNull
  public static PharmacyLoginNewLockedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pharmacy_locked_call_support_center_button_id;
      TextView pharmacyLockedCallSupportCenterButtonId = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLockedCallSupportCenterButtonId == null) {
        break missingId;
      }

      id = R.id.pharmacy_locked_continue_as_guest_button_id;
      TextView pharmacyLockedContinueAsGuestButtonId = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLockedContinueAsGuestButtonId == null) {
        break missingId;
      }

      id = R.id.pharmacy_locked_instructions_id;
      TextView pharmacyLockedInstructionsId = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLockedInstructionsId == null) {
        break missingId;
      }

      id = R.id.pharmacy_locked_reason_text;
      // The found child must be a KdsMessage, or the assignment throws ClassCastException rather
      // than reporting a missing id.
      KdsMessage pharmacyLockedReasonText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLockedReasonText == null) {
        break missingId;
      }

      id = R.id.pharmacy_locked_reset_questions_id;
      TextView pharmacyLockedResetQuestionsId = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLockedResetQuestionsId == null) {
        break missingId;
      }

      // Example: if the first five children exist but pharmacy_or_option does not, the break
      // occurs here, and the message ends with the entry name pharmacy_or_option.
      id = R.id.pharmacy_or_option;
      TextView pharmacyOrOption = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyOrOption == null) {
        break missingId;
      }

      // The root view must be a NonFocusingScrollView, and the cast is attempted only after all
      // six children were found.
      return new PharmacyLoginNewLockedBinding((NonFocusingScrollView) rootView,
          pharmacyLockedCallSupportCenterButtonId, pharmacyLockedContinueAsGuestButtonId,
          pharmacyLockedInstructionsId, pharmacyLockedReasonText, pharmacyLockedResetQuestionsId,
          pharmacyOrOption);
    }
    // NullPointerException is used for a missing view, so callers cannot distinguish it by type
    // from other null errors, only by this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
