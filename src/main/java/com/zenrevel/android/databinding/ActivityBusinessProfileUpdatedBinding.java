/*
 * Binds the views of R.layout.activity_business_profile_updated to typed, non-null fields so
 * callers reach them without repeated lookups. A caller gets an instance from inflate, which
 * inflates the layout and hands the inflated root to bind, or by calling bind directly on a view
 * tree that already exists. bind looks up each required id under the root in a fixed order. It
 * stops at the first id that is absent and throws with that id's resource name; otherwise it
 * passes all found views to the private constructor. The object holds only final references, and
 * getRoot returns the layout's top-level ConstraintLayout.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;

/**
 * Instances are immutable holders created only through bind, so each public field is set once to a
 * view that bind has already checked is present. The views themselves stay mutable and belong to
 * the inflated tree, not to this object.
 */
public final class ActivityBusinessProfileUpdatedBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot returns it. Unlike every other
   * field it is not looked up by id, so the layout's root needs no particular id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView because the local variable in bind has that type, and the generic
   * lookup is cast to it on assignment. A layout that puts this id on an incompatible class fails
   * there with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final AppCompatTextView bioLabel;

  /**
   * Held as plain View, so any view class under this id passes the cast in bind; only its presence
   * is checked.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * The AppCompatEditText fields are the only editable text views here. Changing a field's type
   * also requires changing the local variable in bind, since that variable's declared type decides
   * the cast.
   */
  @NonNull
  public final AppCompatEditText editAddress;

  /**
   * Typed as plain ImageView rather than AppCompatImageView, so the layout element may be either
   * class, since AppCompatImageView extends ImageView.
   */
  @NonNull
  public final ImageView editAddressImg;

  @NonNull
  public final AppCompatEditText editBio;

  @NonNull
  public final ImageView editBioImg;

  @NonNull
  public final AppCompatEditText editCity;

  @NonNull
  public final AppCompatEditText editCompany;

  @NonNull
  public final ImageView editContactImg;

  @NonNull
  public final AppCompatEditText editCountry;

  @NonNull
  public final AppCompatEditText editDesignation;

  @NonNull
  public final AppCompatEditText editIndustry;

  @NonNull
  public final AppCompatEditText editInstagram;

  @NonNull
  public final AppCompatEditText editLinkedin;

  @NonNull
  public final AppCompatEditText editMail;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final ImageView editProfile;

  @NonNull
  public final ImageView editServiceImg;

  @NonNull
  public final AppCompatEditText editServices;

  @NonNull
  public final ImageView editSocialImg;

  @NonNull
  public final AppCompatEditText editState;

  @NonNull
  public final AppCompatEditText editWebsite;

  @NonNull
  public final AppCompatEditText editZip;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility or elevation applies to
   * the views it references. A caller can therefore toggle a whole set of views through one group
   * instead of one by one.
   */
  @NonNull
  public final Group groupAddressEdit;

  @NonNull
  public final Group groupAddressView;

  @NonNull
  public final Group groupContactEdit;

  @NonNull
  public final Group groupContactView;

  @NonNull
  public final Group groupProfileEdit;

  @NonNull
  public final Group groupProfileView;

  @NonNull
  public final Group groupSocialEdit;

  @NonNull
  public final Group groupSocialView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgPlis;

  @NonNull
  public final AppCompatTextView labelAddressDetail;

  @NonNull
  public final AppCompatTextView labelContactDetail;

  @NonNull
  public final AppCompatTextView labelSocial;

  @NonNull
  public final AppCompatTextView sample;

  @NonNull
  public final AppCompatTextView save;

  /**
   * Its children are reached by the same lookups as everything else, because findChildViewById
   * searches the whole tree below the root, not just its direct children.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView serviceLabel;

  /**
   * A Space draws nothing but is still required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  /**
   * A second ConstraintLayout nested below the root; unlike rootView it is found by id, so it must
   * carry R.id.toolbar.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView txAddress;

  @NonNull
  public final AppCompatTextView txBio;

  @NonNull
  public final AppCompatTextView txCity;

  @NonNull
  public final AppCompatTextView txCompany;

  @NonNull
  public final AppCompatTextView txCountry;

  @NonNull
  public final AppCompatTextView txDesignation;

  @NonNull
  public final AppCompatTextView txEmail;

  @NonNull
  public final AppCompatTextView txIndustry;

  @NonNull
  public final AppCompatTextView txInstagram;

  @NonNull
  public final AppCompatTextView txLinkedin;

  @NonNull
  public final AppCompatTextView txName;

  @NonNull
  public final AppCompatTextView txPhone;

  @NonNull
  public final AppCompatTextView txService;

  @NonNull
  public final AppCompatTextView txState;

  @NonNull
  public final AppCompatTextView txWebsite;

  @NonNull
  public final AppCompatTextView txZip;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatImageView userImageView;

  /**
   * Last in bind's lookup order, so it is reported missing only when every earlier id was found.
   */
  @NonNull
  public final View viewBack;

  /**
   * Private, and called only from bind after every lookup has returned non-null. Parameters are
   * positional and many share a type (View, Group, AppCompatTextView, AppCompatEditText).
   * Reordering them here without reordering the call in bind would silently swap fields between
   * views of the same type instead of failing to compile.
   */
  private ActivityBusinessProfileUpdatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bioLabel, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull AppCompatEditText editAddress,
      @NonNull ImageView editAddressImg, @NonNull AppCompatEditText editBio,
      @NonNull ImageView editBioImg, @NonNull AppCompatEditText editCity,
      @NonNull AppCompatEditText editCompany, @NonNull ImageView editContactImg,
      @NonNull AppCompatEditText editCountry, @NonNull AppCompatEditText editDesignation,
      @NonNull AppCompatEditText editIndustry, @NonNull AppCompatEditText editInstagram,
      @NonNull AppCompatEditText editLinkedin, @NonNull AppCompatEditText editMail,
      @NonNull AppCompatEditText editName, @NonNull AppCompatEditText editPhone,
      @NonNull ImageView editProfile, @NonNull ImageView editServiceImg,
      @NonNull AppCompatEditText editServices, @NonNull ImageView editSocialImg,
      @NonNull AppCompatEditText editState, @NonNull AppCompatEditText editWebsite,
      @NonNull AppCompatEditText editZip, @NonNull Group groupAddressEdit,
      @NonNull Group groupAddressView, @NonNull Group groupContactEdit,
      @NonNull Group groupContactView, @NonNull Group groupProfileEdit,
      @NonNull Group groupProfileView, @NonNull Group groupSocialEdit,
      @NonNull Group groupSocialView, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgPlis, @NonNull AppCompatTextView labelAddressDetail,
      @NonNull AppCompatTextView labelContactDetail, @NonNull AppCompatTextView labelSocial,
      @NonNull AppCompatTextView sample, @NonNull AppCompatTextView save,
      @NonNull NestedScrollView scroll, @NonNull AppCompatTextView serviceLabel,
      @NonNull Space space1, @NonNull Space space2, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView txAddress, @NonNull AppCompatTextView txBio,
      @NonNull AppCompatTextView txCity, @NonNull AppCompatTextView txCompany,
      @NonNull AppCompatTextView txCountry, @NonNull AppCompatTextView txDesignation,
      @NonNull AppCompatTextView txEmail, @NonNull AppCompatTextView txIndustry,
      @NonNull AppCompatTextView txInstagram, @NonNull AppCompatTextView txLinkedin,
      @NonNull AppCompatTextView txName, @NonNull AppCompatTextView txPhone,
      @NonNull AppCompatTextView txService, @NonNull AppCompatTextView txState,
      @NonNull AppCompatTextView txWebsite, @NonNull AppCompatTextView txZip,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatImageView userImageView,
      @NonNull View viewBack) {
    // Plain assignments with no null checks; the @NonNull promise on every field rests on the
    // checks in bind.
    this.rootView = rootView;
    this.bioLabel = bioLabel;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.editAddress = editAddress;
    this.editAddressImg = editAddressImg;
    this.editBio = editBio;
    this.editBioImg = editBioImg;
    this.editCity = editCity;
    this.editCompany = editCompany;
    this.editContactImg = editContactImg;
    this.editCountry = editCountry;
    this.editDesignation = editDesignation;
    this.editIndustry = editIndustry;
    this.editInstagram = editInstagram;
    this.editLinkedin = editLinkedin;
    this.editMail = editMail;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editProfile = editProfile;
    this.editServiceImg = editServiceImg;
    this.editServices = editServices;
    this.editSocialImg = editSocialImg;
    this.editState = editState;
    this.editWebsite = editWebsite;
    this.editZip = editZip;
    this.groupAddressEdit = groupAddressEdit;
    this.groupAddressView = groupAddressView;
    this.groupContactEdit = groupContactEdit;
    this.groupContactView = groupContactView;
    this.groupProfileEdit = groupProfileEdit;
    this.groupProfileView = groupProfileView;
    this.groupSocialEdit = groupSocialEdit;
    this.groupSocialView = groupSocialView;
    this.imgBack = imgBack;
    this.imgPlis = imgPlis;
    this.labelAddressDetail = labelAddressDetail;
    this.labelContactDetail = labelContactDetail;
    this.labelSocial = labelSocial;
    this.sample = sample;
    this.save = save;
    this.scroll = scroll;
    this.serviceLabel = serviceLabel;
    this.space1 = space1;
    this.space2 = space2;
    this.toolbar = toolbar;
    this.txAddress = txAddress;
    this.txBio = txBio;
    this.txCity = txCity;
    this.txCompany = txCompany;
    this.txCountry = txCountry;
    this.txDesignation = txDesignation;
    this.txEmail = txEmail;
    this.txIndustry = txIndustry;
    this.txInstagram = txInstagram;
    this.txLinkedin = txLinkedin;
    this.txName = txName;
    this.txPhone = txPhone;
    this.txService = txService;
    this.txState = txState;
    this.txWebsite = txWebsite;
    this.txZip = txZip;
    this.txtTitle = txtTitle;
    this.userImageView = userImageView;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessProfileUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached. Because no
    // parent is passed, LayoutInflater builds no layout params from the root's layout_width and
    // layout_height. Whatever container later adds the root decides its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessProfileUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than parent, which is the view bind needs. Passing parent still lets the inflater
    // build layout params that suit the parent's type. The root is then added by hand below when
    // requested.
    View root = inflater.inflate(R.layout.activity_business_profile_updated, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here. With
    // attachToParent false a null parent is accepted, as the one-argument overload relies on.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing id throws with the root already inside
    // parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessProfileUpdatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // exception code. The only normal way out of the block is the return, so reaching the code
    // after it means id holds the view that was not found.
    missingId: {
      // Worked case: if bioLabel is found but divider1 is not, id is overwritten with
      // R.id.divider1 before that lookup. The null check then breaks out, and the message names
      // divider1 rather than bioLabel.
      id = R.id.bioLabel;
      // findChildViewById asks each child of rootView in turn for the id and returns the first
      // match. It never matches rootView itself, and if the layout repeats an id, child order
      // decides which view is bound.
      AppCompatTextView bioLabel = ViewBindings.findChildViewById(rootView, id);
      if (bioLabel == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      // Ids mix naming styles (edit_address, editCompany, editBio_img), so each R.id constant here
      // must match the layout id exactly and may differ from the field name, e.g. R.id.editBio_img
      // fills editBioImg.
      id = R.id.edit_address;
      AppCompatEditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_address_img;
      ImageView editAddressImg = ViewBindings.findChildViewById(rootView, id);
      if (editAddressImg == null) {
        break missingId;
      }

      id = R.id.edit_bio;
      AppCompatEditText editBio = ViewBindings.findChildViewById(rootView, id);
      if (editBio == null) {
        break missingId;
      }

      id = R.id.editBio_img;
      ImageView editBioImg = ViewBindings.findChildViewById(rootView, id);
      if (editBioImg == null) {
        break missingId;
      }

      id = R.id.edit_city;
      AppCompatEditText editCity = ViewBindings.findChildViewById(rootView, id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.editCompany;
      AppCompatEditText editCompany = ViewBindings.findChildViewById(rootView, id);
      if (editCompany == null) {
        break missingId;
      }

      id = R.id.edit_contact_img;
      ImageView editContactImg = ViewBindings.findChildViewById(rootView, id);
      if (editContactImg == null) {
        break missingId;
      }

      id = R.id.edit_country;
      AppCompatEditText editCountry = ViewBindings.findChildViewById(rootView, id);
      if (editCountry == null) {
        break missingId;
      }

      id = R.id.editDesignation;
      AppCompatEditText editDesignation = ViewBindings.findChildViewById(rootView, id);
      if (editDesignation == null) {
        break missingId;
      }

      id = R.id.editIndustry;
      AppCompatEditText editIndustry = ViewBindings.findChildViewById(rootView, id);
      if (editIndustry == null) {
        break missingId;
      }

      id = R.id.edit_instagram;
      AppCompatEditText editInstagram = ViewBindings.findChildViewById(rootView, id);
      if (editInstagram == null) {
        break missingId;
      }

      id = R.id.edit_linkedin;
      AppCompatEditText editLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (editLinkedin == null) {
        break missingId;
      }

      id = R.id.edit_mail;
      AppCompatEditText editMail = ViewBindings.findChildViewById(rootView, id);
      if (editMail == null) {
        break missingId;
      }

      id = R.id.editName;
      AppCompatEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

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

      id = R.id.edit_service_img;
      ImageView editServiceImg = ViewBindings.findChildViewById(rootView, id);
      if (editServiceImg == null) {
        break missingId;
      }

      id = R.id.edit_services;
      AppCompatEditText editServices = ViewBindings.findChildViewById(rootView, id);
      if (editServices == null) {
        break missingId;
      }

      id = R.id.editSocialImg;
      ImageView editSocialImg = ViewBindings.findChildViewById(rootView, id);
      if (editSocialImg == null) {
        break missingId;
      }

      id = R.id.edit_state;
      AppCompatEditText editState = ViewBindings.findChildViewById(rootView, id);
      if (editState == null) {
        break missingId;
      }

      id = R.id.edit_website;
      AppCompatEditText editWebsite = ViewBindings.findChildViewById(rootView, id);
      if (editWebsite == null) {
        break missingId;
      }

      id = R.id.edit_zip;
      AppCompatEditText editZip = ViewBindings.findChildViewById(rootView, id);
      if (editZip == null) {
        break missingId;
      }

      // A Group is itself a View in the tree, so it is found and null-checked like any other view.
      id = R.id.groupAddressEdit;
      Group groupAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupAddressEdit == null) {
        break missingId;
      }

      id = R.id.groupAddressView;
      Group groupAddressView = ViewBindings.findChildViewById(rootView, id);
      if (groupAddressView == null) {
        break missingId;
      }

      id = R.id.groupContactEdit;
      Group groupContactEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupContactEdit == null) {
        break missingId;
      }

      id = R.id.groupContactView;
      Group groupContactView = ViewBindings.findChildViewById(rootView, id);
      if (groupContactView == null) {
        break missingId;
      }

      id = R.id.groupProfileEdit;
      Group groupProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupProfileEdit == null) {
        break missingId;
      }

      id = R.id.groupProfileView;
      Group groupProfileView = ViewBindings.findChildViewById(rootView, id);
      if (groupProfileView == null) {
        break missingId;
      }

      id = R.id.groupSocialEdit;
      Group groupSocialEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupSocialEdit == null) {
        break missingId;
      }

      id = R.id.groupSocialView;
      Group groupSocialView = ViewBindings.findChildViewById(rootView, id);
      if (groupSocialView == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_plis;
      AppCompatImageView imgPlis = ViewBindings.findChildViewById(rootView, id);
      if (imgPlis == null) {
        break missingId;
      }

      id = R.id.labelAddressDetail;
      AppCompatTextView labelAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (labelAddressDetail == null) {
        break missingId;
      }

      id = R.id.labelContactDetail;
      AppCompatTextView labelContactDetail = ViewBindings.findChildViewById(rootView, id);
      if (labelContactDetail == null) {
        break missingId;
      }

      id = R.id.labelSocial;
      AppCompatTextView labelSocial = ViewBindings.findChildViewById(rootView, id);
      if (labelSocial == null) {
        break missingId;
      }

      id = R.id.sample;
      AppCompatTextView sample = ViewBindings.findChildViewById(rootView, id);
      if (sample == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Found by id like the other views; the views inside it are still found by their own
      // lookups, since the search reaches every level below the root.
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.serviceLabel;
      AppCompatTextView serviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceLabel == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txAddress;
      AppCompatTextView txAddress = ViewBindings.findChildViewById(rootView, id);
      if (txAddress == null) {
        break missingId;
      }

      id = R.id.txBio;
      AppCompatTextView txBio = ViewBindings.findChildViewById(rootView, id);
      if (txBio == null) {
        break missingId;
      }

      id = R.id.txCity;
      AppCompatTextView txCity = ViewBindings.findChildViewById(rootView, id);
      if (txCity == null) {
        break missingId;
      }

      id = R.id.txCompany;
      AppCompatTextView txCompany = ViewBindings.findChildViewById(rootView, id);
      if (txCompany == null) {
        break missingId;
      }

      id = R.id.txCountry;
      AppCompatTextView txCountry = ViewBindings.findChildViewById(rootView, id);
      if (txCountry == null) {
        break missingId;
      }

      id = R.id.txDesignation;
      AppCompatTextView txDesignation = ViewBindings.findChildViewById(rootView, id);
      if (txDesignation == null) {
        break missingId;
      }

      id = R.id.txEmail;
      AppCompatTextView txEmail = ViewBindings.findChildViewById(rootView, id);
      if (txEmail == null) {
        break missingId;
      }

      id = R.id.txIndustry;
      AppCompatTextView txIndustry = ViewBindings.findChildViewById(rootView, id);
      if (txIndustry == null) {
        break missingId;
      }

      id = R.id.txInstagram;
      AppCompatTextView txInstagram = ViewBindings.findChildViewById(rootView, id);
      if (txInstagram == null) {
        break missingId;
      }

      id = R.id.txLinkedin;
      AppCompatTextView txLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (txLinkedin == null) {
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

      id = R.id.txService;
      AppCompatTextView txService = ViewBindings.findChildViewById(rootView, id);
      if (txService == null) {
        break missingId;
      }

      id = R.id.txState;
      AppCompatTextView txState = ViewBindings.findChildViewById(rootView, id);
      if (txState == null) {
        break missingId;
      }

      id = R.id.txWebsite;
      AppCompatTextView txWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txWebsite == null) {
        break missingId;
      }

      id = R.id.txZip;
      AppCompatTextView txZip = ViewBindings.findChildViewById(rootView, id);
      if (txZip == null) {
        break missingId;
      }

      // Id and field name differ here as well (txt_title feeds txtTitle), so renaming the field
      // leaves the layout id and this constant unchanged.
      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Typed as AppCompatImageView, stricter than the ImageView lookups above, so a plain
      // ImageView under this id would fail the cast.
      id = R.id.user_imageView;
      AppCompatImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.viewBack;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. The cast of rootView
      // is the last point of failure and throws ClassCastException for a root that is not a
      // ConstraintLayout. Arguments must follow the constructor's parameter order exactly.
      return new ActivityBusinessProfileUpdatedBinding((ConstraintLayout) rootView, bioLabel,
          divider1, divider2, divider3, editAddress, editAddressImg, editBio, editBioImg, editCity,
          editCompany, editContactImg, editCountry, editDesignation, editIndustry, editInstagram,
          editLinkedin, editMail, editName, editPhone, editProfile, editServiceImg, editServices,
          editSocialImg, editState, editWebsite, editZip, groupAddressEdit, groupAddressView,
          groupContactEdit, groupContactView, groupProfileEdit, groupProfileView, groupSocialEdit,
          groupSocialView, imgBack, imgPlis, labelAddressDetail, labelContactDetail, labelSocial,
          sample, save, scroll, serviceLabel, space1, space2, toolbar, txAddress, txBio, txCity,
          txCompany, txCountry, txDesignation, txEmail, txIndustry, txInstagram, txLinkedin, txName,
          txPhone, txService, txState, txWebsite, txZip, txtTitle, userImageView, viewBack);
    }
    // The id left over from the failed lookup is turned into its full resource name, which gives a
    // message such as "Missing required view with ID: com.zenrevel.android:id/bioLabel".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is what callers see for a missing view. Since getResourceName runs
    // first, an id unknown to the root's Resources would surface as Resources.NotFoundException
    // instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
