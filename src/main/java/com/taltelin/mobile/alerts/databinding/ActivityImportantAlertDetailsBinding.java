/*
 * Binds the important-alert details layout to typed view references. inflate inflates the layout,
 * optionally adds it to the given parent, and hands the root to bind. bind looks up the toolbar,
 * the app bar and the recycler by ID, and throws with the resource name of the first one that is
 * missing. The root serves both as the binding root and as contentContainerWrapper, so the
 * layout's root must be a CoordinatorLayout.
 */
package com.taltelin.mobile.alerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.alerts.R;

public final class ActivityImportantAlertDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar alertsToolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout contentContainerWrapper;

  @NonNull
  public final RecyclerView importantAlertsRecycler;

  private ActivityImportantAlertDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar alertsToolbar, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout contentContainerWrapper,
      @NonNull RecyclerView importantAlertsRecycler) {
    this.rootView = rootView;
    this.alertsToolbar = alertsToolbar;
    this.appBarLayout = appBarLayout;
    this.contentContainerWrapper = contentContainerWrapper;
    this.importantAlertsRecycler = importantAlertsRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportantAlertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportantAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params, and addView below does the
    // attaching. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_important_alert_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportantAlertDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup assigns id first, so a failed lookup breaks out with that view's ID still in
      // id. For example, if the recycler is absent, the error message names
      // important_alerts_recycler.
      id = R.id.alerts_toolbar;
      Toolbar alertsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alertsToolbar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast directly, so a root of another type throws
      // ClassCastException instead of the missing-ID error.
      CoordinatorLayout contentContainerWrapper = (CoordinatorLayout) rootView;

      id = R.id.important_alerts_recycler;
      RecyclerView importantAlertsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (importantAlertsRecycler == null) {
        break missingId;
      }

      return new ActivityImportantAlertDetailsBinding((CoordinatorLayout) rootView, alertsToolbar,
          appBarLayout, contentContainerWrapper, importantAlertsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
