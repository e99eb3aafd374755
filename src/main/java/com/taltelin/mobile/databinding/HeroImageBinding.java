/*
 * Binds the hero_image layout: a FrameLayout root holding a ScaledImageView background, an
 * ImageView image and an ImageView logo. bind checks the three child ids in the order background,
 * image, logo, and throws a NullPointerException naming the first one that is absent. The inflate
 * overloads inflate unattached, add the root to parent only on request, then delegate to bind. The
 * root is exposed twice, through getRoot and through heroImageContainer.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.components.ScaledImageView;

/**
 * A view binding class for hero_image.
 */
public final class HeroImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScaledImageView heroBackground;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final FrameLayout heroImageContainer;

  @NonNull
  public final ImageView heroSvgLogo;

  private HeroImageBinding(@NonNull FrameLayout rootView,
      @NonNull ScaledImageView heroBackground, @NonNull ImageView heroImage,
      @NonNull FrameLayout heroImageContainer, @NonNull ImageView heroSvgLogo) {
    this.rootView = rootView;
    this.heroBackground = heroBackground;
    this.heroImage = heroImage;
    this.heroImageContainer = heroImageContainer;
    this.heroSvgLogo = heroSvgLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root view, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.hero_image, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.hero_background;
      ScaledImageView heroBackground = ViewBindings.findChildViewById(rootView, id);
      if (heroBackground == null) {
        break missingId;
      }

      id = R.id.hero_image;
      ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      // heroImageContainer is not looked up by id: it is the root view itself. So it needs no
      // missing-id check and is the same object getRoot returns.
      FrameLayout heroImageContainer = (FrameLayout) rootView;

      id = R.id.hero_svg_logo;
      ImageView heroSvgLogo = ViewBindings.findChildViewById(rootView, id);
      if (heroSvgLogo == null) {
        break missingId;
      }

      // Both root casts need a FrameLayout root; another view type fails with ClassCastException.
      return new HeroImageBinding((FrameLayout) rootView, heroBackground, heroImage,
          heroImageContainer, heroSvgLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
