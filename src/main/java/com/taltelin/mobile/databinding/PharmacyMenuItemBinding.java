/*
 * Binds the pharmacy menu item layout, rooted at a ConstraintLayout, to its two images, its title
 * and an optional sub-header. The inflate overloads inflate the layout and hand the root to bind,
 * which looks up each child and builds the binding. Unlike the other children, the sub-header may
 * be absent: its field is nullable and its lookup never aborts the bind.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuExternalLinkLogo;

  @NonNull
  public final ImageView menuLogo;

  /**
   * Null when the bound view tree has no view with the sub-header ID; callers must null-check it
   * before use.
   */
  @Nullable
  public final TextView menuSubHeader;

  @NonNull
  public final TextView menuTitle;

  private PharmacyMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView menuExternalLinkLogo, @NonNull ImageView menuLogo,
      @Nullable TextView menuSubHeader, @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.menuExternalLinkLogo = menuExternalLinkLogo;
    this.menuLogo = menuLogo;
    this.menuSubHeader = menuSubHeader;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned root as the item
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.pharmacy_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_external_link_logo;
      ImageView menuExternalLinkLogo = ViewBindings.findChildViewById(rootView, R.id.menu_external_link_logo);
      if (menuExternalLinkLogo == null) {
        break missingId;
      }

      id = R.id.menu_logo;
      ImageView menuLogo = ViewBindings.findChildViewById(rootView, R.id.menu_logo);
      if (menuLogo == null) {
        break missingId;
      }

      // No id assignment or null check here, so a missing sub-header is accepted. If the title
      // lookup then fails, id already names the title, so the error never refers to this optional
      // view.
      TextView menuSubHeader = ViewBindings.findChildViewById(rootView, R.id.menu_sub_header);

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, R.id.menu_title);
      if (menuTitle == null) {
        break missingId;
      }

      return new PharmacyMenuItemBinding((ConstraintLayout) rootView, menuExternalLinkLogo,
          menuLogo, menuSubHeader, menuTitle);
    }
    // Reports the first missing required view in lookup order: external-link logo, logo, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
