/*
 * Binds the dialog_readyscan layout, rooted at a ConstraintLayout, to five typed view fields.
 * Inflation goes through the three-argument inflate, which creates the tree, optionally adds it to
 * a parent, then calls bind. bind checks each child ID in turn and builds the instance only when
 * all five are present; otherwise it throws with the first missing ID.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;

public final class DialogReadyscanBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout, narrowing the ViewBinding return
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgScan;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView txtCancel;

  private DialogReadyscanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgScan,
      @NonNull TextView tvMessage, @NonNull AppCompatTextView tvTitle, @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgScan = imgScan;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadyscanBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent and no attach, the caller is responsible for placing
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadyscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root, not the parent; addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.dialog_readyscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadyscanBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_scan;
      // img_scan is checked after img_back, so when both are absent the exception names img_back.
      AppCompatImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      return new DialogReadyscanBinding((ConstraintLayout) rootView, imgBack, imgScan, tvMessage,
          tvTitle, txtCancel);
    }
    // getResourceName gives the full package:type/entry name, so a missing txt_cancel is reported
    // by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
