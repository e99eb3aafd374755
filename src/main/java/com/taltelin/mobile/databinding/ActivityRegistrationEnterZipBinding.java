/*
 * Wraps the registration_enter_zip layout in an object that holds typed references to its root and
 * its required children, so callers look each view up only once. inflate builds the layout and
 * passes its root to bind. bind finds each child by id and either returns a binding or throws,
 * naming the first id it could not find. All fields are set once in the private constructor, so a
 * binding stays tied to the view tree it was made from.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.mobile.R;

public final class ActivityRegistrationEnterZipBinding implements ViewBinding {
  /**
   * getRoot returns this root, and bind also stores the same object in contentContainerWrapper.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is not looked up by id: bind fills it with the root view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout contentContainerWrapper;

  @NonNull
  public final KdsGenericInput registrationZipEntry;

  @NonNull
  public final AppCompatImageButton registrationZipEntryButton;

  private ActivityRegistrationEnterZipBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout contentContainerWrapper,
      @NonNull KdsGenericInput registrationZipEntry,
      @NonNull AppCompatImageButton registrationZipEntryButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentContainerWrapper = contentContainerWrapper;
    this.registrationZipEntry = registrationZipEntry;
    this.registrationZipEntryButton = registrationZipEntryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationEnterZipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationEnterZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which bind needs. When attachToParent is true, parent must be non-null or addView
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_registration_enter_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationEnterZipBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in 'id' for the error below.
    int id;
    missingId: {
      // This id comes from the com.dratetia.mobile R class, not this module's R. The view must
      // still be found under rootView or bind throws.
      id = com.dratetia.mobile.R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout contentContainerWrapper = (LinearLayout) rootView;

      id = R.id.registration_zip_entry;
      KdsGenericInput registrationZipEntry = ViewBindings.findChildViewById(rootView, id);
      if (registrationZipEntry == null) {
        break missingId;
      }

      id = R.id.registration_zip_entry_button;
      AppCompatImageButton registrationZipEntryButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationZipEntryButton == null) {
        break missingId;
      }

      return new ActivityRegistrationEnterZipBinding((LinearLayout) rootView, appBarLayout,
          contentContainerWrapper, registrationZipEntry, registrationZipEntryButton);
    }
    // This is reached only by a break, with id holding the first missing child. For example, if
    // app_bar_layout is found but registration_zip_entry is not, the message names
    // registration_zip_entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
