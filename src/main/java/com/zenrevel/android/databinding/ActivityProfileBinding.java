/*
 * Binds the twenty views of activity_profile into final fields for the profile screen. inflate
 * builds the layout without attaching it, adds it to parent only when asked, then calls bind. bind
 * looks the ids up in the order the fields are declared and stops at the first absent one to throw
 * NullPointerException with its resource name. Only after all twenty are found does it cast the
 * root to ConstraintLayout. The constructor is private, so bind is the only way to get an
 * instance, and every field is non-null once it returns.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;

/**
 * Holds the views of activity_profile. The two groups switch the name and phone between their
 * labels and their edit fields; they only act on direct children of the root.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aboutUs;

  @NonNull
  public final AppCompatTextView contactUs;

  /**
   * One of the two edit fields in this binding; email has only txEmail, with no edit counterpart.
   */
  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatEditText editPhone;

  /**
   * Declared as plain ImageView, so an AppCompatImageView in the layout also satisfies it.
   */
  @NonNull
  public final ImageView editProfile;

  @NonNull
  public final AppCompatTextView faq;

  @NonNull
  public final AppCompatTextView geYourCard;

  /**
   * Setting this group's visibility sets the visibility of each view it references at the root's
   * next layout, overriding setVisibility calls made directly on those views.
   */
  @NonNull
  public final Group groupProfileEdit;

  /**
   * Same mechanism as groupProfileEdit. If one view were referenced by both groups, changing one
   * group's visibility would also change that shared view.
   */
  @NonNull
  public final Group groupProfileView;

  @NonNull
  public final AppCompatImageView imgPlis;

  @NonNull
  public final AppCompatTextView learn;

  @NonNull
  public final AppCompatImageView profileBack;

  @NonNull
  public final AppCompatTextView rateUs;

  @NonNull
  public final AppCompatTextView txEmail;

  @NonNull
  public final AppCompatTextView txName;

  @NonNull
  public final AppCompatTextView txPhone;

  @NonNull
  public final AppCompatTextView txtLogout;

  @NonNull
  public final AppCompatTextView txtPrivacyPolicy;

  @NonNull
  public final AppCompatTextView txtTerms;

  @NonNull
  public final AppCompatImageView userImageView;

  /**
   * Private, so callers cannot build a binding from views bind has not checked.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aboutUs, @NonNull AppCompatTextView contactUs,
      @NonNull AppCompatEditText editName, @NonNull AppCompatEditText editPhone,
      @NonNull ImageView editProfile, @NonNull AppCompatTextView faq,
      @NonNull AppCompatTextView geYourCard, @NonNull Group groupProfileEdit,
      @NonNull Group groupProfileView, @NonNull AppCompatImageView imgPlis,
      @NonNull AppCompatTextView learn, @NonNull AppCompatImageView profileBack,
      @NonNull AppCompatTextView rateUs, @NonNull AppCompatTextView txEmail,
      @NonNull AppCompatTextView txName, @NonNull AppCompatTextView txPhone,
      @NonNull AppCompatTextView txtLogout, @NonNull AppCompatTextView txtPrivacyPolicy,
      @NonNull AppCompatTextView txtTerms, @NonNull AppCompatImageView userImageView) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.contactUs = contactUs;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editProfile = editProfile;
    this.faq = faq;
    this.geYourCard = geYourCard;
    this.groupProfileEdit = groupProfileEdit;
    this.groupProfileView = groupProfileView;
    this.imgPlis = imgPlis;
    this.learn = learn;
    this.profileBack = profileBack;
    this.rateUs = rateUs;
    this.txEmail = txEmail;
    this.txName = txName;
    this.txPhone = txPhone;
    this.txtLogout = txtLogout;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTerms = txtTerms;
    this.userImageView = userImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the layout's root are not turned into layout
    // params until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView attaches on request and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws, the root is left attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past the return to the throw below. When every lookup succeeds, the return
    // leaves before the throw is reached.
    missingId: {
      // id is set before each lookup so that, if the lookup fails, it names that view and no
      // other.
      id = R.id.about_us;
      AppCompatTextView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.contact_us;
      AppCompatTextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.editName;
      AppCompatEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      // Ids are referenced as they stand in R.id, with edit_phone here beside editName above;
      // renaming either id in the layout changes which constant this line needs.
      id = R.id.edit_phone;
      AppCompatEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editProfile;
      ImageView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.faq;
      AppCompatTextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.ge_your_card;
      AppCompatTextView geYourCard = ViewBindings.findChildViewById(rootView, id);
      if (geYourCard == null) {
        break missingId;
      }

      id = R.id.groupProfileEdit;
      // Groups are found like any view; they set the visibility of the views they
      // reference when the root lays out.
      Group groupProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupProfileEdit == null) {
        break missingId;
      }

      // Found like any other view; a missing groupProfileView is reported only once
      // groupProfileEdit has been found.
      id = R.id.groupProfileView;
      Group groupProfileView = ViewBindings.findChildViewById(rootView, id);
      if (groupProfileView == null) {
        break missingId;
      }

      id = R.id.img_plis;
      AppCompatImageView imgPlis = ViewBindings.findChildViewById(rootView, id);
      if (imgPlis == null) {
        break missingId;
      }

      id = R.id.learn;
      AppCompatTextView learn = ViewBindings.findChildViewById(rootView, id);
      if (learn == null) {
        break missingId;
      }

      id = R.id.profile_back;
      AppCompatImageView profileBack = ViewBindings.findChildViewById(rootView, id);
      if (profileBack == null) {
        break missingId;
      }

      id = R.id.rate_us;
      AppCompatTextView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      // The email label is looked up like the name and phone labels.
      id = R.id.txEmail;
      AppCompatTextView txEmail = ViewBindings.findChildViewById(rootView, id);
      if (txEmail == null) {
        break missingId;
      }

      id = R.id.txName;
      AppCompatTextView txName = ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      id = R.id.txPhone;
      AppCompatTextView txPhone = ViewBindings.findChildViewById(rootView, id);
      if (txPhone == null) {
        break missingId;
      }

      id = R.id.txt_logout;
      AppCompatTextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txt_privacy_policy;
      AppCompatTextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      AppCompatTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // Last lookup, reached only when all nineteen earlier ids were found.
      id = R.id.user_imageView;
      AppCompatImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityProfileBinding((ConstraintLayout) rootView, aboutUs, contactUs, editName,
          editPhone, editProfile, faq, geYourCard, groupProfileEdit, groupProfileView, imgPlis,
          learn, profileBack, rateUs, txEmail, txName, txPhone, txtLogout, txtPrivacyPolicy,
          txtTerms, userImageView);
    }
    // id still holds the lookup that failed, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if about_us is missing, the message names it even when later views are also
    // absent, because the first lookup fails first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
