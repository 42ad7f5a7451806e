/*
 * Gives typed access to the dialog_scancard layout: a ScrollView root with one image and four text
 * views. inflate builds the tree and defers to bind. bind resolves the five children in
 * declaration order and stops at the first absent one; otherwise it returns a binding holding the
 * root and all five references.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;

public final class DialogScancardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TextView tvAddVirtualCard;

  @NonNull
  public final TextView tvLinkNFC;

  @NonNull
  public final TextView tvLinkQr;

  @NonNull
  public final TextView txtOr;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private DialogScancardBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView imgBack,
      @NonNull TextView tvAddVirtualCard, @NonNull TextView tvLinkNFC, @NonNull TextView tvLinkQr,
      @NonNull TextView txtOr) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvAddVirtualCard = tvAddVirtualCard;
    this.tvLinkNFC = tvLinkNFC;
    this.tvLinkQr = tvLinkQr;
    this.txtOr = txtOr;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScancardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScancardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; the root is not attached by
    // this call.
    View root = inflater.inflate(R.layout.dialog_scancard, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScancardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_add_virtual_card;
      TextView tvAddVirtualCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVirtualCard == null) {
        break missingId;
      }

      // Example: a layout lacking both tv_link_NFC and tv_link_qr fails here, and the message
      // names tv_link_NFC because it is checked first.
      id = R.id.tv_link_NFC;
      TextView tvLinkNFC = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkNFC == null) {
        break missingId;
      }

      id = R.id.tv_link_qr;
      TextView tvLinkQr = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkQr == null) {
        break missingId;
      }

      id = R.id.txt_or;
      TextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException for a
      // non-ScrollView root.
      return new DialogScancardBinding((ScrollView) rootView, imgBack, tvAddVirtualCard, tvLinkNFC,
          tvLinkQr, txtOr);
    }
    // Reached only via break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
