package com.taltelin.mobile.tiprate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mobile.tiprate.R;

/**
 * This class holds all of the {@link View}s with IDs in the tip_rate_activity layout
 * as properties.
 */
public abstract class TipRateActivityBinding extends ViewDataBinding {
  /**
   * This field holds the {@code Toolbar} with the ID {@code R.id.tipRateToolbar}.
   *
   * @see R.id#tipRateToolbar
   * @see View#findViewById(int)
   */
  @NonNull
  public final Toolbar tipRateToolbar;

  /**
   * This field holds the {@code FragmentContainerView} with the ID {@code R.id.tipRateNavHostFragment}.
   *
   * @see R.id#tipRateNavHostFragment
   * @see View#findViewById(int)
   */
  @NonNull
  public final FragmentContainerView tipRateNavHostFragment;

  /**
   * A protected constructor for subclasses to perform the layout binding.
   */
  protected TipRateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar tipRateToolbar, FragmentContainerView tipRateNavHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipRateToolbar = tipRateToolbar;
    this.tipRateNavHostFragment = tipRateNavHostFragment;
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @NonNull
  public static TipRateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @Deprecated
  @NonNull
  public static TipRateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (TipRateActivityBinding)ViewDataBinding.<TipRateActivityBinding>inflateInternal(inflater, R.layout.tip_rate_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @NonNull
  public static TipRateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for the View.
   */
  @Deprecated
  @NonNull
  public static TipRateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (TipRateActivityBinding)ViewDataBinding.<TipRateActivityBinding>inflateInternal(inflater, R.layout.tip_rate_activity, null, false, bindingComponent);
  }

  /**
   * Binds the layout contained within the provided {@link View}.
   */
  public static TipRateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the layout contained within the provided {@link View}.
   */
  @Deprecated
  public static TipRateActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (TipRateActivityBinding)ViewDataBinding.<TipRateActivityBinding>bind(bindingComponent, view, R.layout.tip_rate_activity);
  }
}
