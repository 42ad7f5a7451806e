/*
 * Binds the flash_card_layout_back layout, a ConstraintLayout root with one ImageView. The inflate
 * overloads build the tree and pass its root to bind, which requires iv_Qrcode and throws
 * NullPointerException naming it when absent.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;

public final class FlashCardLayoutBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  private FlashCardLayoutBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQrcode) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashCardLayoutBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashCardLayoutBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root even when a parent is given, because attach is false; addView below
    // attaches it on request.
    View root = inflater.inflate(R.layout.flash_card_layout_back, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashCardLayoutBackBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_Qrcode;
      // Searched among the root's descendants; with a single required view, iv_Qrcode is the only
      // ID that can reach the throw.
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      return new FlashCardLayoutBackBinding((ConstraintLayout) rootView, ivQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
