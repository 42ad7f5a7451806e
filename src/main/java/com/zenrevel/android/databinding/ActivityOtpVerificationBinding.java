/*
 * Binds the activity_otp_verification layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout. Its eleven children include an OtpView code-entry widget and two
 * AppCompatTextViews for resend and seconds. inflate builds the layout and always finishes in
 * bind, which checks each child id in a fixed order before constructing the binding. Every field
 * of a returned binding is therefore non-null. The first missing id is turned into its resource
 * name and thrown as a NullPointerException.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;
import com.mukesh.OtpView;

public final class ActivityOtpVerificationBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, which getRoot returns and which bind casts to, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final TextView emailText1;

  @NonNull
  public final TextView emailText2;

  @NonNull
  public final TextView emailText3;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBack;

  /**
   * OtpView is a library widget class; the layout must place that exact type or a subclass under
   * the otpView id.
   */
  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final AppCompatTextView tvResendCode;

  @NonNull
  public final AppCompatTextView tvSeconds;

  private ActivityOtpVerificationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnVerify, @NonNull TextView emailText1, @NonNull TextView emailText2,
      @NonNull TextView emailText3, @NonNull ImageView imageView2, @NonNull ImageView ivBack,
      @NonNull OtpView otpView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull AppCompatTextView tvResendCode, @NonNull AppCompatTextView tvSeconds) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.emailText1 = emailText1;
    this.emailText2 = emailText2;
    this.emailText3 = emailText3;
    this.imageView2 = imageView2;
    this.ivBack = ivBack;
    this.otpView = otpView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvResendCode = tvResendCode;
    this.tvSeconds = tvSeconds;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the NestedScrollView itself rather than parent, which
    // bind needs. The addView below performs any requested attach.
    View root = inflater.inflate(R.layout.activity_otp_verification, parent, false);
    // With attachToParent true, parent must be non-null; the one-argument inflate always passes
    // null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported.
    int id;
    // Eleven lookups run in field order, and id always holds the one being tried. For example, if
    // otpView is missing, six lookups succeed, R.id.otpView is reported, and tvResendCode and
    // tvSeconds are never looked up.
    missingId: {
      id = R.id.btnVerify;
      TextView btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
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

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.otpView;
      // If the view under otpView is not an OtpView, the typed assignment throws
      // ClassCastException before the null check.
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      AppCompatTextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      AppCompatTextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated or supplied root is not a
      // NestedScrollView.
      return new ActivityOtpVerificationBinding((NestedScrollView) rootView, btnVerify, emailText1,
          emailText2, emailText3, imageView2, ivBack, otpView, textView2, textView3, tvResendCode,
          tvSeconds);
    }
    // getResourceName turns the int id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
