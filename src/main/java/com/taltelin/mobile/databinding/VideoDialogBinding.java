/*
 * Binds the video_dialog layout, whose root is a DrawerLayout, to typed fields for its content
 * containers, its network-notification fragment host, a progress bar and a video view. Both
 * inflate overloads lead into bind, which finds each view by ID in order. bind throws with the
 * first missing ID, so a returned instance never has a null field.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class VideoDialogBinding implements ViewBinding {
  /**
   * This is the same DrawerLayout as the drawerLayout field, because bind passes the root for
   * both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final CoordinatorLayout contentContainerWrapper;

  /**
   * This is the top most component in the dialog which holds everything
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  @NonNull
  public final ProgressBar videoDialogProgress;

  @NonNull
  public final VideoView videoDialogView;

  /**
   * Reached only from bind once every lookup has passed; it stores the references without checking
   * them.
   */
  private VideoDialogBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentContainer,
      @NonNull CoordinatorLayout contentContainerWrapper, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView networkNotificationFragment,
      @NonNull ProgressBar videoDialogProgress, @NonNull VideoView videoDialogView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.contentContainerWrapper = contentContainerWrapper;
    this.drawerLayout = drawerLayout;
    this.networkNotificationFragment = networkNotificationFragment;
    this.videoDialogProgress = videoDialogProgress;
    this.videoDialogView = videoDialogView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the DrawerLayout root comes back for bind
    // instead of parent, while parent still supplies the root's LayoutParams. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's ID, and the lines
    // after the block turn that ID into a resource name for the exception. For example, a layout
    // without video_dialog_progress passes the two container lookups and the root cast, then
    // reports video_dialog_progress.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_container_wrapper;
      CoordinatorLayout contentContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerWrapper == null) {
        break missingId;
      }

      // The drawer is the root itself, and lookups search only descendants, so it is cast instead;
      // this throws ClassCastException if the root has another type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.network_notification_fragment;
      // This finds the FragmentContainerView like any other view; the field holds only the
      // container, not any fragment inside it.
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      id = R.id.video_dialog_progress;
      ProgressBar videoDialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoDialogProgress == null) {
        break missingId;
      }

      id = R.id.video_dialog_view;
      VideoView videoDialogView = ViewBindings.findChildViewById(rootView, id);
      if (videoDialogView == null) {
        break missingId;
      }

      return new VideoDialogBinding((DrawerLayout) rootView, contentContainer,
          contentContainerWrapper, drawerLayout, networkNotificationFragment, videoDialogProgress,
          videoDialogView);
    }
    // Reached only through a break. getResourceName throws Resources.NotFoundException itself if
    // the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
