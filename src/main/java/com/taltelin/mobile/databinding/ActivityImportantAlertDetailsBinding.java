/*
 * Binds the important alert details screen: a coordinator root holding an app bar with a toolbar
 * and a recycler of alerts. bind looks up the toolbar, then the app bar, then the recycler, and
 * reuses the root as the content wrapper. It throws with the resource name of the first id it
 * cannot find.
 */
package com.taltelin.mobile.databinding;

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
import com.taltelin.mobile.R;

public final class ActivityImportantAlertDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar alertsToolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Refers to the root CoordinatorLayout, the same object getRoot() returns.
   */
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
    // Inflates detached so the layout root is returned, then attaches by hand when asked; parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_important_alert_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportantAlertDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A found view ends each step with id still set to its own id, so a break always reports the
    // lookup that just failed.
    missingId: {
      id = R.id.alerts_toolbar;
      Toolbar alertsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alertsToolbar == null) {
        break missingId;
      }

      // This id comes from com.dratetia.mobile.R, not the R imported above. The app bar in the
      // layout must carry that id value, or binding stops here.
      id = com.dratetia.mobile.R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // No lookup happens here, so id stays on the app bar id; if the root is another type, the
      // cast fails with ClassCastException rather than the missing-view error.
      CoordinatorLayout contentContainerWrapper = (CoordinatorLayout) rootView;

      id = R.id.important_alerts_recycler;
      RecyclerView importantAlertsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (importantAlertsRecycler == null) {
        break missingId;
      }

      // All three looked-up views are non-null at this point, matching the @NonNull fields.
      return new ActivityImportantAlertDetailsBinding((CoordinatorLayout) rootView, alertsToolbar,
          appBarLayout, contentContainerWrapper, importantAlertsRecycler);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
