/*
 * Binds the pharmacy_auto_refill_activity layout, whose root is a DrawerLayout, to typed fields
 * for its app bar, toolbar, content FrameLayout, network notification FragmentContainerView,
 * patient selector wrapper and an included patient profile selector. bind checks each child in
 * order, converts the included selector into a PatientProfileSelectorBinding, and exposes the root
 * both through getRoot and as drawerLayout. The first missing child ends binding with an exception
 * naming its id; otherwise all fields are set once and never change.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.R;

public final class PharmacyAutoRefillActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  /**
   * Holds the included selector as its own binding, so its inner views are reached through this
   * field rather than looked up again.
   */
  @NonNull
  public final PatientProfileSelectorBinding patientSelectorContainer;

  @NonNull
  public final FrameLayout patientSelectorWrapper;

  @NonNull
  public final Toolbar toolbar;

  private PharmacyAutoRefillActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout contentContainer,
      @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView networkNotificationFragment,
      @NonNull PatientProfileSelectorBinding patientSelectorContainer,
      @NonNull FrameLayout patientSelectorWrapper, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentContainer = contentContainer;
    this.drawerLayout = drawerLayout;
    this.networkNotificationFragment = networkNotificationFragment;
    this.patientSelectorContainer = patientSelectorContainer;
    this.patientSelectorWrapper = patientSelectorWrapper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyAutoRefillActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyAutoRefillActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the unattached layout root, which bind expects; when attachToParent is
    // true, parent must be non-null for addView, and when it is false parent only informs the
    // root's layout params.
    View root = inflater.inflate(R.layout.pharmacy_auto_refill_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyAutoRefillActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id and the toolbar id come from com.dratetia.mobile.R, not the R imported here, so
      // renaming either means changing that class's resources.
      id = com.dratetia.mobile.R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root doubles as drawerLayout, so no lookup or id change is needed; the cast throws
      // ClassCastException if the layout root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      id = R.id.patient_selector_container;
      // Looked up as a plain View because the id marks an included layout;
      // PatientProfileSelectorBinding.bind below turns it into a typed binding.
      View patientSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (patientSelectorContainer == null) {
        break missingId;
      }
      PatientProfileSelectorBinding binding_patientSelectorContainer = PatientProfileSelectorBinding.bind(patientSelectorContainer);

      id = R.id.patient_selector_wrapper;
      FrameLayout patientSelectorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (patientSelectorWrapper == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new PharmacyAutoRefillActivityBinding((DrawerLayout) rootView, appBarLayout,
          contentContainer, drawerLayout, networkNotificationFragment,
          binding_patientSelectorContainer, patientSelectorWrapper, toolbar);
    }
    // Only reached after a break; id holds the last id assigned, which is the one whose lookup
    // returned null, such as R.id.patient_selector_wrapper if that FrameLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
