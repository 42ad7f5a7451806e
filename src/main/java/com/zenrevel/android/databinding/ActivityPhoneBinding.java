/*
 * Binds the views of activity_phone for the phone-entry screen. inflate builds the layout without
 * attaching it, adds it to the parent only when asked, then passes it to bind. bind resolves seven
 * views by id in a fixed order and only then casts the root. It either returns a binding with
 * every field set or throws NullPointerException naming the first id it did not find, so callers
 * never null-check a field. Each lookup searches the whole subtree under the root, which is how
 * countyPicker and edtPhone are found even though they sit inside viewPhone.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;
import com.hbb20.CountryCodePicker;

/**
 * Holds the views of activity_phone. The country picker and the number field sit inside viewPhone,
 * whose background shows the error state.
 */
public final class ActivityPhoneBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  /**
   * Typed as the third-party CountryCodePicker, so a view of another class under county_picker
   * fails with ClassCastException at this assignment.
   */
  @NonNull
  public final CountryCodePicker countyPicker;

  @NonNull
  public final AppCompatEditText edtPhone;

  /**
   * Uses the same email_text_error id as activity_email; an id only has to be unique within one
   * layout.
   */
  @NonNull
  public final TextView emailTextError;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final LinearLayout viewPhone;

  /**
   * Private, so a binding exists only after bind has checked every view.
   */
  private ActivityPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnContinue,
      @NonNull CountryCodePicker countyPicker, @NonNull AppCompatEditText edtPhone,
      @NonNull TextView emailTextError, @NonNull ImageView imageView, @NonNull TextView skipText,
      @NonNull LinearLayout viewPhone) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.countyPicker = countyPicker;
    this.edtPhone = edtPhone;
    this.emailTextError = emailTextError;
    this.imageView = imageView;
    this.skipText = skipText;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the caller has to add the root to a window or
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView attaches on request and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the root is already attached when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups follow the field order and stop at the first null. If both skip_text and
      // view_phone are missing, only skip_text is reported.
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.county_picker;
      // findChildViewById casts to the declared type, so a wrong view class throws here rather
      // than at use.
      CountryCodePicker countyPicker = ViewBindings.findChildViewById(rootView, id);
      if (countyPicker == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      AppCompatEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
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

      id = R.id.skip_text;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      // Last lookup, reached only when all six ids before it were found.
      id = R.id.view_phone;
      LinearLayout viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPhoneBinding((ConstraintLayout) rootView, btnContinue, countyPicker,
          edtPhone, emailTextError, imageView, skipText, viewPhone);
    }
    // id still holds the lookup that failed, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads, for example, Missing required view with ID:
    // com.zenrevel.android:id/view_phone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
