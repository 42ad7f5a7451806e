/*
 * Binds the flash_card_layout_front layout: three text views under a ConstraintLayout root, plus
 * rootCard, which is the root itself. bind checks card_status, type and user in that order and
 * throws NullPointerException with the first missing ID. inflate funnels into bind after creating
 * the tree.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;

public final class FlashCardLayoutFrontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardStatus;

  /**
   * The same object as rootView and getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout rootCard;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView user;

  private FlashCardLayoutFrontBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardStatus, @NonNull ConstraintLayout rootCard, @NonNull TextView type,
      @NonNull TextView user) {
    this.rootView = rootView;
    this.cardStatus = cardStatus;
    this.rootCard = rootCard;
    this.type = type;
    this.user = user;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashCardLayoutFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashCardLayoutFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is the returned view and bind can cast it.
    View root = inflater.inflate(R.layout.flash_card_layout_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashCardLayoutFrontBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_status;
      TextView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      // There is no lookup for rootCard: the root is the view, so it is cast directly. The cast
      // happens before type and user are checked, so a non-ConstraintLayout root throws
      // ClassCastException even if those views are missing.
      ConstraintLayout rootCard = (ConstraintLayout) rootView;

      // Example: with card_status present and type absent, the throw names type and user is never
      // looked up.
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      return new FlashCardLayoutFrontBinding((ConstraintLayout) rootView, cardStatus, rootCard,
          type, user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
