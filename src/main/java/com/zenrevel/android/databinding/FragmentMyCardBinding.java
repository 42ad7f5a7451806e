/*
 * Holds typed references to the views of the fragment_my_card layout, whose root is a ScrollView.
 * Either inflate overload builds the view tree and hands its root to bind. bind finds each
 * required child by id and stops at the first absent one. When all are present it passes them to
 * the private constructor, so every public field is non-null in a built instance, and getRoot
 * returns the same ScrollView that was bound.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;

public final class FragmentMyCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnCreateProfile;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private FragmentMyCardBinding(@NonNull ScrollView rootView, @NonNull TextView btnCreateProfile,
      @NonNull RecyclerView rvCard, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCreateProfile = btnCreateProfile;
    this.rvCard = rvCard;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds the root without layout parameters taken from a
    // container, and nothing is attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind casts.
    // The parent, when given, only supplies layout parameters. Attaching happens on the next
    // lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_create_profile;
      TextView btnCreateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateProfile == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ScrollView, even after
      // all four children were found.
      return new FragmentMyCardBinding((ScrollView) rootView, btnCreateProfile, rvCard, tvMessage,
          tvTitle);
    }
    // getResourceName turns the numeric id back into its package-qualified name; for example, if
    // rv_card is absent, the message names rv_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
