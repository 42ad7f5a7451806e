/*
 * Binds the profile_card layout by inflating it straight into a caller-supplied parent, which then
 * becomes the binding's root. inflate requires a non-null parent, inflates the layout into it and
 * calls bind on the parent itself. bind looks up nine views by id among the parent's descendants
 * and constructs the binding only when all exist. The root is typed as plain View because it is
 * whatever container the caller supplied.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileCardBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or any view given to bind; no cast is applied, so any View
   * type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cardPersonalProfile;

  @NonNull
  public final TextInputEditText etLink;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextInputLayout linkLayout;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final AppCompatTextView tagLine;

  @NonNull
  public final AppCompatTextView tagline2;

  @NonNull
  public final AppCompatTextView tagline3;

  @NonNull
  public final AppCompatTextView txtType;

  private ProfileCardBinding(@NonNull View rootView,
      @NonNull ConstraintLayout cardPersonalProfile, @NonNull TextInputEditText etLink,
      @NonNull ImageView imgBack, @NonNull TextInputLayout linkLayout,
      @NonNull AppCompatButton submit, @NonNull AppCompatTextView tagLine,
      @NonNull AppCompatTextView tagline2, @NonNull AppCompatTextView tagline3,
      @NonNull AppCompatTextView txtType) {
    this.rootView = rootView;
    this.cardPersonalProfile = cardPersonalProfile;
    this.etLink = etLink;
    this.imgBack = imgBack;
    this.linkLayout = linkLayout;
    this.submit = submit;
    this.tagLine = tagLine;
    this.tagline2 = tagline2;
    this.tagline3 = tagline3;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message parent
    // before the inflater runs. The NonNull annotation alone is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent. Its
    // return value is ignored, and parent is bound directly.
    inflater.inflate(R.layout.profile_card, parent);
    // Lookups cover every descendant of parent, not only the newly inflated views. So a view
    // already in parent that carries one of these ids and comes earlier in child order is the one
    // bound.
    return bind(parent);
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.card_personal_profile;
      ConstraintLayout cardPersonalProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalProfile == null) {
        break missingId;
      }

      id = R.id.et_link;
      TextInputEditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.link_layout;
      TextInputLayout linkLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tagLine;
      AppCompatTextView tagLine = ViewBindings.findChildViewById(rootView, id);
      if (tagLine == null) {
        break missingId;
      }

      id = R.id.tagline2;
      AppCompatTextView tagline2 = ViewBindings.findChildViewById(rootView, id);
      if (tagline2 == null) {
        break missingId;
      }

      id = R.id.tagline3;
      AppCompatTextView tagline3 = ViewBindings.findChildViewById(rootView, id);
      if (tagline3 == null) {
        break missingId;
      }

      id = R.id.txt_type;
      AppCompatTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Unlike the other bindings here, rootView is passed uncast, so bind succeeds on any view
      // that contains all nine ids.
      return new ProfileCardBinding(rootView, cardPersonalProfile, etLink, imgBack, linkLayout,
          submit, tagLine, tagline2, tagline3, txtType);
    }
    // id is the last one assigned before the break, naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
