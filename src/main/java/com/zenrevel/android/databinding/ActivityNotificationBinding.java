/*
 * Maps the activity_notification layout to five typed fields under a ConstraintLayout root: a back
 * image, an empty-state container and its text, a RecyclerView and a title. inflate builds the
 * layout and passes its root to bind. bind resolves each id in order and constructs the binding
 * only when all five are found. A missing id is turned into its resource name and thrown as a
 * NullPointerException.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * llNoNoti and rvNotification are both required, so the layout must contain both views whatever
   * content is shown.
   */
  @NonNull
  public final LinearLayout llNoNoti;

  @NonNull
  public final AppCompatTextView noNotificationText;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull LinearLayout llNoNoti,
      @NonNull AppCompatTextView noNotificationText, @NonNull RecyclerView rvNotification,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llNoNoti = llNoNoti;
    this.noNotificationText = noNotificationText;
    this.rvNotification = rvNotification;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root for bind, while parent
    // still supplies layout params. The addView below handles any requested attach.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // With attachToParent true, parent must be non-null; the one-argument inflate always passes
    // null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported.
    int id;
    // The first absent id wins. For example, if no_notification_text is missing, two lookups
    // succeed and that id is reported.
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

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

      id = R.id.rv_notification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.txt_title;
      // R.id.txt_title names one id shared by name across layouts; in this layout it must be an
      // AppCompatTextView, or the typed assignment throws ClassCastException.
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or this cast throws ClassCastException.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, imgBack, llNoNoti,
          noNotificationText, rvNotification, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
