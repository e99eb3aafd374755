package com.taltelin.mobile.tiprate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mobile.tiprate.R;

/**
 * This class holds all of the {@link View}s with IDs in the report_poor_service_fragment layout
 * as properties.
 */
public abstract class ReportPoorServiceFragmentBinding extends ViewDataBinding {
  /**
   * This field holds the {@code CheckBox} with the ID {@code R.id.reportProblemCommunicationCb}.
   *
   * @see R.id#reportProblemCommunicationCb
   * @see View#findViewById(int)
   */
  @NonNull
  public final CheckBox reportProblemCommunicationCb;

  /**
   * This field holds the {@code CheckBox} with the ID {@code R.id.reportProblemFriendlinessCb}.
   *
   * @see R.id#reportProblemFriendlinessCb
   * @see View#findViewById(int)
   */
  @NonNull
  public final CheckBox reportProblemFriendlinessCb;

  /**
   * This field holds the {@code CheckBox} with the ID {@code R.id.reportProblemProfessionalismCb}.
   *
   * @see R.id#reportProblemProfessionalismCb
   * @see View#findViewById(int)
   */
  @NonNull
  public final CheckBox reportProblemProfessionalismCb;

  /**
   * A protected constructor for subclasses to perform the layout binding.
   */
  protected ReportPoorServiceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox reportProblemCommunicationCb, CheckBox reportProblemFriendlinessCb, CheckBox reportProblemProfessionalismCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportProblemCommunicationCb = reportProblemCommunicationCb;
    this.reportProblemFriendlinessCb = reportProblemFriendlinessCb;
    this.reportProblemProfessionalismCb = reportProblemProfessionalismCb;
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @NonNull
  public static ReportPoorServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @Deprecated
  @NonNull
  public static ReportPoorServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ReportPoorServiceFragmentBinding)ViewDataBinding.<ReportPoorServiceFragmentBinding>inflateInternal(inflater, R.layout.report_poor_service_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @NonNull
  public static ReportPoorServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @Deprecated
  @NonNull
  public static ReportPoorServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ReportPoorServiceFragmentBinding)ViewDataBinding.<ReportPoorServiceFragmentBinding>inflateInternal(inflater, R.layout.report_poor_service_fragment, null, false, bindingComponent);
  }

  /**
   * Binds the layout contained within the provided {@link View}.
   */
  public static ReportPoorServiceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the layout contained within the provided {@link View}.
   */
  @Deprecated
  public static ReportPoorServiceFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ReportPoorServiceFragmentBinding)ViewDataBinding.<ReportPoorServiceFragmentBinding>bind(bindingComponent, view, R.layout.report_poor_service_fragment);
  }
}
