/*
 * Binds nine required views of the dialog_create_profile layout, one MaterialCardView, one image
 * and seven text views, to final fields under a ConstraintLayout root. Construction goes through
 * inflate, which builds the tree and delegates, or straight through bind on an existing tree. bind
 * checks the ids one after another in declaration order and returns a binding only when all nine
 * are present. The first absent id ends the search and is reported in a NullPointerException.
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
import com.google.android.material.card.MaterialCardView;

public final class DialogCreateProfileBinding implements ViewBinding {
  /**
   * The tree's root, handed out by getRoot; bind's cast requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardProfileType;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatTextView lblBusinessProfile;

  @NonNull
  public final AppCompatTextView lblInstaProfile;

  @NonNull
  public final AppCompatTextView lblLable2;

  @NonNull
  public final AppCompatTextView lblLinkedIn;

  @NonNull
  public final AppCompatTextView lblPersonalProfile;

  @NonNull
  public final AppCompatTextView lblTitle;

  @NonNull
  public final AppCompatTextView lblURL;

  /**
   * Private constructor; bind is the only caller and passes only non-null views.
   */
  private DialogCreateProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardProfileType, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatTextView lblBusinessProfile, @NonNull AppCompatTextView lblInstaProfile,
      @NonNull AppCompatTextView lblLable2, @NonNull AppCompatTextView lblLinkedIn,
      @NonNull AppCompatTextView lblPersonalProfile, @NonNull AppCompatTextView lblTitle,
      @NonNull AppCompatTextView lblURL) {
    this.rootView = rootView;
    this.cardProfileType = cardProfileType;
    this.imgBack = imgBack;
    this.lblBusinessProfile = lblBusinessProfile;
    this.lblInstaProfile = lblInstaProfile;
    this.lblLable2 = lblLable2;
    this.lblLinkedIn = lblLinkedIn;
    this.lblPersonalProfile = lblPersonalProfile;
    this.lblTitle = lblTitle;
    this.lblURL = lblURL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result stands alone with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_create_profile, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateProfileBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so on a break id identifies the failing view; if
    // lbl_lable2 is missing, four views were found, the remaining four are skipped, and lbl_lable2
    // is named.
    missingId: {
      id = R.id.card_profile_type;
      // The search covers descendants of rootView only, so an id on the root itself is not
      // matched.
      MaterialCardView cardProfileType = ViewBindings.findChildViewById(rootView, id);
      if (cardProfileType == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lbl_business_profile;
      AppCompatTextView lblBusinessProfile = ViewBindings.findChildViewById(rootView, id);
      if (lblBusinessProfile == null) {
        break missingId;
      }

      id = R.id.lbl_Insta_profile;
      AppCompatTextView lblInstaProfile = ViewBindings.findChildViewById(rootView, id);
      if (lblInstaProfile == null) {
        break missingId;
      }

      id = R.id.lbl_lable2;
      AppCompatTextView lblLable2 = ViewBindings.findChildViewById(rootView, id);
      if (lblLable2 == null) {
        break missingId;
      }

      id = R.id.lbl_linkedIn;
      AppCompatTextView lblLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (lblLinkedIn == null) {
        break missingId;
      }

      id = R.id.lbl_personal_profile;
      AppCompatTextView lblPersonalProfile = ViewBindings.findChildViewById(rootView, id);
      if (lblPersonalProfile == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      AppCompatTextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lbl_URL;
      AppCompatTextView lblURL = ViewBindings.findChildViewById(rootView, id);
      if (lblURL == null) {
        break missingId;
      }

      // All nine lookups succeeded here, so every constructor argument is non-null.
      return new DialogCreateProfileBinding((ConstraintLayout) rootView, cardProfileType, imgBack,
          lblBusinessProfile, lblInstaProfile, lblLable2, lblLinkedIn, lblPersonalProfile,
          lblTitle, lblURL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
