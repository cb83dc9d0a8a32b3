/*
 * Holds typed references to the empty-state layout: its root ConstraintLayout, an image and a
 * notice text. inflate builds the layout_data_empty tree and hands it to bind. bind looks up each
 * child by id and throws as soon as one is absent, naming that view's resource.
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

public final class LayoutDataEmptyBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final AppCompatImageView ivEmpty;

    @NonNull public final AppCompatTextView tvNotice;

    private LayoutDataEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatTextView tvNotice) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.tvNotice = tvNotice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached view with no parent. The caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when a parent is given, so the parent still supplies
        // layout params. Attaching is done by addView afterwards, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_data_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDataEmptyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before its null check, so on break id holds the first
        // missing view. For example, if ivEmpty is found but tvNotice is not, the message names
        // tvNotice.
        missingId: {
            id = R.id.ivEmpty;
            AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.tvNotice;
            AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            // Casting assumes the root of this layout is a ConstraintLayout. Any other root type
            // throws ClassCastException here.
            return new LayoutDataEmptyBinding((ConstraintLayout) rootView, ivEmpty, tvNotice);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
