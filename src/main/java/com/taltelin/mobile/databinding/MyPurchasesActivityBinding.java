/*
 * Binds the purchases screen layout, whose root is a DrawerLayout. It exposes the app bar, tab
 * layout, coordinator layout, three fragment containers and a nested bottom-nav binding. bind
 * resolves children by ID in order inside a labeled block, and any null lookup breaks out to throw
 * a NullPointerException naming the last ID tried. The nav bar is found as a plain View and handed
 * to MainBottomNavBinding.bind, so an error in its own children comes from that call, not from
 * this method's message.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.taltelin.mobile.R;
import com.taltelin.mobile.ui.databinding.MainBottomNavBinding;

public final class MyPurchasesActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView; the root itself is exposed under this name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView modalityCard;

  @NonNull
  public final AppBarLayout myPurchasesAppBar;

  @NonNull
  public final CoordinatorLayout myPurchasesCoordinatorLayout;

  @NonNull
  public final FragmentContainerView myPurchasesFragmentContainer;

  /**
   * This is a nested binding rather than a View, so callers reach the nav bar's children through
   * its fields and its getRoot.
   */
  @NonNull
  public final MainBottomNavBinding myPurchasesNavBar;

  @NonNull
  public final TabLayout myPurchasesTabLayout;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  private MyPurchasesActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView modalityCard, @NonNull AppBarLayout myPurchasesAppBar,
      @NonNull CoordinatorLayout myPurchasesCoordinatorLayout,
      @NonNull FragmentContainerView myPurchasesFragmentContainer,
      @NonNull MainBottomNavBinding myPurchasesNavBar, @NonNull TabLayout myPurchasesTabLayout,
      @NonNull FragmentContainerView networkNotificationFragment) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.modalityCard = modalityCard;
    this.myPurchasesAppBar = myPurchasesAppBar;
    this.myPurchasesCoordinatorLayout = myPurchasesCoordinatorLayout;
    this.myPurchasesFragmentContainer = myPurchasesFragmentContainer;
    this.myPurchasesNavBar = myPurchasesNavBar;
    this.myPurchasesTabLayout = myPurchasesTabLayout;
    this.networkNotificationFragment = networkNotificationFragment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPurchasesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchasesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the layout root is what gets bound. A true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.my_purchases_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPurchasesActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as drawerLayout, so no lookup is done and id is not set here. A root that
      // is not a DrawerLayout throws ClassCastException instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.modality_card;
      FragmentContainerView modalityCard = ViewBindings.findChildViewById(rootView, id);
      if (modalityCard == null) {
        break missingId;
      }

      id = R.id.my_purchases_app_bar;
      AppBarLayout myPurchasesAppBar = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesAppBar == null) {
        break missingId;
      }

      id = R.id.my_purchases_coordinator_layout;
      CoordinatorLayout myPurchasesCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.my_purchases_fragment_container;
      FragmentContainerView myPurchasesFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesFragmentContainer == null) {
        break missingId;
      }

      // It is found as a generic View because it is the root of an included layout that is bound
      // separately below.
      id = R.id.my_purchases_nav_bar;
      View myPurchasesNavBar = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesNavBar == null) {
        break missingId;
      }
      // This runs only once the nav bar view is known to exist. Any exception from
      // MainBottomNavBinding.bind is not caught, so it propagates as is and the missing-ID message
      // below is not produced.
      MainBottomNavBinding binding_myPurchasesNavBar = MainBottomNavBinding.bind(myPurchasesNavBar);

      id = R.id.my_purchases_tab_layout;
      TabLayout myPurchasesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesTabLayout == null) {
        break missingId;
      }

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      return new MyPurchasesActivityBinding((DrawerLayout) rootView, drawerLayout, modalityCard,
          myPurchasesAppBar, myPurchasesCoordinatorLayout, myPurchasesFragmentContainer,
          binding_myPurchasesNavBar, myPurchasesTabLayout, networkNotificationFragment);
    }
    // This is reached only through break, with id holding the first ID whose lookup returned null.
    // For example, if my_purchases_tab_layout is missing, the five earlier lookups pass and the
    // message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
