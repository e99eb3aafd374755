/*
 * Inflates or wraps the hero_fragment layout and holds typed references to its FrameLayout root, a
 * ScaledImageView background and a ViewPager. Both inflate overloads lead to bind, which looks up
 * each child by id in a fixed order and throws a NullPointerException naming the id it could not
 * find. As a result, a binding object exists only when every view was found. Callers read the
 * final public fields directly, and nothing is reassigned after construction.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taltelin.mobile.R;
import com.taltelin.mobile.components.ScaledImageView;

/**
 * A view binding class for hero_fragment.
 */
public final class HeroFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScaledImageView heroBackground;

  @NonNull
  public final ViewPager heroPager;

  private HeroFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ScaledImageView heroBackground, @NonNull ViewPager heroPager) {
    this.rootView = rootView;
    this.heroBackground = heroBackground;
    this.heroPager = heroPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent used only to build layout params.
    // Attaching happens separately below, so bind receives the layout root itself rather than the
    // parent that inflate returns when asked to attach.
    View root = inflater.inflate(R.layout.hero_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.hero_background;
      ScaledImageView heroBackground = ViewBindings.findChildViewById(rootView, id);
      if (heroBackground == null) {
        break missingId;
      }

      id = R.id.hero_pager;
      ViewPager heroPager = ViewBindings.findChildViewById(rootView, id);
      if (heroPager == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout; any other view type throws
      // ClassCastException here.
      return new HeroFragmentBinding((FrameLayout) rootView, heroBackground, heroPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
