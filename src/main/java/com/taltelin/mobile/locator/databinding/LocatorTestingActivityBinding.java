/*
 * View binding for the locator_testing_activity layout. It exposes the LinearLayout root and two
 * buttons. inflate builds the view tree and hands it to bind, which looks up each button by id and
 * throws if one is absent, so a binding that is returned always holds non-null views.
 */
package com.taltelin.mobile.locator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.locator.R;

public final class LocatorTestingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLastLocationTest;

  @NonNull
  public final Button btnNotificationTest;

  private LocatorTestingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLastLocationTest, @NonNull Button btnNotificationTest) {
    this.rootView = rootView;
    this.btnLastLocationTest = btnLastLocationTest;
    this.btnNotificationTest = btnNotificationTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching to one.
   */
  @NonNull
  public static LocatorTestingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocatorTestingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and is added below only when requested. With
    // attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.locator_testing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocatorTestingActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup breaks out of the labeled block at the first missing view, with id still holding
    // the failing id. For example, if btn_notification_test is absent, its resource name appears
    // in the exception message.
    missingId: {
      id = R.id.btn_last_location_test;
      Button btnLastLocationTest = ViewBindings.findChildViewById(rootView, id);
      if (btnLastLocationTest == null) {
        break missingId;
      }

      id = R.id.btn_notification_test;
      Button btnNotificationTest = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationTest == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new LocatorTestingActivityBinding((LinearLayout) rootView, btnLastLocationTest,
          btnNotificationTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
