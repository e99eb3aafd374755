package com.taltelin.mobile.tiprate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mobile.tiprate.R;

/**
 * This class holds all of the {@link View}s with IDs in the report_problem_fragment layout
 * as properties.
 */
public abstract class ReportProblemFragmentBinding extends ViewDataBinding {
  /**
   * This field holds the {@code RecyclerView} with the ID {@code R.id.rvTipRateReportProblems}.
   *
   * @see R.id#rvTipRateReportProblems
   * @see View#findViewById(int)
   */
  @NonNull
  public final RecyclerView rvTipRateReportProblems;

  /**
   * A protected constructor for subclasses to perform the layout binding.
   */
  protected ReportProblemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvTipRateReportProblems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTipRateReportProblems = rvTipRateReportProblems;
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @NonNull
  public static ReportProblemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @Deprecated
  @NonNull
  public static ReportProblemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ReportProblemFragmentBinding)ViewDataBinding.<ReportProblemFragmentBinding>inflateInternal(inflater, R.layout.report_problem_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @NonNull
  public static ReportProblemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @Deprecated
  @NonNull
  public static ReportProblemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ReportProblemFragmentBinding)ViewDataBinding.<ReportProblemFragmentBinding>inflateInternal(inflater, R.layout.report_problem_fragment, null, false, bindingComponent);
  }

  /**
   * Binds the layout contained within the provided {@link View}.
   */
  public static ReportProblemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the layout contained within the provided {@link View}.
   */
  @Deprecated
  public static ReportProblemFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ReportProblemFragmentBinding)ViewDataBinding.<ReportProblemFragmentBinding>bind(bindingComponent, view, R.layout.report_problem_fragment);
  }
}
