/*
 * Holds typed references to the server-error layout: its root ConstraintLayout, an error image, a
 * notice text and a refresh text. inflate creates layout_server_error and hands it to bind. bind
 * finds the three children by id in that order. If one is absent, it throws an exception naming
 * the first missing id, so a layout missing any of them cannot produce a binding.
 */
package com.lanvanix.ebike.databinding;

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

import com.lanvanix.ebike.R;

public final class LayoutServerErrorBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final AppCompatImageView ivError;

    @NonNull public final AppCompatTextView tvNotice;

    @NonNull public final AppCompatTextView tvRefresh;

    private LayoutServerErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivError, @NonNull AppCompatTextView tvNotice,
            @NonNull AppCompatTextView tvRefresh) {
        this.rootView = rootView;
        this.ivError = ivError;
        this.tvNotice = tvNotice;
        this.tvRefresh = tvRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and uses default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutServerErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets the parent provide layout params without adding the
        // view yet. addView then attaches it only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_server_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutServerErrorBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before checking the result, so leaving the block early leaves id
        // pointing at the view that could not be found.
        missingId: {
            id = R.id.ivError;
            AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
            if (ivError == null) {
                break missingId;
            }

            id = R.id.tvNotice;
            AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tvRefresh;
            AppCompatTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new LayoutServerErrorBinding((ConstraintLayout) rootView, ivError, tvNotice,
                    tvRefresh);
        }
        // getResourceName yields the readable id name, so the message names the missing view
        // instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
