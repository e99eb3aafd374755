/*
 * Wraps the inflated checkout screen in a holder whose fields point at each required child view,
 * so callers reach views without repeated lookups. Both inflate methods inflate the layout and
 * then call bind, and callers with an inflated root can call bind directly. bind resolves each id
 * in a fixed order and builds the holder through the private constructor. A single missing view
 * stops bind with an exception that names that id, so a holder is never created with a null field.
 * The toolbar region is exposed as its own nested ToolbarCheckoutBinding holder rather than as a
 * plain view.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.design.components.KdsPrice;
import com.taltelin.mobile.R;
import com.taltelin.mobile.ui.navigation.bottom.BottomBar;

public final class NewCheckoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached through getRoot, which returns it typed
   * as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bottomBarBorder;

  @NonNull
  public final BottomBar checkoutBottomBar;

  @NonNull
  public final Button checkoutButton;

  @NonNull
  public final TextView checkoutEstimatedSubtotalDescription;

  @NonNull
  public final LinearLayoutCompat checkoutEstimatedTotalContainer;

  @NonNull
  public final ImageView checkoutEstimatedTotalErrorLogo;

  @NonNull
  public final ProgressBar checkoutEstimatedTotalLoading;

  @NonNull
  public final KdsPrice checkoutEstimates;

  @NonNull
  public final FragmentContainerView checkoutNetworkNotificationFragment;

  @NonNull
  public final RecyclerView checkoutProgressRecyclerView;

  @NonNull
  public final ConstraintLayout checkoutToolbarContainer;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final CoordinatorLayout contentContainerWrapper;

  /**
   * Guideline is a ConstraintLayout helper that only positions constrained siblings and draws
   * nothing itself.
   */
  @NonNull
  public final Guideline fiftyPercentGuideline;

  @NonNull
  public final RelativeLayout stepContainer;

  /**
   * Nested holder built from the view found under the toolbar_checkout id, so callers reach the
   * toolbar's own views through it rather than through the raw view.
   */
  @NonNull
  public final ToolbarCheckoutBinding toolbarCheckout;

  @NonNull
  public final View topBarBorder;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored as given in a final field.
   */
  private NewCheckoutBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull View bottomBarBorder, @NonNull BottomBar checkoutBottomBar,
      @NonNull Button checkoutButton, @NonNull TextView checkoutEstimatedSubtotalDescription,
      @NonNull LinearLayoutCompat checkoutEstimatedTotalContainer,
      @NonNull ImageView checkoutEstimatedTotalErrorLogo,
      @NonNull ProgressBar checkoutEstimatedTotalLoading, @NonNull KdsPrice checkoutEstimates,
      @NonNull FragmentContainerView checkoutNetworkNotificationFragment,
      @NonNull RecyclerView checkoutProgressRecyclerView,
      @NonNull ConstraintLayout checkoutToolbarContainer, @NonNull FrameLayout contentContainer,
      @NonNull CoordinatorLayout contentContainerWrapper,
      @NonNull Guideline fiftyPercentGuideline, @NonNull RelativeLayout stepContainer,
      @NonNull ToolbarCheckoutBinding toolbarCheckout, @NonNull View topBarBorder) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomBarBorder = bottomBarBorder;
    this.checkoutBottomBar = checkoutBottomBar;
    this.checkoutButton = checkoutButton;
    this.checkoutEstimatedSubtotalDescription = checkoutEstimatedSubtotalDescription;
    this.checkoutEstimatedTotalContainer = checkoutEstimatedTotalContainer;
    this.checkoutEstimatedTotalErrorLogo = checkoutEstimatedTotalErrorLogo;
    this.checkoutEstimatedTotalLoading = checkoutEstimatedTotalLoading;
    this.checkoutEstimates = checkoutEstimates;
    this.checkoutNetworkNotificationFragment = checkoutNetworkNotificationFragment;
    this.checkoutProgressRecyclerView = checkoutProgressRecyclerView;
    this.checkoutToolbarContainer = checkoutToolbarContainer;
    this.contentContainer = contentContainer;
    this.contentContainerWrapper = contentContainerWrapper;
    this.fiftyPercentGuideline = fiftyPercentGuideline;
    this.stepContainer = stepContainer;
    this.toolbarCheckout = toolbarCheckout;
    this.topBarBorder = topBarBorder;
  }

  /**
   * Meets the ViewBinding contract, and the narrowed return type lets callers use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static NewCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, while parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.new_checkout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView would otherwise be
    // called on null and throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView; rootView must be this layout's RelativeLayout
   * root, because the constructor call at the end casts it.
   */
  @NonNull
  public static NewCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block and skips the return, so control reaches
    // the error path with id still holding the lookup that failed. Lookups run in the order
    // written, so only the first missing view is reported; if checkout_button and top_bar_border
    // are both absent, the message names checkout_button.
    missingId: {
      // This id comes from com.dratetia.mobile.R while the other ids come from com.taltelin.mobile.R,
      // so it resolves only if both classes give app_bar_layout the same value.
      id = com.dratetia.mobile.R.id.app_bar_layout;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child has the id; the check below turns that null into a break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bar_border;
      View bottomBarBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBorder == null) {
        break missingId;
      }

      id = R.id.checkout_bottom_bar;
      BottomBar checkoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBottomBar == null) {
        break missingId;
      }

      id = R.id.checkout_button;
      Button checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.checkout_estimated_subtotal_description;
      TextView checkoutEstimatedSubtotalDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkoutEstimatedSubtotalDescription == null) {
        break missingId;
      }

      id = R.id.checkout_estimated_total_container;
      LinearLayoutCompat checkoutEstimatedTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutEstimatedTotalContainer == null) {
        break missingId;
      }

      id = R.id.checkout_estimated_total_error_logo;
      ImageView checkoutEstimatedTotalErrorLogo = ViewBindings.findChildViewById(rootView, id);
      if (checkoutEstimatedTotalErrorLogo == null) {
        break missingId;
      }

      id = R.id.checkout_estimated_total_loading;
      ProgressBar checkoutEstimatedTotalLoading = ViewBindings.findChildViewById(rootView, id);
      if (checkoutEstimatedTotalLoading == null) {
        break missingId;
      }

      id = R.id.checkout_estimates;
      KdsPrice checkoutEstimates = ViewBindings.findChildViewById(rootView, id);
      if (checkoutEstimates == null) {
        break missingId;
      }

      id = R.id.checkout_network_notification_fragment;
      FragmentContainerView checkoutNetworkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (checkoutNetworkNotificationFragment == null) {
        break missingId;
      }

      id = R.id.checkout_progress_recycler_view;
      RecyclerView checkoutProgressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutProgressRecyclerView == null) {
        break missingId;
      }

      id = R.id.checkout_toolbar_container;
      ConstraintLayout checkoutToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutToolbarContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_container_wrapper;
      CoordinatorLayout contentContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerWrapper == null) {
        break missingId;
      }

      id = R.id.fifty_percent_guideline;
      Guideline fiftyPercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fiftyPercentGuideline == null) {
        break missingId;
      }

      id = R.id.step_container;
      RelativeLayout stepContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_checkout;
      View toolbarCheckout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCheckout == null) {
        break missingId;
      }
      // The included toolbar is bound before top_bar_border is checked, so any failure raised
      // inside ToolbarCheckoutBinding.bind appears ahead of a missing top_bar_border.
      ToolbarCheckoutBinding binding_toolbarCheckout = ToolbarCheckoutBinding.bind(toolbarCheckout);

      id = R.id.top_bar_border;
      View topBarBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBarBorder == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a RelativeLayout, and the toolbar argument is the nested holder rather than the raw
      // view.
      return new NewCheckoutBinding((RelativeLayout) rootView, appBarLayout, bottomBarBorder,
          checkoutBottomBar, checkoutButton, checkoutEstimatedSubtotalDescription,
          checkoutEstimatedTotalContainer, checkoutEstimatedTotalErrorLogo,
          checkoutEstimatedTotalLoading, checkoutEstimates, checkoutNetworkNotificationFragment,
          checkoutProgressRecyclerView, checkoutToolbarContainer, contentContainer,
          contentContainerWrapper, fiftyPercentGuideline, stepContainer, binding_toolbarCheckout,
          topBarBorder);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw makes a missing required view fail at bind time rather than at first use of the
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
