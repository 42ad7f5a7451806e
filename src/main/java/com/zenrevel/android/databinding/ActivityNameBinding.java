/*
 * Binds the activity_name layout: a ConstraintLayout root holding a text field, a continue
 * control, four text views and two images. inflate builds the layout and hands its root to bind;
 * bind can also be used alone on an existing tree. bind finds all eight children in a fixed order,
 * and the constructor runs only once all are present, so every field of a returned binding is set.
 * A missing view stops the search and raises a NullPointerException with that view's resource
 * name.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;

public final class ActivityNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView continueBtn;

  /**
   * The only editable view in this binding; it is looked up as AppCompatEditText, so the layout
   * must use that type or a subclass under edtUserName.
   */
  @NonNull
  public final AppCompatEditText edtUserName;

  /**
   * email_text1 to email_text3 and email_text_error are four separate, required text views, each
   * checked on its own.
   */
  @NonNull
  public final TextView emailText1;

  @NonNull
  public final TextView emailText2;

  @NonNull
  public final TextView emailText3;

  @NonNull
  public final TextView emailTextError;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  private ActivityNameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView continueBtn,
      @NonNull AppCompatEditText edtUserName, @NonNull TextView emailText1,
      @NonNull TextView emailText2, @NonNull TextView emailText3, @NonNull TextView emailTextError,
      @NonNull ImageView imageView, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.edtUserName = edtUserName;
    this.emailText1 = emailText1;
    this.emailText2 = emailText2;
    this.emailText3 = emailText3;
    this.emailTextError = emailTextError;
    this.imageView = imageView;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout's own root is returned for bind. parent only supplies
    // layout params, and the addView below does any requested attach.
    View root = inflater.inflate(R.layout.activity_name, parent, false);
    // With attachToParent true, parent must be non-null; the one-argument inflate always passes
    // null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported.
    int id;
    // Lookups follow the field order. For example, if email_text2 is missing, three lookups
    // succeed and R.id.email_text2 is reported, even if imageView is also absent.
    missingId: {
      id = R.id.continue_btn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      AppCompatEditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.email_text1;
      TextView emailText1 = ViewBindings.findChildViewById(rootView, id);
      if (emailText1 == null) {
        break missingId;
      }

      id = R.id.email_text2;
      TextView emailText2 = ViewBindings.findChildViewById(rootView, id);
      if (emailText2 == null) {
        break missingId;
      }

      id = R.id.email_text3;
      TextView emailText3 = ViewBindings.findChildViewById(rootView, id);
      if (emailText3 == null) {
        break missingId;
      }

      id = R.id.email_text_error;
      TextView emailTextError = ViewBindings.findChildViewById(rootView, id);
      if (emailTextError == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Casting the root needs a ConstraintLayout; another root type throws ClassCastException
      // here.
      return new ActivityNameBinding((ConstraintLayout) rootView, continueBtn, edtUserName,
          emailText1, emailText2, emailText3, emailTextError, imageView, imageView2);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
