/*
 * Gives typed access to the views of the rs_my_cardlist layout so callers do not have to look each
 * one up themselves. Both inflate overloads build the view tree from the layout and pass its root
 * to bind. bind finds the text view, the image view and the plain view by ID, and reuses the root
 * itself as cardRoot. If a child is missing, bind throws NullPointerException, so a binding is
 * created only after every child has passed its null check.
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

public final class RsMyCardlistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView cardName;

    /**
     * Holds the same object as rootView. bind assigns the cast root here instead of searching the
     * children for it.
     */
    @NonNull
    public final ConstraintLayout cardRoot;

    @NonNull
    public final AppCompatImageView imgRight;

    @NonNull
    public final View view;

    private RsMyCardlistBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView cardName,
            @NonNull ConstraintLayout cardRoot, @NonNull AppCompatImageView imgRight, @NonNull View view) {
        this.rootView = rootView;
        this.cardName = cardName;
        this.cardRoot = cardRoot;
        this.imgRight = imgRight;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RsMyCardlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RsMyCardlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the new view as the return value, while the
        // parent still supplies layout parameters. Attaching is then done by hand. Passing
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.rs_my_cardlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RsMyCardlistBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.card_name;
            AppCompatTextView cardName = ViewBindings.findChildViewById(rootView, id);
            if (cardName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout, before the remaining children are checked.
            ConstraintLayout cardRoot = (ConstraintLayout) rootView;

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

            return new RsMyCardlistBinding((ConstraintLayout) rootView, cardName, cardRoot, imgRight, view);
        }
        // id still holds the ID of the lookup that failed. For example, if card_name is found but
        // img_right is not, id equals R.id.img_right and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
