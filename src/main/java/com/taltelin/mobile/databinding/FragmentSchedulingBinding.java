/*
 * Holds typed references to the views of the fragment_scheduling layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up
 * thirteen child views by id in a fixed order and builds the object only when all of them are
 * found. The first one missing stops the search and raises a NullPointerException naming that id.
 * The fields are final, so every reference stays tied to the one view tree the binding was built
 * from.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

public final class FragmentSchedulingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as the NestedScrollView type
   * that bind cast it to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout pickupFeeContainer;

  @NonNull
  public final FrameLayout schedulingContactInfoFragment;

  /**
   * A ConstraintLayout Group references other views rather than containing them, so changing its
   * visibility shows or hides all the views it lists together.
   */
  @NonNull
  public final Group schedulingErrorContainer;

  @NonNull
  public final ImageView schedulingErrorLogo;

  @NonNull
  public final Button schedulingErrorOkayButton;

  @NonNull
  public final TextView schedulingErrorText;

  @NonNull
  public final TextView schedulingErrorTitle;

  @NonNull
  public final KdsMessage schedulingGlobalErrorMessage;

  @NonNull
  public final ProgressBar schedulingProgressBar;

  @NonNull
  public final Group schedulingProgressContainer;

  @NonNull
  public final LinearLayout schedulingProgressErrorContainer;

  @NonNull
  public final TextView schedulingProgressText;

  @NonNull
  public final FrameLayout schedulingTimeSlotsShippingOptionsFragment;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores them.
   */
  private FragmentSchedulingBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout pickupFeeContainer, @NonNull FrameLayout schedulingContactInfoFragment,
      @NonNull Group schedulingErrorContainer, @NonNull ImageView schedulingErrorLogo,
      @NonNull Button schedulingErrorOkayButton, @NonNull TextView schedulingErrorText,
      @NonNull TextView schedulingErrorTitle,
      @NonNull KdsMessage schedulingGlobalErrorMessage, @NonNull ProgressBar schedulingProgressBar,
      @NonNull Group schedulingProgressContainer,
      @NonNull LinearLayout schedulingProgressErrorContainer,
      @NonNull TextView schedulingProgressText,
      @NonNull FrameLayout schedulingTimeSlotsShippingOptionsFragment) {
    this.rootView = rootView;
    this.pickupFeeContainer = pickupFeeContainer;
    this.schedulingContactInfoFragment = schedulingContactInfoFragment;
    this.schedulingErrorContainer = schedulingErrorContainer;
    this.schedulingErrorLogo = schedulingErrorLogo;
    this.schedulingErrorOkayButton = schedulingErrorOkayButton;
    this.schedulingErrorText = schedulingErrorText;
    this.schedulingErrorTitle = schedulingErrorTitle;
    this.schedulingGlobalErrorMessage = schedulingGlobalErrorMessage;
    this.schedulingProgressBar = schedulingProgressBar;
    this.schedulingProgressContainer = schedulingProgressContainer;
    this.schedulingProgressErrorContainer = schedulingProgressErrorContainer;
    this.schedulingProgressText = schedulingProgressText;
    this.schedulingTimeSlotsShippingOptionsFragment = schedulingTimeSlotsShippingOptionsFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attachToRoot
    // is always false. Attaching is done by hand below, so the view handed to bind is the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks a required id fails the same
    // way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can be
    // named in the exception below.
    int id;
    // Each lookup assigns id first and breaks out on null. For example, if scheduling_error_logo
    // is absent, the first three lookups succeed, the fourth sets id to R.id.scheduling_error_logo
    // and breaks, and no later view is searched.
    missingId: {
      id = R.id.pickup_fee_container;
      // Returns null when no view under the root has this id. The result is assigned to a typed
      // variable, so a view of another class carrying this id fails with a ClassCastException
      // instead.
      FrameLayout pickupFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupFeeContainer == null) {
        break missingId;
      }

      id = R.id.scheduling_contact_info_fragment;
      FrameLayout schedulingContactInfoFragment = ViewBindings.findChildViewById(rootView, id);
      if (schedulingContactInfoFragment == null) {
        break missingId;
      }

      id = R.id.scheduling_error_container;
      Group schedulingErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (schedulingErrorContainer == null) {
        break missingId;
      }

      id = R.id.scheduling_error_logo;
      ImageView schedulingErrorLogo = ViewBindings.findChildViewById(rootView, id);
      if (schedulingErrorLogo == null) {
        break missingId;
      }

      id = R.id.scheduling_error_okay_button;
      Button schedulingErrorOkayButton = ViewBindings.findChildViewById(rootView, id);
      if (schedulingErrorOkayButton == null) {
        break missingId;
      }

      id = R.id.scheduling_error_text;
      TextView schedulingErrorText = ViewBindings.findChildViewById(rootView, id);
      if (schedulingErrorText == null) {
        break missingId;
      }

      id = R.id.scheduling_error_title;
      TextView schedulingErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (schedulingErrorTitle == null) {
        break missingId;
      }

      id = R.id.scheduling_global_error_message;
      KdsMessage schedulingGlobalErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (schedulingGlobalErrorMessage == null) {
        break missingId;
      }

      id = R.id.scheduling_progress_bar;
      ProgressBar schedulingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (schedulingProgressBar == null) {
        break missingId;
      }

      id = R.id.scheduling_progress_container;
      Group schedulingProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (schedulingProgressContainer == null) {
        break missingId;
      }

      id = R.id.scheduling_progress_error_container;
      LinearLayout schedulingProgressErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (schedulingProgressErrorContainer == null) {
        break missingId;
      }

      id = R.id.scheduling_progress_text;
      TextView schedulingProgressText = ViewBindings.findChildViewById(rootView, id);
      if (schedulingProgressText == null) {
        break missingId;
      }

      id = R.id.scheduling_time_slots_shipping_options_fragment;
      FrameLayout schedulingTimeSlotsShippingOptionsFragment = ViewBindings.findChildViewById(rootView, id);
      if (schedulingTimeSlotsShippingOptionsFragment == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; a root of any other class throws a
      // ClassCastException here even after every child was found.
      return new FragmentSchedulingBinding((NestedScrollView) rootView, pickupFeeContainer,
          schedulingContactInfoFragment, schedulingErrorContainer, schedulingErrorLogo,
          schedulingErrorOkayButton, schedulingErrorText, schedulingErrorTitle,
          schedulingGlobalErrorMessage, schedulingProgressBar, schedulingProgressContainer,
          schedulingProgressErrorContainer, schedulingProgressText,
          schedulingTimeSlotsShippingOptionsFragment);
    }
    // Turns the numeric id into its resource name, for example
    // "com.taltelin.mobile:id/pickup_fee_container", so the exception names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup ends in this one exception type; concat appends the full resource name
    // to the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
