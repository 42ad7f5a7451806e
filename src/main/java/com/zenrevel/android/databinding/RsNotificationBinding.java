/*
 * Gives typed access to the views of the rs_notification layout, a LinearLayout root with one
 * image view and two text views. The inflate overloads create the tree and pass its root to bind.
 * bind requires all three children, checking img_delete, notification_message and
 * notification_title in that order. It throws NullPointerException naming the first one absent, so
 * a binding exists only after all three checks succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevel.android.R;

public final class RsNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgDelete;

    @NonNull
    public final AppCompatTextView notificationMessage;

    @NonNull
    public final AppCompatTextView notificationTitle;

    private RsNotificationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgDelete,
            @NonNull AppCompatTextView notificationMessage, @NonNull AppCompatTextView notificationTitle) {
        this.rootView = rootView;
        this.imgDelete = imgDelete;
        this.notificationMessage = notificationMessage;
        this.notificationTitle = notificationTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RsNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflated row as the return value; the parent is used only for
        // its layout parameters. Attaching is done separately, and attachToParent true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.rs_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RsNotificationBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.img_delete;
            AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.notification_message;
            AppCompatTextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
            if (notificationMessage == null) {
                break missingId;
            }

            // This title lookup runs last, so it is reported only when both img_delete and
            // notification_message were found.
            id = R.id.notification_title;
            AppCompatTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the view passed to bind has a
            // different type. It runs only once all three children are found.
            return new RsNotificationBinding((LinearLayout) rootView, imgDelete, notificationMessage,
                    notificationTitle);
        }
        // For example, if img_delete is present but notification_message is not, id stays
        // R.id.notification_message. The exception message then carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
