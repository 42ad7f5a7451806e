/*
 * Gives typed access to the views of the rs_profile layout under a MaterialCardView root. It holds
 * the same five children as the connection card plus a designation text view. The inflate
 * overloads build the tree from the layout and give its root to bind. bind looks up six children
 * in a fixed order and stops at the first missing one with NullPointerException naming its ID.
 * Only when all six are found does it cast the root and build the binding, so each field has
 * passed a null check.
 */
package com.zenrevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;
import com.google.android.material.card.MaterialCardView;

public final class RsProfileBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView imgActive;

    @NonNull
    public final AppCompatImageView imgCard;

    /**
     * Typed as CardView. The unchecked generic result of findChildViewById is cast on assignment,
     * so a different view type under ivImage throws ClassCastException during bind.
     */
    @NonNull
    public final CardView ivImage;

    @NonNull
    public final AppCompatTextView tvCompanyname;

    @NonNull
    public final AppCompatTextView tvDesignation;

    @NonNull
    public final AppCompatTextView tvName;

    private RsProfileBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView imgActive,
            @NonNull AppCompatImageView imgCard, @NonNull CardView ivImage,
            @NonNull AppCompatTextView tvCompanyname, @NonNull AppCompatTextView tvDesignation,
            @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.imgActive = imgActive;
        this.imgCard = imgCard;
        this.ivImage = ivImage;
        this.tvCompanyname = tvCompanyname;
        this.tvDesignation = tvDesignation;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RsProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RsProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the card itself while still taking layout
        // parameters from the parent. addView below attaches it only on request, and
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.rs_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RsProfileBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        // The order of the blocks below (img_active, img_card, ivImage, tvCompanyname,
        // tvDesignation, tvName) decides which ID is reported when several children are missing.
        // Only the first missing one appears in the message.
        missingId: {
            id = R.id.img_active;
            AppCompatImageView imgActive = ViewBindings.findChildViewById(rootView, id);
            if (imgActive == null) {
                break missingId;
            }

            id = R.id.img_card;
            AppCompatImageView imgCard = ViewBindings.findChildViewById(rootView, id);
            if (imgCard == null) {
                break missingId;
            }

            id = R.id.ivImage;
            CardView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvCompanyname;
            AppCompatTextView tvCompanyname = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyname == null) {
                break missingId;
            }

            id = R.id.tvDesignation;
            AppCompatTextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
            if (tvDesignation == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast comes after every lookup, so a missing child is reported in preference
            // to a root that is not a MaterialCardView.
            return new RsProfileBinding((MaterialCardView) rootView, imgActive, imgCard, ivImage, tvCompanyname,
                    tvDesignation, tvName);
        }
        // For example, if the first four children exist but tvDesignation does not, the break
        // leaves id at R.id.tvDesignation. tvName is never searched in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
