/*
 * Gives typed access to the four required views of the dialog_choose_app layout, whose root is a
 * LinearLayout. Either inflate overload creates the tree and hands it to bind; bind can also wrap
 * a tree the caller already has. Lookups run in declaration order, and the first missing one
 * aborts with an exception instead of a partial binding.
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

public final class DialogChooseAppBinding implements ViewBinding {
  /**
   * Must be a LinearLayout: bind casts to it, throwing ClassCastException otherwise.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomSheetImg;

  @NonNull
  public final LinearLayout lytCameraPick;

  @NonNull
  public final LinearLayout lytGalleryPick;

  @NonNull
  public final AppCompatTextView tag;

  private DialogChooseAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomSheetImg,
      @NonNull LinearLayout lytCameraPick, @NonNull LinearLayout lytGalleryPick,
      @NonNull AppCompatTextView tag) {
    this.rootView = rootView;
    this.bottomSheetImg = bottomSheetImg;
    this.lytCameraPick = lytCameraPick;
    this.lytGalleryPick = lytGalleryPick;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_app, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAppBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the throw below can report which view was missing; if
    // lytGalleryPick is absent, for instance, its name is reported after two successful lookups.
    missingId: {
      id = R.id.bottom_sheet_img;
      ImageView bottomSheetImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetImg == null) {
        break missingId;
      }

      id = R.id.lytCameraPick;
      LinearLayout lytCameraPick = ViewBindings.findChildViewById(rootView, id);
      if (lytCameraPick == null) {
        break missingId;
      }

      id = R.id.lytGalleryPick;
      LinearLayout lytGalleryPick = ViewBindings.findChildViewById(rootView, id);
      if (lytGalleryPick == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new DialogChooseAppBinding((LinearLayout) rootView, bottomSheetImg, lytCameraPick,
          lytGalleryPick, tag);
    }
    // Resolves the failing id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
