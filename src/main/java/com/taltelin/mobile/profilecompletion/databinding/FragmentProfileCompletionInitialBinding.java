/*
 * Gives typed access to the seven views of the fragment_profile_completion_initial layout, so a
 * fragment can reach its text, buttons, card and image without repeated id lookups. Both inflate
 * overloads build the view tree from the layout resource and hand it to bind. bind finds every
 * required child by id and either returns a new instance or throws, naming the first id it could
 * not find. getRoot returns the top-level ConstraintLayout, and a fragment would use that view as
 * its content.
 */
package com.taltelin.mobile.profilecompletion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.profilecompletion.R;

public final class FragmentProfileCompletionInitialBinding implements ViewBinding {
  /**
   * The root stays private and is exposed only through getRoot; it is typed as ConstraintLayout
   * because bind casts the incoming view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText1;

  @NonNull
  public final TextView bodyText2;

  @NonNull
  public final Button buttonGetStarted;

  @NonNull
  public final TextView nameHeader;

  @NonNull
  public final CardView profileCompletionInitialCardView;

  @NonNull
  public final ImageView profileCompletionInitialKroji;

  @NonNull
  public final Button skipThisForNowButton;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup has returned a view; no field can hold null.
   */
  private FragmentProfileCompletionInitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyText1, @NonNull TextView bodyText2, @NonNull Button buttonGetStarted,
      @NonNull TextView nameHeader, @NonNull CardView profileCompletionInitialCardView,
      @NonNull ImageView profileCompletionInitialKroji, @NonNull Button skipThisForNowButton) {
    this.rootView = rootView;
    this.bodyText1 = bodyText1;
    this.bodyText2 = bodyText2;
    this.buttonGetStarted = buttonGetStarted;
    this.nameHeader = nameHeader;
    this.profileCompletionInitialCardView = profileCompletionInitialCardView;
    this.profileCompletionInitialKroji = profileCompletionInitialKroji;
    this.skipThisForNowButton = skipThisForNowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileCompletionInitialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent container; use the
    // three-argument overload when the parent's LayoutParams must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCompletionInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand afterwards, so the
    // method returns the inflated root in both cases; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_completion_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCompletionInitialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a null result breaks out with that id
    // still set for the error path below. The lookups run in a fixed order, so only the first
    // missing view is reported: if both body_text_2 and name_header are absent, the message names
    // body_text_2.
    missingId: {
      id = R.id.body_text_1;
      TextView bodyText1 = ViewBindings.findChildViewById(rootView, id);
      if (bodyText1 == null) {
        break missingId;
      }

      id = R.id.body_text_2;
      TextView bodyText2 = ViewBindings.findChildViewById(rootView, id);
      if (bodyText2 == null) {
        break missingId;
      }

      id = R.id.button_get_started;
      Button buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      id = R.id.name_header;
      TextView nameHeader = ViewBindings.findChildViewById(rootView, id);
      if (nameHeader == null) {
        break missingId;
      }

      id = R.id.profile_completion_initial_card_view;
      CardView profileCompletionInitialCardView = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionInitialCardView == null) {
        break missingId;
      }

      id = R.id.profile_completion_initial_kroji;
      ImageView profileCompletionInitialKroji = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionInitialKroji == null) {
        break missingId;
      }

      id = R.id.skip_this_for_now_button;
      Button skipThisForNowButton = ViewBindings.findChildViewById(rootView, id);
      if (skipThisForNowButton == null) {
        break missingId;
      }

      // The root is cast here, so a root of any type other than ConstraintLayout fails with
      // ClassCastException even when all seven children are found.
      return new FragmentProfileCompletionInitialBinding((ConstraintLayout) rootView, bodyText1,
          bodyText2, buttonGetStarted, nameHeader, profileCompletionInitialCardView,
          profileCompletionInitialKroji, skipThisForNowButton);
    }
    // getResourceName turns the numeric id into its full package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
