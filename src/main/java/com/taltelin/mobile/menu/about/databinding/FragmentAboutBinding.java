/*
 * Binds the about fragment's layout, rooted in a ConstraintLayout, to thirteen typed child views:
 * the banner logo, five text views, five buttons and two barriers. inflate builds the tree from
 * R.layout.fragment_about and defers to bind. bind looks up each child by id in a fixed order and
 * throws on the first one it cannot find. A binding that is returned therefore has every field
 * non-null, and callers reach the root through getRoot.
 */
package com.taltelin.mobile.menu.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.menu.about.R;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, while the child views are public final
   * fields for direct access.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aboutBannerLogo;

  @NonNull
  public final TextView aboutCompanyName;

  @NonNull
  public final TextView aboutCopyright;

  @NonNull
  public final Button aboutCreditsButton;

  @NonNull
  public final Button aboutCustomerSupportButton;

  @NonNull
  public final TextView aboutEnvironment;

  /**
   * The two barriers are ConstraintLayout helpers, not visible widgets. They are still required by
   * bind, so removing either one from the layout makes binding throw.
   */
  @NonNull
  public final Barrier aboutLogoBarrier;

  @NonNull
  public final Barrier aboutLogoHorizontalBarrier;

  @NonNull
  public final Button aboutPharmacyPrivacyNoticeButton;

  @NonNull
  public final Button aboutPrivacyPolicyButton;

  @NonNull
  public final Button aboutTermsAndConditionsButton;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView buildNumber;

  /**
   * Private, so the only way to get here is through bind, which has already checked every argument
   * for null.
   */
  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aboutBannerLogo, @NonNull TextView aboutCompanyName,
      @NonNull TextView aboutCopyright, @NonNull Button aboutCreditsButton,
      @NonNull Button aboutCustomerSupportButton, @NonNull TextView aboutEnvironment,
      @NonNull Barrier aboutLogoBarrier, @NonNull Barrier aboutLogoHorizontalBarrier,
      @NonNull Button aboutPharmacyPrivacyNoticeButton, @NonNull Button aboutPrivacyPolicyButton,
      @NonNull Button aboutTermsAndConditionsButton, @NonNull TextView appVersion,
      @NonNull TextView buildNumber) {
    this.rootView = rootView;
    this.aboutBannerLogo = aboutBannerLogo;
    this.aboutCompanyName = aboutCompanyName;
    this.aboutCopyright = aboutCopyright;
    this.aboutCreditsButton = aboutCreditsButton;
    this.aboutCustomerSupportButton = aboutCustomerSupportButton;
    this.aboutEnvironment = aboutEnvironment;
    this.aboutLogoBarrier = aboutLogoBarrier;
    this.aboutLogoHorizontalBarrier = aboutLogoHorizontalBarrier;
    this.aboutPharmacyPrivacyNoticeButton = aboutPharmacyPrivacyNoticeButton;
    this.aboutPrivacyPolicyButton = aboutPrivacyPolicyButton;
    this.aboutTermsAndConditionsButton = aboutTermsAndConditionsButton;
    this.appVersion = appVersion;
    this.buildNumber = buildNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to the parent only when attachToParent is true. A
    // null parent combined with true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a failure can name the missing view.
    int id;
    // Labeled block: a null lookup breaks out to the error path and skips the remaining lookups.
    // Falling through to the return means all thirteen views were found.
    missingId: {
      // findChildViewById searches the root's descendants by id, and the result is cast to the
      // declared type on assignment. A view of a different class under this id therefore throws a
      // ClassCastException instead of breaking out.
      id = R.id.about_banner_logo;
      ImageView aboutBannerLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutBannerLogo == null) {
        break missingId;
      }

      id = R.id.about_company_name;
      TextView aboutCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (aboutCompanyName == null) {
        break missingId;
      }

      id = R.id.about_copyright;
      TextView aboutCopyright = ViewBindings.findChildViewById(rootView, id);
      if (aboutCopyright == null) {
        break missingId;
      }

      id = R.id.about_credits_button;
      Button aboutCreditsButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutCreditsButton == null) {
        break missingId;
      }

      id = R.id.about_customer_support_button;
      Button aboutCustomerSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutCustomerSupportButton == null) {
        break missingId;
      }

      id = R.id.about_environment;
      TextView aboutEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (aboutEnvironment == null) {
        break missingId;
      }

      id = R.id.about_logo_barrier;
      Barrier aboutLogoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (aboutLogoBarrier == null) {
        break missingId;
      }

      id = R.id.about_logo_horizontal_barrier;
      Barrier aboutLogoHorizontalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (aboutLogoHorizontalBarrier == null) {
        break missingId;
      }

      id = R.id.about_pharmacy_privacy_notice_button;
      Button aboutPharmacyPrivacyNoticeButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutPharmacyPrivacyNoticeButton == null) {
        break missingId;
      }

      id = R.id.about_privacy_policy_button;
      Button aboutPrivacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutPrivacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.about_terms_and_conditions_button;
      Button aboutTermsAndConditionsButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutTermsAndConditionsButton == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.build_number;
      TextView buildNumber = ViewBindings.findChildViewById(rootView, id);
      if (buildNumber == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup. A root of another type
      // passes all thirteen lookups and then throws a ClassCastException.
      return new FragmentAboutBinding((ConstraintLayout) rootView, aboutBannerLogo,
          aboutCompanyName, aboutCopyright, aboutCreditsButton, aboutCustomerSupportButton,
          aboutEnvironment, aboutLogoBarrier, aboutLogoHorizontalBarrier,
          aboutPharmacyPrivacyNoticeButton, aboutPrivacyPolicyButton, aboutTermsAndConditionsButton,
          appVersion, buildNumber);
    }
    // getResourceName turns the failed id into a package:type/name string. For example, a missing
    // build_number view gives a message ending in id/build_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
