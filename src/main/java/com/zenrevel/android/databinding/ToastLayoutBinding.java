/*
 * Gives typed access to the views of the toast_layout layout: an icon and a text view inside a
 * LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind finds
 * both children by ID and exposes the root a second time as toastRoot. A missing child causes
 * NullPointerException naming its ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;

public final class ToastLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView toastIcon;

    /**
     * Holds the same object as rootView, because bind assigns the cast root here rather than
     * searching for a child.
     */
    @NonNull
    public final LinearLayout toastRoot;

    @NonNull
    public final TextView toastText;

    private ToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView toastIcon,
            @NonNull LinearLayout toastRoot, @NonNull TextView toastText) {
        this.rootView = rootView;
        this.toastIcon = toastIcon;
        this.toastRoot = toastRoot;
        this.toastText = toastText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the inflated LinearLayout as the result, and attaching is left
        // to the addView call below. attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.toast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.toast_icon;
            ImageView toastIcon = ViewBindings.findChildViewById(rootView, id);
            if (toastIcon == null) {
                break missingId;
            }

            // This cast runs before toast_text is looked up, so a root that is not a LinearLayout
            // throws ClassCastException even when toast_text is missing.
            LinearLayout toastRoot = (LinearLayout) rootView;

            id = R.id.toast_text;
            TextView toastText = ViewBindings.findChildViewById(rootView, id);
            if (toastText == null) {
                break missingId;
            }

            return new ToastLayoutBinding((LinearLayout) rootView, toastIcon, toastRoot, toastText);
        }
        // For example, if toast_icon is found but toast_text is not, id is R.id.toast_text here.
        // That resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
