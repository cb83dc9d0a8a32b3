/*
 * Holds a typed reference to the loading layout: its root ConstraintLayout and the LoadingView
 * child. inflate creates layout_loading and passes it to bind, which finds the child by id and
 * throws with its resource name if it is missing.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvanix.ebike.R;
import com.lanvanix.ebike.widget.network.LoadingView;

public final class LayoutLoadingBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final LoadingView lottieLoading;

    private LayoutLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingView lottieLoading) {
        this.rootView = rootView;
        this.lottieLoading = lottieLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view comes back unattached, and the caller places getRoot() wherever
        // the loader should appear.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching happens below, and only when asked,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lottieLoading;
            LoadingView lottieLoading = ViewBindings.findChildViewById(rootView, id);
            if (lottieLoading == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws.
            return new LayoutLoadingBinding((ConstraintLayout) rootView, lottieLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
