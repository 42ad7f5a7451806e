/*
 * Holds typed references to the seven required views of the dialog_add_card layout under a
 * ConstraintLayout root. inflate builds the tree from the layout and passes its root to bind; bind
 * may also be called alone on an existing tree. bind resolves every id in a fixed order and
 * returns an instance only if all resolve; otherwise it throws with the name of the first id it
 * failed to find.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;

public final class DialogAddCardBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the incoming view to ConstraintLayout, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtCardLabel;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final AppCompatTextView tvSelectProfile;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private DialogAddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtCardLabel, @NonNull AppCompatImageView imgBack,
      @NonNull RecyclerView rvCardList, @NonNull AppCompatTextView tvSelectProfile,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView txtNext, @NonNull View view) {
    this.rootView = rootView;
    this.edtCardLabel = edtCardLabel;
    this.imgBack = imgBack;
    this.rvCardList = rvCardList;
    this.tvSelectProfile = tvSelectProfile;
    this.tvTitle = tvTitle;
    this.txtNext = txtNext;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so no parent layout params are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the root itself; attaching, when
    // asked, is done on the next lines.
    View root = inflater.inflate(R.layout.dialog_add_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's resource; for example, a missing
    // rv_cardList stops the search after two found views and is the one reported.
    missingId: {
      id = R.id.edt_card_label;
      AppCompatEditText edtCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (edtCardLabel == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rv_cardList;
      RecyclerView rvCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.tv_select_profile;
      AppCompatTextView tvSelectProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProfile == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_next;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogAddCardBinding((ConstraintLayout) rootView, edtCardLabel, imgBack,
          rvCardList, tvSelectProfile, tvTitle, txtNext, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
