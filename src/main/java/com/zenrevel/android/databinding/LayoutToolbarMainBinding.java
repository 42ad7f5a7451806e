/*
 * Binds the layout_toolbar_main layout, whose root is itself a Toolbar. bind resolves an image
 * view, a LinearLayout and a text view by id, and takes the toolbar from the root with no lookup.
 * It then passes all of them to the private constructor. inflate only creates the tree and defers
 * to bind, and missing children end in a NullPointerException naming the first absent id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;

public final class LayoutToolbarMainBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final LinearLayout llHeaderContainer;

  /**
   * Same object as the root returned by getRoot; both are set from rootView in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtHeader;

  private LayoutToolbarMainBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageView imgHeader, @NonNull LinearLayout llHeaderContainer,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView txtHeader) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.llHeaderContainer = llHeaderContainer;
    this.toolbar = toolbar;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the toolbar without a parent, so it has no layout parameters from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.img_header;
      AppCompatImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.llHeaderContainer;
      LinearLayout llHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderContainer == null) {
        break missingId;
      }

      // The toolbar is the root view, so it is cast rather than looked up. id is not reassigned
      // here, so this step can fail only with a ClassCastException, never the missing-view
      // message.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.txt_header;
      AppCompatTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // rootView and toolbar are passed as the same reference, which keeps getRoot() and the
      // toolbar field identical.
      return new LayoutToolbarMainBinding((Toolbar) rootView, imgHeader, llHeaderContainer, toolbar,
          txtHeader);
    }
    // id holds whichever of img_header, llHeaderContainer or txt_header was checked last before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
