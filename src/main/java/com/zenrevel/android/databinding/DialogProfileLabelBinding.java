/*
 * Wraps the dialog_profile_label layout, a ScrollView root, with one typed field per required
 * child view. Both inflate methods feed the inflated root into bind, which looks each child up by
 * ID and hands them to the private constructor. Calling bind directly skips inflation and works on
 * an existing tree. The fields are final, so a binding stays tied to the view tree it was built
 * from.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;

public final class DialogProfileLabelBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText edtCardLabel;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView txtAdd;

  private DialogProfileLabelBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText edtCardLabel, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView txtAdd) {
    this.rootView = rootView;
    this.edtCardLabel = edtCardLabel;
    this.imgBack = imgBack;
    this.tvTitle = tvTitle;
    this.txtAdd = txtAdd;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent
    // while still returning the layout root itself, which bind needs; attaching happens next.
    View root = inflater.inflate(R.layout.dialog_profile_label, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order sets which ID is reported: if edt_card_label exists but img_back does not, id
      // holds R.id.img_back at the break and the message names img_back.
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

      id = R.id.tv_Title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_add;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, even when every child was
      // found.
      return new DialogProfileLabelBinding((ScrollView) rootView, edtCardLabel, imgBack, tvTitle,
          txtAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
