/*
 * Gives typed access to the thirteen child views of the activity_main layout plus its
 * ConstraintLayout root. inflate builds the layout and always ends in bind; bind can also be
 * called on a tree that already exists. bind looks up every view in a fixed order and builds the
 * binding only after all have been found, so no field of a returned binding is null. The first id
 * that cannot be found is turned into its resource name and thrown as a NullPointerException, and
 * any views after it are left unchecked.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four fields are typed as AppCompatImageView (bottomBar, imgMenu, imgNotification, imgTop),
   * plus txtTitle, whose name suggests text but whose type is also an image view. Callers must
   * treat txtTitle as an image view.
   */
  @NonNull
  public final AppCompatImageView bottomBar;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final TextView connectionText;

  /**
   * Typed as a plain FrameLayout, so only FrameLayout and ViewGroup methods are reachable through
   * this field.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final AppCompatImageView txtTitle;

  @NonNull
  public final LinearLayout viewConnection;

  @NonNull
  public final LinearLayout viewMyCard;

  @NonNull
  public final LinearLayout viewProfile;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomBar, @NonNull TextView cardText,
      @NonNull TextView connectionText, @NonNull FrameLayout fragmentContainer,
      @NonNull AppCompatImageView imgMenu, @NonNull AppCompatImageView imgNotification,
      @NonNull AppCompatImageView imgTop, @NonNull LinearLayout llBottomBar,
      @NonNull TextView profileText, @NonNull AppCompatImageView txtTitle,
      @NonNull LinearLayout viewConnection, @NonNull LinearLayout viewMyCard,
      @NonNull LinearLayout viewProfile) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.cardText = cardText;
    this.connectionText = connectionText;
    this.fragmentContainer = fragmentContainer;
    this.imgMenu = imgMenu;
    this.imgNotification = imgNotification;
    this.imgTop = imgTop;
    this.llBottomBar = llBottomBar;
    this.profileText = profileText;
    this.txtTitle = txtTitle;
    this.viewConnection = viewConnection;
    this.viewMyCard = viewMyCard;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is held to false so that inflate returns the layout's own root, which bind requires.
    // parent still shapes the layout params, and the manual addView performs any requested attach.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With attachToParent true, parent must be non-null; the one-argument inflate always passes
    // null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported.
    int id;
    // Because id is reassigned before each lookup, when the block is left it holds the first
    // absent id. For example, if img_top is missing, six lookups succeed and R.id.img_top is what
    // gets reported.
    missingId: {
      id = R.id.bottom_bar;
      AppCompatImageView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.card_text;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.connection_text;
      TextView connectionText = ViewBindings.findChildViewById(rootView, id);
      if (connectionText == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_menu;
      AppCompatImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_notification;
      AppCompatImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.img_top;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.profile_text;
      TextView profileText = ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      // txt_title is read as an AppCompatImageView. If the layout puts another view type under
      // that id, the typed assignment throws ClassCastException before the null check runs.
      AppCompatImageView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_connection;
      LinearLayout viewConnection = ViewBindings.findChildViewById(rootView, id);
      if (viewConnection == null) {
        break missingId;
      }

      id = R.id.view_my_card;
      LinearLayout viewMyCard = ViewBindings.findChildViewById(rootView, id);
      if (viewMyCard == null) {
        break missingId;
      }

      id = R.id.view_profile;
      LinearLayout viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomBar, cardText,
          connectionText, fragmentContainer, imgMenu, imgNotification, imgTop, llBottomBar,
          profileText, txtTitle, viewConnection, viewMyCard, viewProfile);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
