/*
 * Binds the auto-refill enrollment screen, whose ConstraintLayout root holds an enroll button, a
 * terms checkbox and text, a progress bar and two included cards. inflate builds the tree and
 * passes it to bind. bind checks each required child by ID in a fixed order and turns the two card
 * views into nested binding objects by calling their own bind methods. The first missing view
 * stops the process with a NullPointerException naming its ID. The result exposes final fields,
 * including the nested bindings, set once by the private constructor.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class AutoRefillEnrollmentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnroll;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final CheckBox checkboxAutoRefillTerms;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Nested binding built from the child with ID enroll; that card's views are reached through this
   * object.
   */
  @NonNull
  public final EnrollAutoRefillCardBinding enroll;

  /**
   * Nested binding whose root is the child with ID notification_settings. That child must be a
   * CardView, because AutoRefillContactAndNotificationCardBinding.bind casts its root.
   */
  @NonNull
  public final AutoRefillContactAndNotificationCardBinding notificationSettings;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAutoRefillTermsConditions;

  private AutoRefillEnrollmentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEnroll, @NonNull FrameLayout buttonContainer,
      @NonNull CheckBox checkboxAutoRefillTerms, @NonNull ConstraintLayout contentContainer,
      @NonNull EnrollAutoRefillCardBinding enroll,
      @NonNull AutoRefillContactAndNotificationCardBinding notificationSettings,
      @NonNull ProgressBar progressBar, @NonNull TextView tvAutoRefillTermsConditions) {
    this.rootView = rootView;
    this.btnEnroll = btnEnroll;
    this.buttonContainer = buttonContainer;
    this.checkboxAutoRefillTerms = checkboxAutoRefillTerms;
    this.contentContainer = contentContainer;
    this.enroll = enroll;
    this.notificationSettings = notificationSettings;
    this.progressBar = progressBar;
    this.tvAutoRefillTermsConditions = tvAutoRefillTermsConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoRefillEnrollmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater derive layout params while attaching stays manual.
   * attachToParent true needs a non-null parent, or addView throws.
   */
  @NonNull
  public static AutoRefillEnrollmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_refill_enrollment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoRefillEnrollmentFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup assigns id first, so a break reports the exact view that was missing. The nested
    // bind calls below can also throw, and they name the inner view's ID instead.
    missingId: {
      id = R.id.btnEnroll;
      Button btnEnroll = ViewBindings.findChildViewById(rootView, id);
      if (btnEnroll == null) {
        break missingId;
      }

      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.checkbox_auto_refill_terms;
      CheckBox checkboxAutoRefillTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAutoRefillTerms == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.enroll;
      // Kept as a plain View because it is only handed to EnrollAutoRefillCardBinding.bind, which
      // produces the typed binding stored in the field.
      View enroll = ViewBindings.findChildViewById(rootView, id);
      if (enroll == null) {
        break missingId;
      }
      EnrollAutoRefillCardBinding binding_enroll = EnrollAutoRefillCardBinding.bind(enroll);

      id = R.id.notification_settings;
      View notificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettings == null) {
        break missingId;
      }
      // Failures inside this nested bind are not caught here. For example, a card lacking
      // contact_phone raises that method's NullPointerException naming contact_phone, not
      // notification_settings.
      AutoRefillContactAndNotificationCardBinding binding_notificationSettings = AutoRefillContactAndNotificationCardBinding.bind(notificationSettings);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_auto_refill_terms_conditions;
      TextView tvAutoRefillTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRefillTermsConditions == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has passed; a root of
      // another type throws ClassCastException.
      return new AutoRefillEnrollmentFragmentBinding((ConstraintLayout) rootView, btnEnroll,
          buttonContainer, checkboxAutoRefillTerms, contentContainer, binding_enroll,
          binding_notificationSettings, progressBar, tvAutoRefillTermsConditions);
    }
    // Example: a layout lacking checkbox_auto_refill_terms passes the first two checks, breaks on
    // the third with id set to that ID, and the message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
