/*
 * Holds direct references to the fourteen child views of R.layout.fragment_person and to its
 * ConstraintLayout root, so callers need no findViewById calls of their own. Both inflate
 * overloads inflate that layout and pass the root to bind. bind looks up every child by ID and
 * throws if any one is absent; only then does it call the private constructor. The object never
 * changes after that, and each field points into that one inflated hierarchy, so a fresh inflation
 * needs a fresh binding.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvanix.ebike.R;
import com.lanvanix.ebike.widget.network.NetworkLayout;

public final class FragmentPersonBinding implements ViewBinding {
    /**
     * bind casts the view it receives to ConstraintLayout, so a root of any other class fails with
     * ClassCastException before this field is ever set.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clNickname;

    @NonNull
    public final ConstraintLayout clPhone;

    @NonNull
    public final ConstraintLayout clPortrait;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final EditText etNickname;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPortrait;

    /**
     * Typed as the app's NetworkLayout, so a view that has this ID but a different class makes
     * bind throw ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final NetworkLayout networkLayout;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneNum;

    @NonNull
    public final TextView tvPortrait;

    @NonNull
    public final TextView tvSignOut;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null.
     */
    private FragmentPersonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clNickname, @NonNull ConstraintLayout clPhone,
            @NonNull ConstraintLayout clPortrait, @NonNull ConstraintLayout clTop,
            @NonNull EditText etNickname, @NonNull ImageView ivBack, @NonNull ImageView ivPortrait,
            @NonNull NetworkLayout networkLayout, @NonNull TextView tvLogout,
            @NonNull TextView tvNickname, @NonNull TextView tvPhone, @NonNull TextView tvPhoneNum,
            @NonNull TextView tvPortrait, @NonNull TextView tvSignOut) {
        this.rootView = rootView;
        this.clNickname = clNickname;
        this.clPhone = clPhone;
        this.clPortrait = clPortrait;
        this.clTop = clTop;
        this.etNickname = etNickname;
        this.ivBack = ivBack;
        this.ivPortrait = ivPortrait;
        this.networkLayout = networkLayout;
        this.tvLogout = tvLogout;
        this.tvNickname = tvNickname;
        this.tvPhone = tvPhone;
        this.tvPhoneNum = tvPhoneNum;
        this.tvPortrait = tvPortrait;
        this.tvSignOut = tvSignOut;
    }

    /**
     * Meets the ViewBinding contract by returning the same root view bind was given, not a new
     * view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and does not attach, so the inflater has no parent to build layout params
     * for the root from.
     */
    @NonNull
    public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater, but attachToRoot stays false. The inflater can then
        // size the root's layout params from the parent, and the caller's flag below still decides
        // whether the root is added.
        View root = inflater.inflate(R.layout.fragment_person, parent, false);
        // If attachToParent is true and parent is null, this fails with NullPointerException, so a
        // caller that attaches must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPersonBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so the error below can name the missing view.
        int id;
        // Any failed lookup breaks out to the throw below, with id still holding that lookup's ID.
        // Reaching the return means all fourteen views were found. Lookups run in alphabetical
        // order of ID name, so if both tvLogout and tvPhone are absent, the message names
        // tvLogout.
        missingId: {
            id = R.id.clNickname;
            // findChildViewById searches the root's descendants, not the root itself. Its result
            // is cast to the local's declared type, so a view of the wrong class throws
            // ClassCastException at this line.
            ConstraintLayout clNickname = ViewBindings.findChildViewById(rootView, id);
            if (clNickname == null) {
                break missingId;
            }

            id = R.id.clPhone;
            ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
            if (clPhone == null) {
                break missingId;
            }

            id = R.id.clPortrait;
            ConstraintLayout clPortrait = ViewBindings.findChildViewById(rootView, id);
            if (clPortrait == null) {
                break missingId;
            }

            id = R.id.clTop;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.etNickname;
            EditText etNickname = ViewBindings.findChildViewById(rootView, id);
            if (etNickname == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivPortrait;
            ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
            if (ivPortrait == null) {
                break missingId;
            }

            id = R.id.networkLayout;
            NetworkLayout networkLayout = ViewBindings.findChildViewById(rootView, id);
            if (networkLayout == null) {
                break missingId;
            }

            id = R.id.tvLogout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvPhoneNum;
            TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNum == null) {
                break missingId;
            }

            id = R.id.tvPortrait;
            TextView tvPortrait = ViewBindings.findChildViewById(rootView, id);
            if (tvPortrait == null) {
                break missingId;
            }

            id = R.id.tvSignOut;
            TextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
            if (tvSignOut == null) {
                break missingId;
            }

            // This cast holds only when the top element of the layout is a ConstraintLayout.
            return new FragmentPersonBinding((ConstraintLayout) rootView, clNickname, clPhone,
                    clPortrait, clTop, etNickname, ivBack, ivPortrait, networkLayout, tvLogout,
                    tvNickname, tvPhone, tvPhoneNum, tvPortrait, tvSignOut);
        }
        // getResourceName turns the int ID into its full resource name, for example one ending in
        // id/clTop when clTop was absent, which says more than the raw number would.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
