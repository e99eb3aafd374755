/*
 * Binds the important-alert fragment layout, whose ConstraintLayout root must hold one KdsMessage.
 * inflate builds the view tree, optionally attaches it to the parent, and delegates to bind. bind
 * returns the binding, or throws NullPointerException naming the missing view's resource.
 */
package com.taltelin.mobile.alerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.alerts.R;

public final class FragmentImportantAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsMessage kdsMessageImportantAlert;

  private FragmentImportantAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsMessage kdsMessageImportantAlert) {
    this.rootView = rootView;
    this.kdsMessageImportantAlert = kdsMessageImportantAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportantAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so layout params from the root's XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportantAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater. A true attachToParent with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_important_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportantAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If this ID is not found under rootView, the break skips the constructor and id still holds
      // it for the error message.
      id = R.id.kds_message_important_alert;
      KdsMessage kdsMessageImportantAlert = ViewBindings.findChildViewById(rootView, id);
      if (kdsMessageImportantAlert == null) {
        break missingId;
      }

      return new FragmentImportantAlertBinding((ConstraintLayout) rootView,
          kdsMessageImportantAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
