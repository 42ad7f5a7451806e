/*
 * Holds typed references to the views of the activity_login layout, so callers can reach each view
 * without looking it up themselves. A binding is made either by inflate, which builds the layout
 * and passes its root to bind, or by calling bind on a view tree that already exists. bind finds
 * all nine child views in a fixed order and only then calls the private constructor, so every
 * field of a returned binding is set. A layout that lacks any listed id ends in a
 * NullPointerException that names that id.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the view to display or add to a
   * parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createAcText;

  @NonNull
  public final TextView googleSignup;

  @NonNull
  public final AppCompatTextView iAgree;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView textOr;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView createAcText,
      @NonNull TextView googleSignup, @NonNull AppCompatTextView iAgree,
      @NonNull ImageView loginLogo, @NonNull TextView loginText, @NonNull TextView textOr,
      @NonNull TextView textView, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.createAcText = createAcText;
    this.googleSignup = googleSignup;
    this.iAgree = iAgree;
    this.loginLogo = loginLogo;
    this.loginText = loginText;
    this.textOr = textOr;
    this.textView = textView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asks to attach. Here parent only supplies
    // layout params, and the addView below does the attaching. Passing false makes inflate return
    // the layout's own top view rather than parent, and bind needs that view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true, parent must be non-null; the one-argument inflate always passes
    // null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported.
    int id;
    // Views are checked in declaration order. For example, if login_logo is missing, the first
    // three lookups succeed, the fourth leaves the block with id set to R.id.login_logo, and later
    // ids are never checked.
    missingId: {
      id = R.id.create_ac_text;
      TextView createAcText = ViewBindings.findChildViewById(rootView, id);
      if (createAcText == null) {
        break missingId;
      }

      id = R.id.google_signup;
      TextView googleSignup = ViewBindings.findChildViewById(rootView, id);
      if (googleSignup == null) {
        break missingId;
      }

      id = R.id.iAgree;
      AppCompatTextView iAgree = ViewBindings.findChildViewById(rootView, id);
      if (iAgree == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_text;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.text_or;
      TextView textOr = ViewBindings.findChildViewById(rootView, id);
      if (textOr == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityLoginBinding((ConstraintLayout) rootView, createAcText, googleSignup,
          iAgree, loginLogo, loginText, textOr, textView, view1, view2);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
