/*
 * Binds the two actions of the connection bottom sheet to typed fields. inflate creates the
 * sheet's view tree, and bind finds the delete and save texts below its LinearLayout root. If
 * either is missing, bind throws naming the id. Otherwise it returns a binding whose getRoot is
 * that LinearLayout.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;

/**
 * Binding for bottom_sheet_connection, the sheet of actions on one connection: save to contacts
 * and delete.
 */
public final class BottomSheetConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final AppCompatTextView save;

  private BottomSheetConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView delete, @NonNull AppCompatTextView save) {
    this.rootView = rootView;
    this.delete = delete;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the sheet's own root is returned. Passing attachToParent as true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConnectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.delete;
      AppCompatTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Unlike the activity bindings, this root is cast to LinearLayout, so bind must receive the
      // sheet layout's root.
      return new BottomSheetConnectionBinding((LinearLayout) rootView, delete, save);
    }
    // If delete is missing, save is never looked up, and the message names
    // com.zenrevel.android:id/delete even when both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
