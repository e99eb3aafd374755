/*
 * Binds the home screen layout to fifteen typed references: mostly FrameLayout and
 * FragmentContainerView containers found by id, plus homeFragmentLayout, which is the root itself.
 * inflate loads the layout and passes the root to bind. bind looks up fourteen children in a fixed
 * order, then either constructs the holder or throws with the first id it did not find. After
 * construction no reference changes.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * Instances are made only by bind, because the constructor is private.
 */
public final class FragmentHomeScreenBinding implements ViewBinding {
  /**
   * Same object as homeFragmentLayout; both are set from the one root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout alertFragment;

  @NonNull
  public final FrameLayout checkoutAlertFragmentHome;

  @NonNull
  public final FrameLayout homeCuratedPromotionContainer;

  @NonNull
  public final FrameLayout homeDiscoverOurProductsContainer;

  @NonNull
  public final FrameLayout homeEspotContainer;

  @NonNull
  public final FrameLayout homeEspotContainerExperiment;

  /**
   * Not looked up by id: bind assigns the root view here, so this field can never be the cause of
   * a missing-view failure.
   */
  @NonNull
  public final LinearLayout homeFragmentLayout;

  @NonNull
  public final FrameLayout homeHeroContainer;

  @NonNull
  public final FrameLayout homePharmacyContainer;

  /**
   * Declared as FragmentContainerView, so the view found under this id must be of that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FragmentContainerView homePushEnrollmentContainer;

  @NonNull
  public final FragmentContainerView homeShopByDeptContainer;

  @NonNull
  public final FrameLayout homeWayToSaveContainer;

  @NonNull
  public final FrameLayout postOrderFragment;

  @NonNull
  public final FragmentContainerView quickLinksContainer;

  @NonNull
  public final FragmentContainerView topSellersContainer;

  /**
   * Takes rootView and homeFragmentLayout separately, though bind passes the same LinearLayout for
   * both.
   */
  private FragmentHomeScreenBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout alertFragment, @NonNull FrameLayout checkoutAlertFragmentHome,
      @NonNull FrameLayout homeCuratedPromotionContainer,
      @NonNull FrameLayout homeDiscoverOurProductsContainer,
      @NonNull FrameLayout homeEspotContainer, @NonNull FrameLayout homeEspotContainerExperiment,
      @NonNull LinearLayout homeFragmentLayout, @NonNull FrameLayout homeHeroContainer,
      @NonNull FrameLayout homePharmacyContainer,
      @NonNull FragmentContainerView homePushEnrollmentContainer,
      @NonNull FragmentContainerView homeShopByDeptContainer,
      @NonNull FrameLayout homeWayToSaveContainer, @NonNull FrameLayout postOrderFragment,
      @NonNull FragmentContainerView quickLinksContainer,
      @NonNull FragmentContainerView topSellersContainer) {
    this.rootView = rootView;
    this.alertFragment = alertFragment;
    this.checkoutAlertFragmentHome = checkoutAlertFragmentHome;
    this.homeCuratedPromotionContainer = homeCuratedPromotionContainer;
    this.homeDiscoverOurProductsContainer = homeDiscoverOurProductsContainer;
    this.homeEspotContainer = homeEspotContainer;
    this.homeEspotContainerExperiment = homeEspotContainerExperiment;
    this.homeFragmentLayout = homeFragmentLayout;
    this.homeHeroContainer = homeHeroContainer;
    this.homePharmacyContainer = homePharmacyContainer;
    this.homePushEnrollmentContainer = homePushEnrollmentContainer;
    this.homeShopByDeptContainer = homeShopByDeptContainer;
    this.homeWayToSaveContainer = homeWayToSaveContainer;
    this.postOrderFragment = postOrderFragment;
    this.quickLinksContainer = quickLinksContainer;
    this.topSellersContainer = topSellersContainer;
  }

  /**
   * Returns the root typed as LinearLayout, narrower than the View in the ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and false: the root comes back detached, with no layout params from a parent.
   */
  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.fragment_home_screen, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in id.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants but skips the root itself. It returns
      // null when no match is found, which exits the block.
      id = R.id.alertFragment;
      FrameLayout alertFragment = ViewBindings.findChildViewById(rootView, id);
      if (alertFragment == null) {
        break missingId;
      }

      id = R.id.checkout_alert_fragment_home;
      FrameLayout checkoutAlertFragmentHome = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAlertFragmentHome == null) {
        break missingId;
      }

      id = R.id.home_curated_promotion_container;
      FrameLayout homeCuratedPromotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeCuratedPromotionContainer == null) {
        break missingId;
      }

      id = R.id.home_discover_our_products_container;
      FrameLayout homeDiscoverOurProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeDiscoverOurProductsContainer == null) {
        break missingId;
      }

      id = R.id.home_espot_container;
      FrameLayout homeEspotContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeEspotContainer == null) {
        break missingId;
      }

      id = R.id.home_espot_container_experiment;
      FrameLayout homeEspotContainerExperiment = ViewBindings.findChildViewById(rootView, id);
      if (homeEspotContainerExperiment == null) {
        break missingId;
      }

      // Taken directly from the root instead of by lookup, since findChildViewById never returns
      // the root. A root that is not a LinearLayout fails with ClassCastException here, after the
      // six lookups above have already succeeded.
      LinearLayout homeFragmentLayout = (LinearLayout) rootView;

      id = R.id.home_hero_container;
      FrameLayout homeHeroContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeHeroContainer == null) {
        break missingId;
      }

      id = R.id.home_pharmacy_container;
      FrameLayout homePharmacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (homePharmacyContainer == null) {
        break missingId;
      }

      id = R.id.home_push_enrollment_container;
      FragmentContainerView homePushEnrollmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (homePushEnrollmentContainer == null) {
        break missingId;
      }

      id = R.id.home_shop_by_dept_container;
      FragmentContainerView homeShopByDeptContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeShopByDeptContainer == null) {
        break missingId;
      }

      id = R.id.home_way_to_save_container;
      FrameLayout homeWayToSaveContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeWayToSaveContainer == null) {
        break missingId;
      }

      id = R.id.postOrderFragment;
      FrameLayout postOrderFragment = ViewBindings.findChildViewById(rootView, id);
      if (postOrderFragment == null) {
        break missingId;
      }

      id = R.id.quick_links_container;
      FragmentContainerView quickLinksContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickLinksContainer == null) {
        break missingId;
      }

      // Last lookup. If only top_sellers_container is missing, all thirteen earlier lookups
      // succeed and the failure still names top_sellers_container.
      id = R.id.top_sellers_container;
      FragmentContainerView topSellersContainer = ViewBindings.findChildViewById(rootView, id);
      if (topSellersContainer == null) {
        break missingId;
      }

      // The same root goes in twice, as rootView and as homeFragmentLayout; its cast was already
      // checked above.
      return new FragmentHomeScreenBinding((LinearLayout) rootView, alertFragment,
          checkoutAlertFragmentHome, homeCuratedPromotionContainer, homeDiscoverOurProductsContainer,
          homeEspotContainer, homeEspotContainerExperiment, homeFragmentLayout, homeHeroContainer,
          homePharmacyContainer, homePushEnrollmentContainer, homeShopByDeptContainer,
          homeWayToSaveContainer, postOrderFragment, quickLinksContainer, topSellersContainer);
    }
    // For example, with alertFragment absent the very first lookup fails and the message names
    // alertFragment, even if other containers are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example one ending in
    // id/postOrderFragment when that is the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
