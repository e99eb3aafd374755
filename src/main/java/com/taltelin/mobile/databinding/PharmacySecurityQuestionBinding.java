/*
 * Binds the pharmacy_security_question layout: a NonFocusingScrollView root with an EditText, a
 * CheckBox, a TextView and a KdsStatefulButton. Both inflate overloads feed bind. bind looks up
 * the four views in a fixed order and only then calls the private constructor, so every public
 * field of an instance refers to a real view. A missing ID makes bind throw a NullPointerException
 * that names it. The class reads no input and sets no listeners; callers work with the views
 * through the fields.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.R;
import com.taltelin.mobile.components.NonFocusingScrollView;

public final class PharmacySecurityQuestionBinding implements ViewBinding {
  @NonNull
  private final NonFocusingScrollView rootView;

  /**
   * Despite the Id suffix taken from the layout ID, the field holds the EditText itself, not a
   * numeric ID.
   */
  @NonNull
  public final EditText pharmacySecurityAnswerId;

  @NonNull
  public final CheckBox pharmacySecurityQuestionDeviceTrustId;

  @NonNull
  public final TextView pharmacySecurityQuestionId;

  @NonNull
  public final KdsStatefulButton pharmacySecurityQuestionSubmitButtonId;

  /**
   * Only bind invokes this, after confirming all four views exist.
   */
  private PharmacySecurityQuestionBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull EditText pharmacySecurityAnswerId,
      @NonNull CheckBox pharmacySecurityQuestionDeviceTrustId,
      @NonNull TextView pharmacySecurityQuestionId,
      @NonNull KdsStatefulButton pharmacySecurityQuestionSubmitButtonId) {
    this.rootView = rootView;
    this.pharmacySecurityAnswerId = pharmacySecurityAnswerId;
    this.pharmacySecurityQuestionDeviceTrustId = pharmacySecurityQuestionDeviceTrustId;
    this.pharmacySecurityQuestionId = pharmacySecurityQuestionId;
    this.pharmacySecurityQuestionSubmitButtonId = pharmacySecurityQuestionSubmitButtonId;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned root is the scroll view; it is added to
    // the parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pharmacy_security_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacySecurityQuestionBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pharmacy_security_answer_id;
      EditText pharmacySecurityAnswerId = ViewBindings.findChildViewById(rootView, id);
      if (pharmacySecurityAnswerId == null) {
        break missingId;
      }

      id = R.id.pharmacy_security_question_device_trust_id;
      // The found view is cast to CheckBox on assignment, so another class under this ID throws
      // ClassCastException rather than reaching the missing-view path.
      CheckBox pharmacySecurityQuestionDeviceTrustId = ViewBindings.findChildViewById(rootView, id);
      if (pharmacySecurityQuestionDeviceTrustId == null) {
        break missingId;
      }

      id = R.id.pharmacy_security_question_id;
      TextView pharmacySecurityQuestionId = ViewBindings.findChildViewById(rootView, id);
      if (pharmacySecurityQuestionId == null) {
        break missingId;
      }

      id = R.id.pharmacy_security_question_submit_button_id;
      // Checked last, so a missing submit button is reported only when the answer field, checkbox
      // and question text were all found.
      KdsStatefulButton pharmacySecurityQuestionSubmitButtonId = ViewBindings.findChildViewById(rootView, id);
      if (pharmacySecurityQuestionSubmitButtonId == null) {
        break missingId;
      }

      // The root must be a NonFocusingScrollView, or this cast throws ClassCastException.
      return new PharmacySecurityQuestionBinding((NonFocusingScrollView) rootView,
          pharmacySecurityAnswerId, pharmacySecurityQuestionDeviceTrustId,
          pharmacySecurityQuestionId, pharmacySecurityQuestionSubmitButtonId);
    }
    // The resource name has the full "package:id/name" form, for example ending in
    // ":id/pharmacy_security_question_id" when the question text is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
