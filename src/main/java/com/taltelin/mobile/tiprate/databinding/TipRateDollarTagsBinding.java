/*
 * Holds direct references to the four tag views of the dollar-tag layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in a ViewDataBinding helper called with R.layout.tip_rate_dollar_tags, so the data
 * binding library picks the concrete subclass that is returned. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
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

public abstract class TipRateDollarTagsBinding extends ViewDataBinding {
  @NonNull
  public final KdsTags tipRateTagFiveDollar;

  @NonNull
  public final KdsTags tipRateTagFourDollar;

  @NonNull
  public final KdsTags tipRateTagThreeDollar;

  @NonNull
  public final KdsTags tipRateTagTwoDollar;

  /**
   * Subclasses pass views already found in the inflated hierarchy in five, four, three, two dollar
   * order. All four share one type, so a swapped argument would still compile and point a field at
   * the wrong tag.
   */
  protected TipRateDollarTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KdsTags tipRateTagFiveDollar, KdsTags tipRateTagFourDollar, KdsTags tipRateTagThreeDollar,
      KdsTags tipRateTagTwoDollar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipRateTagFiveDollar = tipRateTagFiveDollar;
    this.tipRateTagFourDollar = tipRateTagFourDollar;
    this.tipRateTagThreeDollar = tipRateTagThreeDollar;
    this.tipRateTagTwoDollar = tipRateTagTwoDollar;
  }

  @NonNull
  public static TipRateDollarTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipRateDollarTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which hierarchy is built, and root and attachToRoot are passed through
    // to inflation unchanged.
    return ViewDataBinding.<TipRateDollarTagsBinding>inflateInternal(inflater, R.layout.tip_rate_dollar_tags, root, attachToRoot, component);
  }

  @NonNull
  public static TipRateDollarTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipRateDollarTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any parent view.
    return ViewDataBinding.<TipRateDollarTagsBinding>inflateInternal(inflater, R.layout.tip_rate_dollar_tags, null, false, component);
  }

  public static TipRateDollarTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipRateDollarTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a hierarchy inflated from tip_rate_dollar_tags.
    return (TipRateDollarTagsBinding)bind(component, view, R.layout.tip_rate_dollar_tags);
  }
}
