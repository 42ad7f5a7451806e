/*
 * Ties the views of the add-social-profile layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which finds each required child by id and either returns a binding
 * with all of them set or throws. The four profile cards, the back image and the title are fixed
 * once in the private constructor, so a holder of the binding reads them without null checks.
 * getRoot gives back the same ConstraintLayout that bind received.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;
import com.zenrevel.android.presentation.utility.CustomComponentProfileCard;

/**
 * Binding for activity_add_social_profile: one profile card per link type, of which the screen
 * shows one, under a back button and a title.
 */
public final class ActivityAddSocialProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomComponentProfileCard cardInstagram;

  @NonNull
  public final CustomComponentProfileCard cardLinkedIn;

  @NonNull
  public final CustomComponentProfileCard cardPersonalProfile;

  @NonNull
  public final CustomComponentProfileCard cardURL;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private ActivityAddSocialProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomComponentProfileCard cardInstagram,
      @NonNull CustomComponentProfileCard cardLinkedIn,
      @NonNull CustomComponentProfileCard cardPersonalProfile,
      @NonNull CustomComponentProfileCard cardURL, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cardInstagram = cardInstagram;
    this.cardLinkedIn = cardLinkedIn;
    this.cardPersonalProfile = cardPersonalProfile;
    this.cardURL = cardURL;
    this.imgBack = imgBack;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSocialProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root has no parent until the caller adds it, for
    // example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent, while parent still supplies the root's layout params. When
    // attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_social_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSocialProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Any break skips the return and reaches the throw, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.cardInstagram;
      // Each card inflates profile_card into itself, whose own ids (imgBack,
      // card_personal_profile) differ from the ids looked up here.
      CustomComponentProfileCard cardInstagram = ViewBindings.findChildViewById(rootView, id);
      if (cardInstagram == null) {
        break missingId;
      }

      id = R.id.cardLinkedIn;
      CustomComponentProfileCard cardLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (cardLinkedIn == null) {
        break missingId;
      }

      id = R.id.cardPersonalProfile;
      CustomComponentProfileCard cardPersonalProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalProfile == null) {
        break missingId;
      }

      id = R.id.cardURL;
      CustomComponentProfileCard cardURL = ViewBindings.findChildViewById(rootView, id);
      if (cardURL == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, so a different root view passed
      // to bind fails here with ClassCastException.
      return new ActivityAddSocialProfileBinding((ConstraintLayout) rootView, cardInstagram,
          cardLinkedIn, cardPersonalProfile, cardURL, imgBack, txtTitle);
    }
    // getResourceName turns the int id into package:type/entry form, so a missing back image is
    // reported as com.zenrevel.android:id/img_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
