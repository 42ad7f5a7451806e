/*
 * Binds the fragment_connection layout under a ConstraintLayout root: an edit text, two image
 * views, a LinearLayout, a text view and a RecyclerView. Both inflate overloads pass the created
 * root to bind, which looks up the six IDs in field order and builds the binding only when every
 * one resolves. The first missing ID stops the lookups and is thrown as a NullPointerException
 * carrying its resource name.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class FragmentConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView imgFilter;

  @NonNull
  public final AppCompatImageView imgNfc;

  /**
   * A separate view from noNotificationText; both are required, so a layout that keeps only one of
   * them fails bind.
   */
  @NonNull
  public final LinearLayout llNoNoti;

  @NonNull
  public final AppCompatTextView noNotificationText;

  /**
   * Bound as a bare RecyclerView; the adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rvMyConnection;

  /**
   * Parameters follow the lookup order in bind; the two image views share a type, so a swapped
   * argument would compile without error.
   */
  private FragmentConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView imgFilter,
      @NonNull AppCompatImageView imgNfc, @NonNull LinearLayout llNoNoti,
      @NonNull AppCompatTextView noNotificationText, @NonNull RecyclerView rvMyConnection) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgFilter = imgFilter;
    this.imgNfc = imgNfc;
    this.llNoNoti = llNoNoti;
    this.noNotificationText = noNotificationText;
    this.rvMyConnection = rvMyConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, no layout params from one, and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.fragment_connection, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt_search;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_filter;
      AppCompatImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_nfc;
      AppCompatImageView imgNfc = ViewBindings.findChildViewById(rootView, id);
      if (imgNfc == null) {
        break missingId;
      }

      // Example: if edt_search, img_filter and img_nfc resolve but ll_no_noti does not, id is
      // R.id.ll_no_noti and the last two lookups are skipped.
      id = R.id.ll_no_noti;
      LinearLayout llNoNoti = ViewBindings.findChildViewById(rootView, id);
      if (llNoNoti == null) {
        break missingId;
      }

      id = R.id.no_notification_text;
      AppCompatTextView noNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationText == null) {
        break missingId;
      }

      id = R.id.rv_myConnection;
      RecyclerView rvMyConnection = ViewBindings.findChildViewById(rootView, id);
      if (rvMyConnection == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-ConstraintLayout root.
      return new FragmentConnectionBinding((ConstraintLayout) rootView, edtSearch, imgFilter,
          imgNfc, llNoNoti, noNotificationText, rvMyConnection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
