/*
 * Holds typed references to the views of the weekly ads carousel item layout and offers static
 * ways to inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id. bind goes through the registered binder
 * mappers, which for this layout build FragmentWeeklyAdsCarouselItemBindingImpl. Overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package com.taltelin.mobile.weeklyad.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltelin.design.components.KdsStepper;
import com.taltelin.mobile.weeklyad.provider.R;

/**
 * Abstract: a concrete subclass, built by the binder mapper, fills the view fields through the
 * protected constructor.
 */
public abstract class FragmentWeeklyAdsCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final KdsStepper addToListStepper;

  @NonNull
  public final Barrier barrierPrice;

  @NonNull
  public final TextView weeklyAdDescription;

  @NonNull
  public final ImageView weeklyAdImage;

  @NonNull
  public final TextView weeklyAdTitle;

  @NonNull
  public final CardView weeklyCarouselViewContainer;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it;
   * the view arguments are stored as given.
   */
  protected FragmentWeeklyAdsCarouselItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KdsStepper addToListStepper, Barrier barrierPrice,
      TextView weeklyAdDescription, ImageView weeklyAdImage, TextView weeklyAdTitle,
      CardView weeklyCarouselViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToListStepper = addToListStepper;
    this.barrierPrice = barrierPrice;
    this.weeklyAdDescription = weeklyAdDescription;
    this.weeklyAdImage = weeklyAdImage;
    this.weeklyAdTitle = weeklyAdTitle;
    this.weeklyCarouselViewContainer = weeklyCarouselViewContainer;
  }

  @NonNull
  public static FragmentWeeklyAdsCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeeklyAdsCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot true the inflated
    // view is added to root.
    return ViewDataBinding.<FragmentWeeklyAdsCarouselItemBinding>inflateInternal(inflater, R.layout.fragment_weekly_ads_carousel_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeeklyAdsCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeeklyAdsCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the returned root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentWeeklyAdsCarouselItemBinding>inflateInternal(inflater, R.layout.fragment_weekly_ads_carousel_item, null, false, component);
  }

  public static FragmentWeeklyAdsCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeeklyAdsCarouselItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the mapper chosen for this layout returns this type; a view whose tag
    // does not match makes the mapper throw.
    return (FragmentWeeklyAdsCarouselItemBinding)bind(component, view, R.layout.fragment_weekly_ads_carousel_item);
  }
}
