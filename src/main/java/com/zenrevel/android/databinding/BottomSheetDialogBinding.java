/*
 * Binds the bottom_sheet_dialog layout's views to typed, final fields. Callers use an inflate
 * overload, which builds the tree and hands its root to bind, or call bind on a tree already
 * inflated. bind looks up all eight required children by id in declaration order and constructs
 * the object only when every one is found; otherwise it throws, naming the first missing id.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;

public final class BottomSheetDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given view to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView activateProfile;

  @NonNull
  public final ImageView bottomSheetImg;

  @NonNull
  public final AppCompatTextView deleteProfile;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatTextView viewEditProfile;

  @NonNull
  public final AppCompatTextView viewProfile;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private BottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView activateProfile, @NonNull ImageView bottomSheetImg,
      @NonNull AppCompatTextView deleteProfile, @NonNull View divider, @NonNull View divider2,
      @NonNull View divider3, @NonNull AppCompatTextView viewEditProfile,
      @NonNull AppCompatTextView viewProfile) {
    this.rootView = rootView;
    this.activateProfile = activateProfile;
    this.bottomSheetImg = bottomSheetImg;
    this.deleteProfile = deleteProfile;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.viewEditProfile = viewEditProfile;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent yet still return the inflated root, not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view: if
    // delete_profile is absent, the message names it and the five later ids are never checked.
    missingId: {
      id = R.id.activate_profile;
      // findChildViewById searches below rootView, not rootView itself, and yields null when
      // nothing matches.
      AppCompatTextView activateProfile = ViewBindings.findChildViewById(rootView, id);
      if (activateProfile == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_img;
      ImageView bottomSheetImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetImg == null) {
        break missingId;
      }

      id = R.id.delete_profile;
      AppCompatTextView deleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (deleteProfile == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.view_edit_profile;
      AppCompatTextView viewEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewEditProfile == null) {
        break missingId;
      }

      id = R.id.view_profile;
      AppCompatTextView viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      return new BottomSheetDialogBinding((LinearLayout) rootView, activateProfile, bottomSheetImg,
          deleteProfile, divider, divider2, divider3, viewEditProfile, viewProfile);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
