/*
 * Binds the rs_card_detail layout under a ConstraintLayout root. It holds a flip view, six image
 * views, five text views and two included sub-layouts that get their own bindings. inflate creates
 * the tree and delegates to bind, which resolves the children by id in a fixed order. For each
 * include it finds the included root as a plain View, passes it to that nested binding's bind, and
 * keeps the binding object rather than the view. The private constructor runs only when every
 * lookup succeeds, so all fields are non-null in a built instance.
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
import com.wajahatkarim3.easyflipview.EasyFlipView;

public final class RsCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyFlipView easyFlipView;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgNfc;

  @NonNull
  public final AppCompatImageView imgOff;

  @NonNull
  public final AppCompatImageView imgOn;

  @NonNull
  public final AppCompatImageView imgQr;

  @NonNull
  public final AppCompatImageView imgShare;

  /**
   * A binding object rather than a view, built by passing the view found under layout_back to
   * FlashCardLayoutBackBinding.bind; the included layout's children are reached through its
   * fields.
   */
  @NonNull
  public final FlashCardLayoutBackBinding layoutBack;

  @NonNull
  public final FlashCardLayoutFrontBinding layoutFront;

  @NonNull
  public final AppCompatTextView txt;

  @NonNull
  public final AppCompatTextView txtCardLabel;

  @NonNull
  public final AppCompatTextView txtCardName;

  @NonNull
  public final AppCompatTextView txtCardStatus;

  @NonNull
  public final AppCompatTextView txtChange;

  private RsCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyFlipView easyFlipView, @NonNull AppCompatImageView imgDelete,
      @NonNull AppCompatImageView imgNfc, @NonNull AppCompatImageView imgOff,
      @NonNull AppCompatImageView imgOn, @NonNull AppCompatImageView imgQr,
      @NonNull AppCompatImageView imgShare, @NonNull FlashCardLayoutBackBinding layoutBack,
      @NonNull FlashCardLayoutFrontBinding layoutFront, @NonNull AppCompatTextView txt,
      @NonNull AppCompatTextView txtCardLabel, @NonNull AppCompatTextView txtCardName,
      @NonNull AppCompatTextView txtCardStatus, @NonNull AppCompatTextView txtChange) {
    this.rootView = rootView;
    this.easyFlipView = easyFlipView;
    this.imgDelete = imgDelete;
    this.imgNfc = imgNfc;
    this.imgOff = imgOff;
    this.imgOn = imgOn;
    this.imgQr = imgQr;
    this.imgShare = imgShare;
    this.layoutBack = layoutBack;
    this.layoutFront = layoutFront;
    this.txt = txt;
    this.txtCardLabel = txtCardLabel;
    this.txtCardName = txtCardName;
    this.txtCardStatus = txtCardStatus;
    this.txtChange = txtChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RsCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RsCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts. The parent
    // only contributes layout parameters, and attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.rs_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RsCardDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order decides which id the exception names when several are absent: easy_flipView
      // is checked first and txt_change last.
      id = R.id.easy_flipView;
      EasyFlipView easyFlipView = ViewBindings.findChildViewById(rootView, id);
      if (easyFlipView == null) {
        break missingId;
      }

      id = R.id.img_delete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_nfc;
      AppCompatImageView imgNfc = ViewBindings.findChildViewById(rootView, id);
      if (imgNfc == null) {
        break missingId;
      }

      id = R.id.img_off;
      AppCompatImageView imgOff = ViewBindings.findChildViewById(rootView, id);
      if (imgOff == null) {
        break missingId;
      }

      id = R.id.img_on;
      AppCompatImageView imgOn = ViewBindings.findChildViewById(rootView, id);
      if (imgOn == null) {
        break missingId;
      }

      id = R.id.img_qr;
      AppCompatImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layout_back;
      // Typed as View because only the included layout's root is needed here; its own children are
      // resolved by the nested bind.
      View layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method. The labelled block
      // only handles ids missing at this level, which it reaches through break.
      FlashCardLayoutBackBinding binding_layoutBack = FlashCardLayoutBackBinding.bind(layoutBack);

      id = R.id.layout_front;
      View layoutFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutFront == null) {
        break missingId;
      }
      // The front include is bound after the back, so a problem in the back layout surfaces before
      // one in the front.
      FlashCardLayoutFrontBinding binding_layoutFront = FlashCardLayoutFrontBinding.bind(layoutFront);

      id = R.id.txt_;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_card_label;
      AppCompatTextView txtCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCardLabel == null) {
        break missingId;
      }

      id = R.id.txt_card_name;
      AppCompatTextView txtCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardName == null) {
        break missingId;
      }

      id = R.id.txt_card_status;
      AppCompatTextView txtCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCardStatus == null) {
        break missingId;
      }

      id = R.id.txt_change;
      AppCompatTextView txtChange = ViewBindings.findChildViewById(rootView, id);
      if (txtChange == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after both nested bindings were built; a root of
      // another type fails here with ClassCastException.
      return new RsCardDetailBinding((ConstraintLayout) rootView, easyFlipView, imgDelete, imgNfc,
          imgOff, imgOn, imgQr, imgShare, binding_layoutBack, binding_layoutFront, txt,
          txtCardLabel, txtCardName, txtCardStatus, txtChange);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
