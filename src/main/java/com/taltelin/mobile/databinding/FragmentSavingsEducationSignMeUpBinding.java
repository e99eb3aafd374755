/*
 * Gives typed access to the fragment_savings_education_sign_me_up layout: fifteen required views
 * under a ConstraintLayout root, one of them an included banner wrapped as a
 * SavingsEducationBannerBinding. Instances are made only by bind, called either directly or
 * through the inflate overloads, which inflate the layout unattached and pass its root on. bind
 * looks up each id in a fixed order and calls the private constructor once all have been found, so
 * no public field is ever null. The first id that cannot be found is turned into its resource name
 * and thrown in a NullPointerException.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.R;

public final class FragmentSavingsEducationSignMeUpBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; it is separate from whySignMeUpCl, which is
   * another ConstraintLayout found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exclusiveSavingsIconIv;

  @NonNull
  public final ImageView saveAtCheckoutIconIv;

  @NonNull
  public final TextView savingsEducationAccessSavingsTv;

  /**
   * Held as KdsStatefulButton; bind assigns the lookup result to that type, so the layout must
   * declare this id on a view of that class.
   */
  @NonNull
  public final KdsStatefulButton savingsEducationCreateAccountButton;

  /**
   * The container of the create-account button is bound as its own field, so the container and the
   * button can each be reached without walking the hierarchy.
   */
  @NonNull
  public final LinearLayout savingsEducationCreateAccountButtonLayout;

  @NonNull
  public final TextView savingsEducationHowSignMeUpHeaderTv;

  @NonNull
  public final TextView savingsEducationHowToSaveTv;

  @NonNull
  public final TextView savingsEducationMoreQuestionsTv;

  @NonNull
  public final TextView savingsEducationSaveAtCheckoutTv;

  @NonNull
  public final TextView savingsEducationSaveStoreTv;

  @NonNull
  public final TextView savingsEducationWhySignMeUpHeaderTv;

  @NonNull
  public final TextView savingsEducationWhySignMeUpSubHeaderTv;

  /**
   * Nested binding for the included banner, created by SavingsEducationBannerBinding.bind from the
   * view under sign_me_up_banner; the banner's children are reached through it.
   */
  @NonNull
  public final SavingsEducationBannerBinding signMeUpBanner;

  /**
   * A ConstraintLayout nested below the root, found by its own id rather than being the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout whySignMeUpCl;

  @NonNull
  public final ImageView yourHomeStoreIconIv;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FragmentSavingsEducationSignMeUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView exclusiveSavingsIconIv, @NonNull ImageView saveAtCheckoutIconIv,
      @NonNull TextView savingsEducationAccessSavingsTv,
      @NonNull KdsStatefulButton savingsEducationCreateAccountButton,
      @NonNull LinearLayout savingsEducationCreateAccountButtonLayout,
      @NonNull TextView savingsEducationHowSignMeUpHeaderTv,
      @NonNull TextView savingsEducationHowToSaveTv,
      @NonNull TextView savingsEducationMoreQuestionsTv,
      @NonNull TextView savingsEducationSaveAtCheckoutTv,
      @NonNull TextView savingsEducationSaveStoreTv,
      @NonNull TextView savingsEducationWhySignMeUpHeaderTv,
      @NonNull TextView savingsEducationWhySignMeUpSubHeaderTv,
      @NonNull SavingsEducationBannerBinding signMeUpBanner,
      @NonNull ConstraintLayout whySignMeUpCl, @NonNull ImageView yourHomeStoreIconIv) {
    this.rootView = rootView;
    this.exclusiveSavingsIconIv = exclusiveSavingsIconIv;
    this.saveAtCheckoutIconIv = saveAtCheckoutIconIv;
    this.savingsEducationAccessSavingsTv = savingsEducationAccessSavingsTv;
    this.savingsEducationCreateAccountButton = savingsEducationCreateAccountButton;
    this.savingsEducationCreateAccountButtonLayout = savingsEducationCreateAccountButtonLayout;
    this.savingsEducationHowSignMeUpHeaderTv = savingsEducationHowSignMeUpHeaderTv;
    this.savingsEducationHowToSaveTv = savingsEducationHowToSaveTv;
    this.savingsEducationMoreQuestionsTv = savingsEducationMoreQuestionsTv;
    this.savingsEducationSaveAtCheckoutTv = savingsEducationSaveAtCheckoutTv;
    this.savingsEducationSaveStoreTv = savingsEducationSaveStoreTv;
    this.savingsEducationWhySignMeUpHeaderTv = savingsEducationWhySignMeUpHeaderTv;
    this.savingsEducationWhySignMeUpSubHeaderTv = savingsEducationWhySignMeUpSubHeaderTv;
    this.signMeUpBanner = signMeUpBanner;
    this.whySignMeUpCl = whySignMeUpCl;
    this.yourHomeStoreIconIv = yourHomeStoreIconIv;
  }

  /**
   * Returns the same ConstraintLayout that bind cast and stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not resolved against one, and the
   * caller attaches the returned root itself.
   */
  @NonNull
  public static FragmentSavingsEducationSignMeUpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentSavingsEducationSignMeUpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent,
    // while bind needs this layout's own root.
    View root = inflater.inflate(R.layout.fragment_savings_education_sign_me_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout's root, not a parent holding it. Lookups run in the order below, and the
   * first null result ends them all.
   */
  @NonNull
  public static FragmentSavingsEducationSignMeUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.exclusive_savings_icon_iv;
      ImageView exclusiveSavingsIconIv = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveSavingsIconIv == null) {
        break missingId;
      }

      id = R.id.save_at_checkout_icon_iv;
      ImageView saveAtCheckoutIconIv = ViewBindings.findChildViewById(rootView, id);
      if (saveAtCheckoutIconIv == null) {
        break missingId;
      }

      id = R.id.savings_education_access_savings_tv;
      TextView savingsEducationAccessSavingsTv = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationAccessSavingsTv == null) {
        break missingId;
      }

      // A view of another class under this id is not treated as missing: assigning the generic
      // lookup result to KdsStatefulButton throws ClassCastException.
      id = R.id.savings_education_create_account_button;
      KdsStatefulButton savingsEducationCreateAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationCreateAccountButton == null) {
        break missingId;
      }

      id = R.id.savings_education_create_account_button_layout;
      LinearLayout savingsEducationCreateAccountButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationCreateAccountButtonLayout == null) {
        break missingId;
      }

      id = R.id.savings_education_how_sign_me_up_header_tv;
      TextView savingsEducationHowSignMeUpHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationHowSignMeUpHeaderTv == null) {
        break missingId;
      }

      id = R.id.savings_education_how_to_save_tv;
      TextView savingsEducationHowToSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationHowToSaveTv == null) {
        break missingId;
      }

      id = R.id.savings_education_more_questions_tv;
      TextView savingsEducationMoreQuestionsTv = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationMoreQuestionsTv == null) {
        break missingId;
      }

      id = R.id.savings_education_save_at_checkout_tv;
      TextView savingsEducationSaveAtCheckoutTv = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationSaveAtCheckoutTv == null) {
        break missingId;
      }

      id = R.id.savings_education_save_store_tv;
      TextView savingsEducationSaveStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationSaveStoreTv == null) {
        break missingId;
      }

      id = R.id.savings_education_why_sign_me_up_header_tv;
      TextView savingsEducationWhySignMeUpHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationWhySignMeUpHeaderTv == null) {
        break missingId;
      }

      id = R.id.savings_education_why_sign_me_up_sub_header_tv;
      TextView savingsEducationWhySignMeUpSubHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationWhySignMeUpSubHeaderTv == null) {
        break missingId;
      }

      // The banner is an included layout, so it is fetched as a plain View and wrapped only after
      // the null check, so SavingsEducationBannerBinding.bind never receives null.
      id = R.id.sign_me_up_banner;
      View signMeUpBanner = ViewBindings.findChildViewById(rootView, id);
      if (signMeUpBanner == null) {
        break missingId;
      }
      SavingsEducationBannerBinding binding_signMeUpBanner = SavingsEducationBannerBinding.bind(signMeUpBanner);

      // Looked up from rootView like the others, although it sits inside the root; the searched id
      // need not be a direct child.
      id = R.id.why_sign_me_up_cl;
      ConstraintLayout whySignMeUpCl = ViewBindings.findChildViewById(rootView, id);
      if (whySignMeUpCl == null) {
        break missingId;
      }

      id = R.id.your_home_store_icon_iv;
      ImageView yourHomeStoreIconIv = ViewBindings.findChildViewById(rootView, id);
      if (yourHomeStoreIconIv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new FragmentSavingsEducationSignMeUpBinding((ConstraintLayout) rootView,
          exclusiveSavingsIconIv, saveAtCheckoutIconIv, savingsEducationAccessSavingsTv,
          savingsEducationCreateAccountButton, savingsEducationCreateAccountButtonLayout,
          savingsEducationHowSignMeUpHeaderTv, savingsEducationHowToSaveTv,
          savingsEducationMoreQuestionsTv, savingsEducationSaveAtCheckoutTv,
          savingsEducationSaveStoreTv, savingsEducationWhySignMeUpHeaderTv,
          savingsEducationWhySignMeUpSubHeaderTv, binding_signMeUpBanner, whySignMeUpCl,
          yourHomeStoreIconIv);
    }
    // Example: with both savings_education_how_to_save_tv and your_home_store_icon_iv absent, the
    // first one breaks out of the block, so id names only savings_education_how_to_save_tv. The
    // second is reported only once the first exists. getResourceName gives the package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned; the message carries the single name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
