/*
 * Holds typed references to the views of the fragment_profile layout under a ConstraintLayout
 * root. These are two TextViews, three LinearLayouts, two RecyclerViews, a NestedScrollView and
 * three AppCompatTextViews. inflate builds the tree and delegates to bind, which resolves the
 * eleven children by id in a fixed order and calls the private constructor only when all are
 * present. Because bind is the only path to construction, every public field is non-null for the
 * life of the object, and getRoot returns the bound ConstraintLayout.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCreateProfile;

  @NonNull
  public final TextView btnSortCards;

  @NonNull
  public final LinearLayout llEmptyActive;

  @NonNull
  public final LinearLayout llEmptyData;

  @NonNull
  public final LinearLayout llEmptyInactive;

  @NonNull
  public final AppCompatTextView noNotificationText;

  @NonNull
  public final RecyclerView rvActiveProfiles;

  @NonNull
  public final RecyclerView rvDeactiveProfiles;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView txtActive;

  @NonNull
  public final AppCompatTextView txtDeactive;

  /**
   * Stores references only. The argument order must match the call in bind, because several
   * parameters share a type and a swapped pair would still compile.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCreateProfile, @NonNull TextView btnSortCards,
      @NonNull LinearLayout llEmptyActive, @NonNull LinearLayout llEmptyData,
      @NonNull LinearLayout llEmptyInactive, @NonNull AppCompatTextView noNotificationText,
      @NonNull RecyclerView rvActiveProfiles, @NonNull RecyclerView rvDeactiveProfiles,
      @NonNull NestedScrollView scroll, @NonNull AppCompatTextView txtActive,
      @NonNull AppCompatTextView txtDeactive) {
    this.rootView = rootView;
    this.btnCreateProfile = btnCreateProfile;
    this.btnSortCards = btnSortCards;
    this.llEmptyActive = llEmptyActive;
    this.llEmptyData = llEmptyData;
    this.llEmptyInactive = llEmptyInactive;
    this.noNotificationText = noNotificationText;
    this.rvActiveProfiles = rvActiveProfiles;
    this.rvDeactiveProfiles = rvDeactiveProfiles;
    this.scroll = scroll;
    this.txtActive = txtActive;
    this.txtDeactive = txtDeactive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the returned root gets no layout parameters from
    // a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the view is added afterwards, so the value returned here is the
    // layout's root rather than the parent, as the ConstraintLayout cast in bind needs. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_create_profile;
      TextView btnCreateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateProfile == null) {
        break missingId;
      }

      // Ids are checked in this order, so when several views are missing the earliest one is
      // reported; for example, with both ll_emptyData and scroll absent, the exception names
      // ll_emptyData.
      id = R.id.btn_sortCards;
      TextView btnSortCards = ViewBindings.findChildViewById(rootView, id);
      if (btnSortCards == null) {
        break missingId;
      }

      id = R.id.ll_emptyActive;
      LinearLayout llEmptyActive = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyActive == null) {
        break missingId;
      }

      id = R.id.ll_emptyData;
      LinearLayout llEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyData == null) {
        break missingId;
      }

      id = R.id.ll_emptyInactive;
      LinearLayout llEmptyInactive = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyInactive == null) {
        break missingId;
      }

      id = R.id.no_notification_text;
      AppCompatTextView noNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationText == null) {
        break missingId;
      }

      id = R.id.rv_active_profiles;
      RecyclerView rvActiveProfiles = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveProfiles == null) {
        break missingId;
      }

      id = R.id.rv_deactive_profiles;
      RecyclerView rvDeactiveProfiles = ViewBindings.findChildViewById(rootView, id);
      if (rvDeactiveProfiles == null) {
        break missingId;
      }

      // Like every other lookup here, this one starts from rootView, not from any container found
      // earlier.
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.txt_active;
      AppCompatTextView txtActive = ViewBindings.findChildViewById(rootView, id);
      if (txtActive == null) {
        break missingId;
      }

      id = R.id.txt_deactive;
      AppCompatTextView txtDeactive = ViewBindings.findChildViewById(rootView, id);
      if (txtDeactive == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a view that is not a
      // ConstraintLayout or subclass, and only after all eleven lookups succeeded.
      return new FragmentProfileBinding((ConstraintLayout) rootView, btnCreateProfile, btnSortCards,
          llEmptyActive, llEmptyData, llEmptyInactive, noNotificationText, rvActiveProfiles,
          rvDeactiveProfiles, scroll, txtActive, txtDeactive);
    }
    // getResourceName maps the numeric id back to its package-qualified name for the message. The
    // failure is an unchecked NullPointerException, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
