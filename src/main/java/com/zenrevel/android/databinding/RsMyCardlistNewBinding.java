/*
 * Gives typed access to the views of the rs_my_cardlist_new layout. It has the same set of
 * children as the card list row plus a second text view, desc. The inflate overloads create the
 * tree and hand its root to bind. bind checks four children in a fixed order (card_name, desc,
 * img_right, view) and treats the root itself as cardRoot. A missing child stops binding with
 * NullPointerException, so callers receive either a complete binding or an exception.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;

public final class RsMyCardlistNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView cardName;

    @NonNull
    public final ConstraintLayout cardRoot;

    /**
     * Filled from the child with ID desc. bind looks this up after card_name and before img_right,
     * so that order decides which missing ID is reported first.
     */
    @NonNull
    public final AppCompatTextView desc;

    @NonNull
    public final AppCompatImageView imgRight;

    @NonNull
    public final View view;

    private RsMyCardlistNewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView cardName,
            @NonNull ConstraintLayout cardRoot, @NonNull AppCompatTextView desc,
            @NonNull AppCompatImageView imgRight, @NonNull View view) {
        this.rootView = rootView;
        this.cardName = cardName;
        this.cardRoot = cardRoot;
        this.desc = desc;
        this.imgRight = imgRight;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RsMyCardlistNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RsMyCardlistNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters here. attachToParent controls the addView
        // call that follows, and a true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.rs_my_cardlist_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RsMyCardlistNewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.card_name;
            AppCompatTextView cardName = ViewBindings.findChildViewById(rootView, id);
            if (cardName == null) {
                break missingId;
            }

            // cardRoot is the root view itself, not a separate child. The cast throws
            // ClassCastException if the view passed to bind is not a ConstraintLayout.
            ConstraintLayout cardRoot = (ConstraintLayout) rootView;

            id = R.id.desc;
            AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.img_right;
            AppCompatImageView imgRight = ViewBindings.findChildViewById(rootView, id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // rootView and cardRoot both receive the same cast root, so getRoot() and cardRoot
            // refer to one view.
            return new RsMyCardlistNewBinding((ConstraintLayout) rootView, cardName, cardRoot, desc, imgRight, view);
        }
        // If card_name is present but desc is absent, the break leaves id at R.id.desc.
        // getResourceName then turns that ID into the name used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
