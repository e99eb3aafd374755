/*
 * Gives typed access to the two views of the my_account_biometrics_fragment layout, a description
 * TextView and a Button under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up each view by id and either builds the binding or throws naming the first missing id;
 * the constructor just stores what bind found.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.myaccount.R;

@SuppressWarnings("unchecked")
public final class MyAccountBiometricsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutBiometricsDescription;

  @NonNull
  public final Button openAndroidSecuritySettings;

  private MyAccountBiometricsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutBiometricsDescription,
      @NonNull Button openAndroidSecuritySettings) {
    this.rootView = rootView;
    this.aboutBiometricsDescription = aboutBiometricsDescription;
    this.openAndroidSecuritySettings = openAndroidSecuritySettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountBiometricsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountBiometricsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps root as the fragment layout itself; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.my_account_biometrics_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountBiometricsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run description first, then button, so if both are absent the exception names
    // about_biometrics_description.
    missingId: {
      id = R.id.about_biometrics_description;
      TextView aboutBiometricsDescription = ViewBindings.findChildViewById(rootView, id);
      if (aboutBiometricsDescription == null) {
        break missingId;
      }

      id = R.id.open_android_security_settings;
      Button openAndroidSecuritySettings = ViewBindings.findChildViewById(rootView, id);
      if (openAndroidSecuritySettings == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new MyAccountBiometricsFragmentBinding((ConstraintLayout) rootView,
          aboutBiometricsDescription, openAndroidSecuritySettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
