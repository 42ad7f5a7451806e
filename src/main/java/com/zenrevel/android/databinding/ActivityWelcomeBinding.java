/*
 * Connects the views of the intro screen to typed fields. inflate builds the layout and passes the
 * root to bind, which finds the dots indicator, both texts, the start button and the pager in that
 * order. Any view not found ends the search, and bind throws with that view's id. Otherwise the
 * private constructor keeps all five beside the root. The fields are final, so a binding always
 * refers to the one view tree it was built from.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenrevel.android.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds the views of activity_welcome: the intro pager, its dots, the page title and text, and the
 * button that advances.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final AppCompatTextView txtStarted;

  @NonNull
  public final ViewPager viewPager;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull AppCompatTextView txtStarted, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.tv = tv;
    this.tv1 = tv1;
    this.txtStarted = txtStarted;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, which the caller then attaches, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the layout's own root is returned. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break jumps over the return to the throw, and id then holds the id of the view that was
    // missing.
    missingId: {
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.txt_started;
      AppCompatTextView txtStarted = ViewBindings.findChildViewById(rootView, id);
      if (txtStarted == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast holds only for this layout's root, so binding another layout's
      // view fails here.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, dotsIndicator, tv, tv1,
          txtStarted, viewPager);
    }
    // For example, a layout without txt_started stops at that lookup and reports
    // com.zenrevel.android:id/txt_started.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
