/*
 * Holds typed references to the views of the fragment_savings_education_dig_coupons_info layout,
 * so callers reach them without doing their own lookups. Callers get an instance from either
 * inflate overload, which inflates the layout and hands its root to bind, or from bind directly
 * with a view that is already inflated. bind resolves every id in a fixed order and calls the
 * private constructor only once all of them are found, so every public field is non-null
 * afterwards. The first id that is not found stops the lookups and is reported by resource name in
 * a NullPointerException. The included banner is exposed as its own SavingsEducationBannerBinding
 * rather than as a bare view.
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

public final class FragmentSavingsEducationDigCouponsInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot; bind casts the view
   * it receives to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clipCouponSectionHeaderTv;

  @NonNull
  public final ImageView clipCouponSectionIv;

  @NonNull
  public final TextView clipCouponSectionSubHeaderTv;

  @NonNull
  public final TextView saveSectionHeaderTv;

  @NonNull
  public final LinearLayout saveSectionLayout;

  @NonNull
  public final TextView saveSectionSubHeaderTv;

  /**
   * Binding for the included banner, built by SavingsEducationBannerBinding.bind from the view
   * found under savings_dig_coupons_info_banner, so the banner's own children are reached through
   * this object.
   */
  @NonNull
  public final SavingsEducationBannerBinding savingsDigCouponsInfoBanner;

  @NonNull
  public final TextView savingsEducationCouponsMoreQuestionsTv;

  /**
   * The lookup in bind is assigned to this class, so a view of another class under that id fails
   * with ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final KdsStatefulButton savingsEducationStartSavingButton;

  @NonNull
  public final LinearLayout savingsEducationStartSavingButtonLayout;

  @NonNull
  public final TextView shopAllItemsSectionHeaderTv;

  @NonNull
  public final ImageView shopAllItemsSectionIv;

  @NonNull
  public final TextView shopAllItemsSectionSubHeaderTv;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked; the
   * arguments are stored as given.
   */
  private FragmentSavingsEducationDigCouponsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clipCouponSectionHeaderTv, @NonNull ImageView clipCouponSectionIv,
      @NonNull TextView clipCouponSectionSubHeaderTv, @NonNull TextView saveSectionHeaderTv,
      @NonNull LinearLayout saveSectionLayout, @NonNull TextView saveSectionSubHeaderTv,
      @NonNull SavingsEducationBannerBinding savingsDigCouponsInfoBanner,
      @NonNull TextView savingsEducationCouponsMoreQuestionsTv,
      @NonNull KdsStatefulButton savingsEducationStartSavingButton,
      @NonNull LinearLayout savingsEducationStartSavingButtonLayout,
      @NonNull TextView shopAllItemsSectionHeaderTv, @NonNull ImageView shopAllItemsSectionIv,
      @NonNull TextView shopAllItemsSectionSubHeaderTv) {
    this.rootView = rootView;
    this.clipCouponSectionHeaderTv = clipCouponSectionHeaderTv;
    this.clipCouponSectionIv = clipCouponSectionIv;
    this.clipCouponSectionSubHeaderTv = clipCouponSectionSubHeaderTv;
    this.saveSectionHeaderTv = saveSectionHeaderTv;
    this.saveSectionLayout = saveSectionLayout;
    this.saveSectionSubHeaderTv = saveSectionSubHeaderTv;
    this.savingsDigCouponsInfoBanner = savingsDigCouponsInfoBanner;
    this.savingsEducationCouponsMoreQuestionsTv = savingsEducationCouponsMoreQuestionsTv;
    this.savingsEducationStartSavingButton = savingsEducationStartSavingButton;
    this.savingsEducationStartSavingButtonLayout = savingsEducationStartSavingButtonLayout;
    this.shopAllItemsSectionHeaderTv = shopAllItemsSectionHeaderTv;
    this.shopAllItemsSectionIv = shopAllItemsSectionIv;
    this.shopAllItemsSectionSubHeaderTv = shopAllItemsSectionSubHeaderTv;
  }

  /**
   * Returns the ConstraintLayout bind received; the narrowed return type spares callers a cast
   * from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to resolve against,
   * and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentSavingsEducationDigCouponsInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static FragmentSavingsEducationDigCouponsInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached: with attachToRoot true, LayoutInflater would return the parent
    // rather than this layout's own root, and bind needs that root. Passing parent still lets its
    // layout params apply.
    View root = inflater.inflate(R.layout.fragment_savings_education_dig_coupons_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects this layout's root view, not its parent. The first lookup that returns null breaks out
   * of the labeled block, so only that id is reported, even when later ones are missing too.
   */
  @NonNull
  public static FragmentSavingsEducationDigCouponsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clip_coupon_section_header_tv;
      TextView clipCouponSectionHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (clipCouponSectionHeaderTv == null) {
        break missingId;
      }

      id = R.id.clip_coupon_section_iv;
      ImageView clipCouponSectionIv = ViewBindings.findChildViewById(rootView, id);
      if (clipCouponSectionIv == null) {
        break missingId;
      }

      id = R.id.clip_coupon_section_sub_header_tv;
      TextView clipCouponSectionSubHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (clipCouponSectionSubHeaderTv == null) {
        break missingId;
      }

      id = R.id.save_section_header_tv;
      TextView saveSectionHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (saveSectionHeaderTv == null) {
        break missingId;
      }

      // Example: if save_section_layout is absent, the five lookups before it succeed, id is left
      // at R.id.save_section_layout when the break runs, and the seven lookups after it never run.
      id = R.id.save_section_layout;
      LinearLayout saveSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveSectionLayout == null) {
        break missingId;
      }

      id = R.id.save_section_sub_header_tv;
      TextView saveSectionSubHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (saveSectionSubHeaderTv == null) {
        break missingId;
      }

      // The banner is an included layout, so it is fetched as a plain View and null-checked before
      // being wrapped.
      id = R.id.savings_dig_coupons_info_banner;
      View savingsDigCouponsInfoBanner = ViewBindings.findChildViewById(rootView, id);
      if (savingsDigCouponsInfoBanner == null) {
        break missingId;
      }
      // Wrapping comes right after the null check, so a missing banner is reported under this id
      // and SavingsEducationBannerBinding.bind never receives null.
      SavingsEducationBannerBinding binding_savingsDigCouponsInfoBanner = SavingsEducationBannerBinding.bind(savingsDigCouponsInfoBanner);

      id = R.id.savings_education_coupons_more_questions_tv;
      TextView savingsEducationCouponsMoreQuestionsTv = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationCouponsMoreQuestionsTv == null) {
        break missingId;
      }

      id = R.id.savings_education_start_saving_button;
      KdsStatefulButton savingsEducationStartSavingButton = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationStartSavingButton == null) {
        break missingId;
      }

      id = R.id.savings_education_start_saving_button_layout;
      LinearLayout savingsEducationStartSavingButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationStartSavingButtonLayout == null) {
        break missingId;
      }

      id = R.id.shop_all_items_section_header_tv;
      TextView shopAllItemsSectionHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (shopAllItemsSectionHeaderTv == null) {
        break missingId;
      }

      id = R.id.shop_all_items_section_iv;
      ImageView shopAllItemsSectionIv = ViewBindings.findChildViewById(rootView, id);
      if (shopAllItemsSectionIv == null) {
        break missingId;
      }

      id = R.id.shop_all_items_section_sub_header_tv;
      TextView shopAllItemsSectionSubHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (shopAllItemsSectionSubHeaderTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentSavingsEducationDigCouponsInfoBinding((ConstraintLayout) rootView,
          clipCouponSectionHeaderTv, clipCouponSectionIv, clipCouponSectionSubHeaderTv,
          saveSectionHeaderTv, saveSectionLayout, saveSectionSubHeaderTv,
          binding_savingsDigCouponsInfoBanner, savingsEducationCouponsMoreQuestionsTv,
          savingsEducationStartSavingButton, savingsEducationStartSavingButtonLayout,
          shopAllItemsSectionHeaderTv, shopAllItemsSectionIv, shopAllItemsSectionSubHeaderTv);
    }
    // Runs only after a break, with id holding the failed lookup's id. getResourceName gives the
    // package:type/entry form and throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case; the message carries only the first missing name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
