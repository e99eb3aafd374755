/*
 * Binds the views of the rxtracker_message_state layout, which has a ConstraintLayout root. The
 * layout holds a banner logo in a FrameLayout, a header, a body, a link text, a second logo, a
 * Group and a progress bar. inflate creates the layout and calls bind, and bind finds each view by
 * id, in the same order as the constructor parameters. If any view is missing, bind throws a
 * NullPointerException that names that view's resource.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * Fields are public and final, and all are filled by a single successful bind call.
 */
public final class RxtrackerMessageStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rxMessageBannerLogo;

  @NonNull
  public final FrameLayout rxMessageBannerLogoContainer;

  @NonNull
  public final TextView rxMessageBody;

  @NonNull
  public final Group rxMessageGroup;

  @NonNull
  public final TextView rxMessageHeader;

  @NonNull
  public final TextView rxMessageLink;

  @NonNull
  public final ImageView rxMessageLogo;

  @NonNull
  public final ProgressBar rxMessageProgressBar;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private RxtrackerMessageStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rxMessageBannerLogo, @NonNull FrameLayout rxMessageBannerLogoContainer,
      @NonNull TextView rxMessageBody, @NonNull Group rxMessageGroup,
      @NonNull TextView rxMessageHeader, @NonNull TextView rxMessageLink,
      @NonNull ImageView rxMessageLogo, @NonNull ProgressBar rxMessageProgressBar) {
    this.rootView = rootView;
    this.rxMessageBannerLogo = rxMessageBannerLogo;
    this.rxMessageBannerLogoContainer = rxMessageBannerLogoContainer;
    this.rxMessageBody = rxMessageBody;
    this.rxMessageGroup = rxMessageGroup;
    this.rxMessageHeader = rxMessageHeader;
    this.rxMessageLink = rxMessageLink;
    this.rxMessageLogo = rxMessageLogo;
    this.rxMessageProgressBar = rxMessageProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxtrackerMessageStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxtrackerMessageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. The optional attach
    // is done by hand so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.rxtracker_message_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static RxtrackerMessageStateBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first view that was not
    // found. For example, a layout lacking rx_message_link stops here with id equal to
    // R.id.rx_message_link, and rx_message_logo and rx_message_progress_bar are never searched.
    missingId: {
      id = R.id.rx_message_banner_logo;
      ImageView rxMessageBannerLogo = ViewBindings.findChildViewById(rootView, id);
      if (rxMessageBannerLogo == null) {
        break missingId;
      }

      id = R.id.rx_message_banner_logo_container;
      FrameLayout rxMessageBannerLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rxMessageBannerLogoContainer == null) {
        break missingId;
      }

      id = R.id.rx_message_body;
      TextView rxMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (rxMessageBody == null) {
        break missingId;
      }

      id = R.id.rx_message_group;
      Group rxMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (rxMessageGroup == null) {
        break missingId;
      }

      id = R.id.rx_message_header;
      TextView rxMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (rxMessageHeader == null) {
        break missingId;
      }

      id = R.id.rx_message_link;
      TextView rxMessageLink = ViewBindings.findChildViewById(rootView, id);
      if (rxMessageLink == null) {
        break missingId;
      }

      id = R.id.rx_message_logo;
      ImageView rxMessageLogo = ViewBindings.findChildViewById(rootView, id);
      if (rxMessageLogo == null) {
        break missingId;
      }

      id = R.id.rx_message_progress_bar;
      ProgressBar rxMessageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rxMessageProgressBar == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned a view.
      return new RxtrackerMessageStateBinding((ConstraintLayout) rootView, rxMessageBannerLogo,
          rxMessageBannerLogoContainer, rxMessageBody, rxMessageGroup, rxMessageHeader, rxMessageLink,
          rxMessageLogo, rxMessageProgressBar);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
