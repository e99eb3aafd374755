package com.taltelin.mobile.membership.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.membership.enrollment.R;

/**
 * A view binding class for the activity_enrollment_landing.xml layout file.
 */
public final class ActivityEnrollmentLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final FragmentContainerView membershipNavigationHost;

  @NonNull
  public final ToolbarMembershipBinding membershipToolbar;

  private ActivityEnrollmentLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout coordinatorLayout,
      @NonNull FragmentContainerView membershipNavigationHost,
      @NonNull ToolbarMembershipBinding membershipToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.membershipNavigationHost = membershipNavigationHost;
    this.membershipToolbar = membershipToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new instance of this layout.
   *
   * @param inflater
   *   The layout inflater that will be used to inflate the layout.
   *
   * @return
   *   The newly inflated and bound instance of this layout.
   */
  @NonNull
  public static ActivityEnrollmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new instance of this layout.
   *
   * @param inflater
   *   The layout inflater that will be used to inflate the layout.
   *
   * @param parent
   *   The parent view group used to generate layout params for the
   *   inflated layout, and to which it is attached if requested.
   *
   * @param attachToParent
   *   `true` if the inflated layout should be attached to the parent view
   *   group.
   *
   * @return
   *   The newly inflated and bound instance of this layout.
   */
  @NonNull
  public static ActivityEnrollmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to generate layout params; attaching is handled below so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_enrollment_landing, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing instance of this layout to a view hierarchy.
   *
   * @param rootView
   *   The root view of an existing instance of this layout.
   *
   * @return
   *   A newly bound instance of this layout.
   */
  @NonNull
  public static ActivityEnrollmentLandingBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in order app bar, navigation host, toolbar; on a break, id holds the first
    // missing one and names it in the exception.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // coordinatorLayout is the root view itself, not a child, so no lookup or null check is
      // needed and it always equals rootView.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.membership_navigation_host;
      FragmentContainerView membershipNavigationHost = ViewBindings.findChildViewById(rootView, id);
      if (membershipNavigationHost == null) {
        break missingId;
      }

      id = R.id.membership_toolbar;
      // The toolbar is looked up as a plain View because it is an included layout, bound below
      // through its own binding class.
      View membershipToolbar = ViewBindings.findChildViewById(rootView, id);
      if (membershipToolbar == null) {
        break missingId;
      }
      // This nested bind can throw on its own if the included toolbar lacks its required children.
      ToolbarMembershipBinding binding_membershipToolbar = ToolbarMembershipBinding.bind(membershipToolbar);

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown.
      return new ActivityEnrollmentLandingBinding((ConstraintLayout) rootView, appBar,
          coordinatorLayout, membershipNavigationHost, binding_membershipToolbar);
    }
    // The error reports the missing view's full resource name; the method never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
