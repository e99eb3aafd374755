package com.taltelin.mobile.tiprate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltelin.design.components.KdsTags;
import com.taltelin.mobile.tiprate.R;

/**
 * This class holds all of the {@link View}s with IDs in the tip_rate_percent_tags layout
 * as properties.
 */
public abstract class TipRatePercentTagsBinding extends ViewDataBinding {
  /**
   * This field holds the {@code KdsTags} with the ID {@code R.id.tipRateTag10Percent}.
   *
   * @see R.id#tipRateTag10Percent
   * @see View#findViewById(int)
   */
  @NonNull
  public final KdsTags tipRateTag10Percent;

  /**
   * This field holds the {@code KdsTags} with the ID {@code R.id.tipRateTag15Percent}.
   *
   * @see R.id#tipRateTag15Percent
   * @see View#findViewById(int)
   */
  @NonNull
  public final KdsTags tipRateTag15Percent;

  /**
   * This field holds the {@code KdsTags} with the ID {@code R.id.tipRateTag20Percent}.
   *
   * @see R.id#tipRateTag20Percent
   * @see View#findViewById(int)
   */
  @NonNull
  public final KdsTags tipRateTag20Percent;

  /**
   * This field holds the {@code KdsTags} with the ID {@code R.id.tipRateTag5Percent}.
   *
   * @see R.id#tipRateTag5Percent
   * @see View#findViewById(int)
   */
  @NonNull
  public final KdsTags tipRateTag5Percent;

  /**
   * A protected constructor for subclasses to perform the layout binding.
   */
  protected TipRatePercentTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KdsTags tipRateTag10Percent, KdsTags tipRateTag15Percent, KdsTags tipRateTag20Percent,
      KdsTags tipRateTag5Percent) {
    // The four tags are passed in alphabetical field order, so the 5 percent tag comes last.
    // Subclasses must pass them in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.tipRateTag10Percent = tipRateTag10Percent;
    this.tipRateTag15Percent = tipRateTag15Percent;
    this.tipRateTag20Percent = tipRateTag20Percent;
    this.tipRateTag5Percent = tipRateTag5Percent;
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @NonNull
  public static TipRatePercentTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The root and attachToRoot arguments work as they do
    // for LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @Deprecated
  @NonNull
  public static TipRatePercentTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout argument here decides which generated Impl class is returned.
    return (TipRatePercentTagsBinding)ViewDataBinding.<TipRatePercentTagsBinding>inflateInternal(inflater, R.layout.tip_rate_percent_tags, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @NonNull
  public static TipRatePercentTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @Deprecated
  @NonNull
  public static TipRatePercentTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return (TipRatePercentTagsBinding)ViewDataBinding.<TipRatePercentTagsBinding>inflateInternal(inflater, R.layout.tip_rate_percent_tags, null, false, bindingComponent);
  }

  /**
   * Binds the layout contained within the provided {@link View}.
   */
  public static TipRatePercentTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the layout contained within the provided {@link View}.
   */
  @Deprecated
  public static TipRatePercentTagsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Fails to produce this type unless the view is the root of a tip_rate_percent_tags layout.
    return (TipRatePercentTagsBinding)ViewDataBinding.<TipRatePercentTagsBinding>bind(bindingComponent, view, R.layout.tip_rate_percent_tags);
  }
}
