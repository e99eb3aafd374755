/*
 * Binds the PIN entry layout: a title, an indicator-dots view and a PIN lock view from the
 * pinlockview library, and a message container, all under a ConstraintLayout root. inflate always
 * routes through bind, which resolves each child by ID before the private constructor stores them.
 * Callers therefore get either a binding whose fields are all non-null or an exception naming the
 * missing ID.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.taltelin.mobile.R;

/**
 * View binding for PIN Entry Fragment
 */
public final class FragmentTaltelinPayPinEntryBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull TextView taltelinPayPinTitle;

  public final @NonNull IndicatorDots pinIndicatorDots;

  public final @NonNull PinLockView pinLockView;

  public final @NonNull LinearLayout pinMessageContainer;

  /**
   * Reached only from bind after all four lookups succeed.
   */
  private FragmentTaltelinPayPinEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView taltelinPayPinTitle, @NonNull IndicatorDots pinIndicatorDots,
      @NonNull PinLockView pinLockView, @NonNull LinearLayout pinMessageContainer) {
    this.rootView = rootView;
    this.taltelinPayPinTitle = taltelinPayPinTitle;
    this.pinIndicatorDots = pinIndicatorDots;
    this.pinLockView = pinLockView;
    this.pinMessageContainer = pinMessageContainer;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull FragmentTaltelinPayPinEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull FragmentTaltelinPayPinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added afterward only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_taltelin_pay_pin_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull FragmentTaltelinPayPinEntryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order title, indicator dots, lock view, message container, and id holds
    // whichever was tried last. If pin_lock_view is absent, the error names pin_lock_view, and
    // pin_message_container is never looked up.
    missingId: {
      id = R.id.taltelin_pay_pin_title;
      TextView taltelinPayPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (taltelinPayPinTitle == null) {
        break missingId;
      }

      id = R.id.pin_indicator_dots;
      IndicatorDots pinIndicatorDots = ViewBindings.findChildViewById(rootView, id);
      if (pinIndicatorDots == null) {
        break missingId;
      }

      id = R.id.pin_lock_view;
      PinLockView pinLockView = ViewBindings.findChildViewById(rootView, id);
      if (pinLockView == null) {
        break missingId;
      }

      id = R.id.pin_message_container;
      LinearLayout pinMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinMessageContainer == null) {
        break missingId;
      }

      // The cast means the layout's root element has to be a ConstraintLayout.
      return new FragmentTaltelinPayPinEntryBinding((ConstraintLayout) rootView, taltelinPayPinTitle,
          pinIndicatorDots, pinLockView, pinMessageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
