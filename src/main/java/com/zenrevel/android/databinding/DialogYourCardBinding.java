/*
 * Binds the dialog_your_card layout: a ConstraintLayout root holding a back image, a title text
 * view and a RecyclerView. inflate creates and optionally attaches the tree, then bind confirms
 * all three children exist before building the binding. A missing child raises
 * NullPointerException naming that child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;

public final class DialogYourCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatTextView lblTitle;

  /**
   * The list view itself only; no adapter or layout manager is set here, so callers must supply
   * them before it shows items.
   */
  @NonNull
  public final RecyclerView rvCardList;

  private DialogYourCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatTextView lblTitle,
      @NonNull RecyclerView rvCardList) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.lblTitle = lblTitle;
    this.rvCardList = rvCardList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYourCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no parent view and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYourCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this returns the layout root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_your_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYourCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      AppCompatTextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // Checked last, so its ID is reported only when img_back and lbl_title were both found.
      id = R.id.rv_cardList;
      RecyclerView rvCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvCardList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogYourCardBinding((ConstraintLayout) rootView, imgBack, lblTitle, rvCardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
