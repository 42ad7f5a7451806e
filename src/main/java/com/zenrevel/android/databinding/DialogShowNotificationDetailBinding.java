/*
 * Maps the dialog_show_notification_detail layout onto nine typed fields under a ConstraintLayout
 * root: a MaterialCardView, several text views and an image view. Both inflate overloads end in
 * bind, which searches the tree for each ID in field order and constructs the binding only after
 * all nine are found. On the first missing view, bind converts its ID to a resource name and
 * throws NullPointerException. A layout that drops any of these views therefore fails at bind
 * time, not at first field access.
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
import com.google.android.material.card.MaterialCardView;

public final class DialogShowNotificationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found as a child of the root; this is a separate view from the root itself.
   */
  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView txtAccept;

  @NonNull
  public final TextView txtReject;

  @NonNull
  public final AppCompatImageView userImageView;

  /**
   * Argument order matches the field order and bind's lookup order; swapping two TextView
   * arguments would still compile, so keep them aligned.
   */
  private DialogShowNotificationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView materialCardView, @NonNull TextView tvBusiness,
      @NonNull TextView tvDesignation, @NonNull TextView tvEmail, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView txtAccept, @NonNull TextView txtReject,
      @NonNull AppCompatImageView userImageView) {
    this.rootView = rootView;
    this.materialCardView = materialCardView;
    this.tvBusiness = tvBusiness;
    this.tvDesignation = tvDesignation;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.txtAccept = txtAccept;
    this.txtReject = txtReject;
    this.userImageView = userImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params, so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.dialog_show_notification_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowNotificationDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.materialCardView;
      // findChildViewById returns null rather than throwing when the ID is absent, and the check
      // below turns that into a break.
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_Designation;
      TextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_Name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Example: if every view through tv_Number is found but txtAccept is missing, id is
      // R.id.txtAccept at the break and the message names txtAccept.
      id = R.id.txtAccept;
      TextView txtAccept = ViewBindings.findChildViewById(rootView, id);
      if (txtAccept == null) {
        break missingId;
      }

      id = R.id.txtReject;
      TextView txtReject = ViewBindings.findChildViewById(rootView, id);
      if (txtReject == null) {
        break missingId;
      }

      id = R.id.user_imageView;
      AppCompatImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new DialogShowNotificationDetailBinding((ConstraintLayout) rootView, materialCardView,
          tvBusiness, tvDesignation, tvEmail, tvName, tvNumber, txtAccept, txtReject, userImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended; for example, the full name
    // of user_imageView when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
