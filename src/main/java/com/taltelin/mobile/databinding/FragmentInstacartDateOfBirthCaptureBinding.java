/*
 * Binds the date-of-birth capture screen, whose ScrollView root holds header texts, an image, an
 * error text, a progress bar, several buttons, two ConstraintLayout containers and a date-entry
 * container. The inflate overloads inflate the layout and delegate to bind; bind locates each
 * required child by ID and builds the object only if all are present. The date fields are not held
 * directly: bind finds the dob_entry_container view and hands it to
 * FragmentInstacartDateEntryBinding.bind, so the day, month and year inputs are reached through
 * dobEntryContainer. A missing view, in this layout or the nested one, ends in a
 * NullPointerException naming its ID.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentInstacartDateOfBirthCaptureBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind stores the same view here and in dobDialog.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView allTheLegal;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Button dismissLegal;

  @NonNull
  public final FrameLayout dobContainer;

  @NonNull
  public final ScrollView dobDialog;

  /**
   * A nested binding rather than a view; its getRoot is the container found under
   * dob_entry_container, and its own fields give the three date inputs.
   */
  @NonNull
  public final FragmentInstacartDateEntryBinding dobEntryContainer;

  @NonNull
  public final ImageView dobImage;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView legal;

  @NonNull
  public final ConstraintLayout legalContainer;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button removeAlcoholButton;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final TextView termsAndConditionsHeader;

  private FragmentInstacartDateOfBirthCaptureBinding(@NonNull ScrollView rootView,
      @NonNull TextView allTheLegal, @NonNull ImageButton closeButton,
      @NonNull Button continueButton, @NonNull Button dismissLegal, @NonNull FrameLayout dobContainer,
      @NonNull ScrollView dobDialog, @NonNull FragmentInstacartDateEntryBinding dobEntryContainer,
      @NonNull ImageView dobImage, @NonNull TextView error, @NonNull TextView header,
      @NonNull TextView legal, @NonNull ConstraintLayout legalContainer,
      @NonNull ConstraintLayout mainContainer, @NonNull ProgressBar progressBar,
      @NonNull Button removeAlcoholButton, @NonNull TextView subHeading,
      @NonNull TextView termsAndConditionsHeader) {
    this.rootView = rootView;
    this.allTheLegal = allTheLegal;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.dismissLegal = dismissLegal;
    this.dobContainer = dobContainer;
    this.dobDialog = dobDialog;
    this.dobEntryContainer = dobEntryContainer;
    this.dobImage = dobImage;
    this.error = error;
    this.header = header;
    this.legal = legal;
    this.legalContainer = legalContainer;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
    this.removeAlcoholButton = removeAlcoholButton;
    this.subHeading = subHeading;
    this.termsAndConditionsHeader = termsAndConditionsHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstacartDateOfBirthCaptureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstacartDateOfBirthCaptureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens below, and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_instacart_date_of_birth_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstacartDateOfBirthCaptureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it holds the first missing ID in the order
    // of these checks; for example, if close_button is absent, the message names close_button even
    // when later views are also missing.
    missingId: {
      id = R.id.all_the_legal;
      TextView allTheLegal = ViewBindings.findChildViewById(rootView, id);
      if (allTheLegal == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dismiss_legal;
      Button dismissLegal = ViewBindings.findChildViewById(rootView, id);
      if (dismissLegal == null) {
        break missingId;
      }

      id = R.id.dob_container;
      FrameLayout dobContainer = ViewBindings.findChildViewById(rootView, id);
      if (dobContainer == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so dobDialog is the root cast to
      // ScrollView; a root of another type throws ClassCastException here.
      ScrollView dobDialog = (ScrollView) rootView;

      id = R.id.dob_entry_container;
      // Typed as View because the container is handed to the nested bind, which treats it as the
      // root of the date-entry layout.
      View dobEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (dobEntryContainer == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if the container lacks a date view,
      // before the remaining checks below run, and a ClassCastException if the container is not a
      // ConstraintLayout.
      FragmentInstacartDateEntryBinding binddobEntryContainer = FragmentInstacartDateEntryBinding.bind(dobEntryContainer);

      id = R.id.dob_image;
      ImageView dobImage = ViewBindings.findChildViewById(rootView, id);
      if (dobImage == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.legal;
      TextView legal = ViewBindings.findChildViewById(rootView, id);
      if (legal == null) {
        break missingId;
      }

      id = R.id.legal_container;
      ConstraintLayout legalContainer = ViewBindings.findChildViewById(rootView, id);
      if (legalContainer == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remove_alcohol_button;
      Button removeAlcoholButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAlcoholButton == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_header;
      TextView termsAndConditionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsHeader == null) {
        break missingId;
      }

      // rootView and dobDialog are the same object passed twice, once as the private root and once
      // as a public field.
      return new FragmentInstacartDateOfBirthCaptureBinding((ScrollView) rootView, allTheLegal,
          closeButton, continueButton, dismissLegal, dobContainer, dobDialog, binddobEntryContainer,
          dobImage, error, header, legal, legalContainer, mainContainer, progressBar,
          removeAlcoholButton, subHeading, termsAndConditionsHeader);
    }
    // Reached only by a break, so id names a view missing from this layout; failures in the nested
    // date-entry layout throw inside its own bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
