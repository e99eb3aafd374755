/*
 * Exposes typed references to the views of the tip_rate_report_problems_item layout: two buttons,
 * an image, a KdsSpinner and three text views. It also offers static ways to create such a
 * binding. The inflate overloads inflate the layout and return its binding. The bind overloads
 * attach a binding to a view that is already inflated. The one-argument forms fall back to
 * DataBindingUtil's default component and delegate to the deprecated forms that take an explicit
 * component.
 */
package com.taltelin.mobile.tiprate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltelin.design.components.input.KdsSpinner;
import com.taltelin.mobile.tiprate.R;

public abstract class TipRateReportProblemsItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTipRateProblemReport;

  @NonNull
  public final Button btnTipRateProblemReportCancel;

  @NonNull
  public final ImageView ivTipRateProblem;

  @NonNull
  public final KdsSpinner ksTipRateProblem;

  @NonNull
  public final TextView tvTipRateProblemName;

  @NonNull
  public final TextView tvTipRateProblemQty;

  @NonNull
  public final TextView tvTipRateProblemReason;

  /**
   * Takes views that the subclass has already looked up and stores each in a public final field,
   * so the view references never change after construction.
   */
  protected TipRateReportProblemsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTipRateProblemReport, Button btnTipRateProblemReportCancel, ImageView ivTipRateProblem,
      KdsSpinner ksTipRateProblem, TextView tvTipRateProblemName, TextView tvTipRateProblemQty,
      TextView tvTipRateProblemReason) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTipRateProblemReport = btnTipRateProblemReport;
    this.btnTipRateProblemReportCancel = btnTipRateProblemReportCancel;
    this.ivTipRateProblem = ivTipRateProblem;
    this.ksTipRateProblem = ksTipRateProblem;
    this.tvTipRateProblemName = tvTipRateProblemName;
    this.tvTipRateProblemQty = tvTipRateProblemQty;
    this.tvTipRateProblemReason = tvTipRateProblemReason;
  }

  @NonNull
  public static TipRateReportProblemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipRateReportProblemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root is
    // used only to build its layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tip_rate_report_problems_item, root, attachToRoot, component);
  }

  @NonNull
  public static TipRateReportProblemsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipRateReportProblemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given layout params from
    // a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tip_rate_report_problems_item, null, false, component);
  }

  /**
   * Attaches to an existing view instead of inflating; the view must come from
   * tip_rate_report_problems_item.
   */
  public static TipRateReportProblemsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipRateReportProblemsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for the given layout id, and the cast narrows it to
    // this type.
    return (TipRateReportProblemsItemBinding)bind(component, view, R.layout.tip_rate_report_problems_item);
  }
}
