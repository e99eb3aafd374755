package com.taltelin.mobile.tiprate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mobile.tiprate.R;

/**
 * This class holds all of the {@link View}s with IDs in the tip_rate_other_fragment layout
 * as properties.
 */
public abstract class TipRateOtherFragmentBinding extends ViewDataBinding {
  /**
   * This field holds the {@code EditText} with the ID {@code R.id.etTipRateOtherValue}.
   *
   * @see R.id#etTipRateOtherValue
   * @see View#findViewById(int)
   */
  @NonNull
  public final EditText etTipRateOtherValue;

  /**
   * This field holds the {@code TextView} with the ID {@code R.id.tvTipRateOtherLabel}.
   *
   * @see R.id#tvTipRateOtherLabel
   * @see View#findViewById(int)
   */
  @NonNull
  public final TextView tvTipRateOtherLabel;

  /**
   * This field holds the {@code TextView} with the ID {@code R.id.tvTipRateOtherSign}.
   *
   * @see R.id#tvTipRateOtherSign
   * @see View#findViewById(int)
   */
  @NonNull
  public final TextView tvTipRateOtherSign;

  /**
   * A protected constructor for subclasses to perform the layout binding.
   */
  protected TipRateOtherFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTipRateOtherValue, TextView tvTipRateOtherLabel, TextView tvTipRateOtherSign) {
    // The base class gets the local field count that the generated subclass uses to size its
    // observers.
    super(_bindingComponent, _root, _localFieldCount);
    this.etTipRateOtherValue = etTipRateOtherValue;
    this.tvTipRateOtherLabel = tvTipRateOtherLabel;
    this.tvTipRateOtherSign = tvTipRateOtherSign;
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @NonNull
  public static TipRateOtherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, if one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @Deprecated
  @NonNull
  public static TipRateOtherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout resource passed here sets which Impl class is created. The cast depends on the
    // layout matching this binding.
    return (TipRateOtherFragmentBinding)ViewDataBinding.<TipRateOtherFragmentBinding>inflateInternal(inflater, R.layout.tip_rate_other_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @NonNull
  public static TipRateOtherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @Deprecated
  @NonNull
  public static TipRateOtherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given here, so the root's layout params come only from the layout itself, and
    // the view is not attached.
    return (TipRateOtherFragmentBinding)ViewDataBinding.<TipRateOtherFragmentBinding>inflateInternal(inflater, R.layout.tip_rate_other_fragment, null, false, bindingComponent);
  }

  /**
   * Binds the layout contained within the provided {@link View}.
   */
  public static TipRateOtherFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the layout contained within the provided {@link View}.
   */
  @Deprecated
  public static TipRateOtherFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a tip_rate_other_fragment layout, or the binding lookup will
    // not produce this type.
    return (TipRateOtherFragmentBinding)ViewDataBinding.<TipRateOtherFragmentBinding>bind(bindingComponent, view, R.layout.tip_rate_other_fragment);
  }
}
