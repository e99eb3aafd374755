/*
 * Declares the binding for the tip and rating screen. It has one final field per view with an id
 * in tip_rate_fragment, including nested bindings for the dollar and percent tag rows, plus the
 * bindable TipRateViewModel variable. The view fields are fixed at construction, and mTipRateData
 * is the only mutable state. A subclass implements setTipRateData to store it, and getTipRateData
 * reads the field back. Callers get an instance from the inflate or bind factories, which resolve
 * the subclass for R.layout.tip_rate_fragment, and then hand it the view model.
 */
package com.taltelin.mobile.tiprate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltelin.design.components.KdsRatingBar;
import com.taltelin.design.components.KdsTags;
import com.taltelin.mobile.tiprate.R;
import com.taltelin.mobile.tiprate.TipRateViewModel;

public abstract class TipRateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLeaveComments;

  @NonNull
  public final ConstraintLayout clRate;

  @NonNull
  public final ConstraintLayout clReportPoorService;

  @NonNull
  public final ConstraintLayout clReportProblems;

  @NonNull
  public final ConstraintLayout clTipRateMain;

  @NonNull
  public final ConstraintLayout clTipRateTotals;

  @NonNull
  public final ImageView ivLeaveComments;

  @NonNull
  public final ImageView ivReportPoorService;

  @NonNull
  public final ImageView ivReportProblems;

  @NonNull
  public final KdsRatingBar krbRating;

  @NonNull
  public final LinearLayout llTellUsMore;

  @NonNull
  public final LinearLayout llTipTags;

  @NonNull
  public final View tipRateDivider1;

  @NonNull
  public final View tipRateDivider2;

  /**
   * Nested binding for the included dollar-tag row. Callers reach its four tags through this
   * field, for example tipRateDollarTags.tipRateTagTwoDollar, not as direct fields of this class.
   */
  @NonNull
  public final TipRateDollarTagsBinding tipRateDollarTags;

  /**
   * Nested binding for the included percent-tag row. It is built alongside the dollar row when
   * this layout is bound.
   */
  @NonNull
  public final TipRatePercentTagsBinding tipRatePercentTags;

  /**
   * These two tags sit in this layout itself rather than in either included row, so they are
   * fields of this binding.
   */
  @NonNull
  public final KdsTags tipRateTagNone;

  @NonNull
  public final KdsTags tipRateTagOther;

  @NonNull
  public final TextView tvFeedbackHelps;

  @NonNull
  public final TextView tvLeaveComments;

  @NonNull
  public final TextView tvPoorServiceReported;

  @NonNull
  public final TextView tvRateLabel;

  @NonNull
  public final TextView tvReportPoorService;

  @NonNull
  public final TextView tvReportProblems;

  @NonNull
  public final TextView tvTellUsMoreLabel;

  @NonNull
  public final TextView tvTipDescription;

  @NonNull
  public final TextView tvTipRateBeforeTip;

  @NonNull
  public final TextView tvTipRateBeforeTipString;

  @NonNull
  public final TextView tvTipRateTipAmount;

  @NonNull
  public final TextView tvTipRateTipAmountString;

  @NonNull
  public final TextView tvTipYourShopper;

  @NonNull
  public final TextView tvTotalAfterTip;

  @NonNull
  public final TextView tvTotalAfterTipString;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextView tvYouReportedProblems;

  @Bindable
  protected TipRateViewModel mTipRateData;

  /**
   * Subclasses pass the 35 arguments after the first three by position, and many share a type such
   * as TextView or ConstraintLayout. They must keep this exact order, because a swap of two
   * same-typed arguments compiles and silently binds a field to the wrong view.
   */
  protected TipRateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLeaveComments, ConstraintLayout clRate,
      ConstraintLayout clReportPoorService, ConstraintLayout clReportProblems,
      ConstraintLayout clTipRateMain, ConstraintLayout clTipRateTotals, ImageView ivLeaveComments,
      ImageView ivReportPoorService, ImageView ivReportProblems, KdsRatingBar krbRating,
      LinearLayout llTellUsMore, LinearLayout llTipTags, View tipRateDivider1, View tipRateDivider2,
      TipRateDollarTagsBinding tipRateDollarTags, TipRatePercentTagsBinding tipRatePercentTags,
      KdsTags tipRateTagNone, KdsTags tipRateTagOther, TextView tvFeedbackHelps,
      TextView tvLeaveComments, TextView tvPoorServiceReported, TextView tvRateLabel,
      TextView tvReportPoorService, TextView tvReportProblems, TextView tvTellUsMoreLabel,
      TextView tvTipDescription, TextView tvTipRateBeforeTip, TextView tvTipRateBeforeTipString,
      TextView tvTipRateTipAmount, TextView tvTipRateTipAmountString, TextView tvTipYourShopper,
      TextView tvTotalAfterTip, TextView tvTotalAfterTipString, TextView tvUserComment,
      TextView tvYouReportedProblems) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks, and it
    // must be set before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeaveComments = clLeaveComments;
    this.clRate = clRate;
    this.clReportPoorService = clReportPoorService;
    this.clReportProblems = clReportProblems;
    this.clTipRateMain = clTipRateMain;
    this.clTipRateTotals = clTipRateTotals;
    this.ivLeaveComments = ivLeaveComments;
    this.ivReportPoorService = ivReportPoorService;
    this.ivReportProblems = ivReportProblems;
    this.krbRating = krbRating;
    this.llTellUsMore = llTellUsMore;
    this.llTipTags = llTipTags;
    this.tipRateDivider1 = tipRateDivider1;
    this.tipRateDivider2 = tipRateDivider2;
    this.tipRateDollarTags = tipRateDollarTags;
    this.tipRatePercentTags = tipRatePercentTags;
    this.tipRateTagNone = tipRateTagNone;
    this.tipRateTagOther = tipRateTagOther;
    this.tvFeedbackHelps = tvFeedbackHelps;
    this.tvLeaveComments = tvLeaveComments;
    this.tvPoorServiceReported = tvPoorServiceReported;
    this.tvRateLabel = tvRateLabel;
    this.tvReportPoorService = tvReportPoorService;
    this.tvReportProblems = tvReportProblems;
    this.tvTellUsMoreLabel = tvTellUsMoreLabel;
    this.tvTipDescription = tvTipDescription;
    this.tvTipRateBeforeTip = tvTipRateBeforeTip;
    this.tvTipRateBeforeTipString = tvTipRateBeforeTipString;
    this.tvTipRateTipAmount = tvTipRateTipAmount;
    this.tvTipRateTipAmountString = tvTipRateTipAmountString;
    this.tvTipYourShopper = tvTipYourShopper;
    this.tvTotalAfterTip = tvTotalAfterTip;
    this.tvTotalAfterTipString = tvTotalAfterTipString;
    this.tvUserComment = tvUserComment;
    this.tvYouReportedProblems = tvYouReportedProblems;
  }

  /**
   * Abstract so the concrete subclass decides how a new model is stored and how the views react to
   * it. The annotation permits null.
   */
  public abstract void setTipRateData(@Nullable TipRateViewModel tipRateData);

  @Nullable
  public TipRateViewModel getTipRateData() {
    // Returns the model last stored by the subclass, or null if none was set.
    return mTipRateData;
  }

  @NonNull
  public static TipRateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipRateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so with attachToRoot true the inflated hierarchy is
    // added to root.
    return ViewDataBinding.<TipRateFragmentBinding>inflateInternal(inflater, R.layout.tip_rate_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TipRateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below with a null parent, so the result is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipRateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<TipRateFragmentBinding>inflateInternal(inflater, R.layout.tip_rate_fragment, null, false, component);
  }

  public static TipRateFragmentBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipRateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tip_rate_fragment hierarchy.
    return (TipRateFragmentBinding)bind(component, view, R.layout.tip_rate_fragment);
  }
}
