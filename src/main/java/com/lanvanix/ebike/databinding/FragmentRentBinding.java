/*
 * Gives typed access to the twenty-nine required child views of R.layout.fragment_rent and to its
 * ConstraintLayout root. These are nine ConstraintLayouts, six ImageViews, one RecyclerView and
 * thirteen TextViews. Either inflate overload inflates the layout, optionally adds it to a parent,
 * and hands the root to bind. bind fetches every child by ID in a fixed order and stops at the
 * first one it cannot find; only a full set reaches the private constructor. Every field is final
 * and set once, so a binding always mirrors the single hierarchy it was built from.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvanix.ebike.R;

public final class FragmentRentBinding implements ViewBinding {
    /**
     * Holds the root after bind's cast. A root of another class makes that cast throw, and no
     * binding is created.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBranch;

    @NonNull
    public final ConstraintLayout clChange;

    @NonNull
    public final ConstraintLayout clGuide;

    @NonNull
    public final ConstraintLayout clMid;

    @NonNull
    public final ConstraintLayout clRecovery;

    @NonNull
    public final ConstraintLayout clService;

    @NonNull
    public final ConstraintLayout clShare;

    @NonNull
    public final ConstraintLayout clStage;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView ivBranch;

    @NonNull
    public final ImageView ivChange;

    @NonNull
    public final ImageView ivGuide;

    @NonNull
    public final ImageView ivRecovery;

    @NonNull
    public final ImageView ivService;

    @NonNull
    public final ImageView ivShare;

    /**
     * bind only finds this RecyclerView. It sets no adapter or layout manager, so any code that
     * wants items shown must set those itself.
     */
    @NonNull
    public final RecyclerView rvRent;

    @NonNull
    public final TextView tvBranch;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvGuide;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvRecommend;

    @NonNull
    public final TextView tvRecovery;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvService2;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvShare2;

    @NonNull
    public final TextView tvStage;

    @NonNull
    public final TextView tvStage2;

    @NonNull
    public final TextView tvStage3;

    /**
     * Thirty positional parameters, many of them the same type in a row. Swapping two TextView
     * arguments still compiles but wires the fields to the wrong views, so this call in bind and
     * the assignments below must keep the same order.
     */
    private FragmentRentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBranch, @NonNull ConstraintLayout clChange,
            @NonNull ConstraintLayout clGuide, @NonNull ConstraintLayout clMid,
            @NonNull ConstraintLayout clRecovery, @NonNull ConstraintLayout clService,
            @NonNull ConstraintLayout clShare, @NonNull ConstraintLayout clStage,
            @NonNull ConstraintLayout clTop, @NonNull ImageView ivBranch,
            @NonNull ImageView ivChange, @NonNull ImageView ivGuide, @NonNull ImageView ivRecovery,
            @NonNull ImageView ivService, @NonNull ImageView ivShare,
            @NonNull RecyclerView rvRent, @NonNull TextView tvBranch,
            @NonNull TextView tvChange, @NonNull TextView tvGuide, @NonNull TextView tvMore,
            @NonNull TextView tvRecommend, @NonNull TextView tvRecovery,
            @NonNull TextView tvService, @NonNull TextView tvService2, @NonNull TextView tvShare,
            @NonNull TextView tvShare2, @NonNull TextView tvStage, @NonNull TextView tvStage2,
            @NonNull TextView tvStage3) {
        // Each assignment copies a reference to a view that bind has already confirmed is non-null
        // and of the right type.
        this.rootView = rootView;
        this.clBranch = clBranch;
        this.clChange = clChange;
        this.clGuide = clGuide;
        this.clMid = clMid;
        this.clRecovery = clRecovery;
        this.clService = clService;
        this.clShare = clShare;
        this.clStage = clStage;
        this.clTop = clTop;
        this.ivBranch = ivBranch;
        this.ivChange = ivChange;
        this.ivGuide = ivGuide;
        this.ivRecovery = ivRecovery;
        this.ivService = ivService;
        this.ivShare = ivShare;
        this.rvRent = rvRent;
        this.tvBranch = tvBranch;
        this.tvChange = tvChange;
        this.tvGuide = tvGuide;
        this.tvMore = tvMore;
        this.tvRecommend = tvRecommend;
        this.tvRecovery = tvRecovery;
        this.tvService = tvService;
        this.tvService2 = tvService2;
        this.tvShare = tvShare;
        this.tvShare2 = tvShare2;
        this.tvStage = tvStage;
        this.tvStage2 = tvStage2;
        this.tvStage3 = tvStage3;
    }

    /**
     * Exposes the root bind received, satisfying ViewBinding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attach. Without a parent, the inflater cannot
     * derive layout params for the root.
     */
    @NonNull
    public static FragmentRentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root params fitted to that parent while
        // leaving the decision to attach to the flag below.
        View root = inflater.inflate(R.layout.fragment_rent, parent, false);
        // When the flag is true, parent must be non-null, or addView throws NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached. If bind throws, an attached root stays
        // in the parent with no binding referencing it.
        return bind(root);
    }

    @NonNull
    public static FragmentRentBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so the error below can name the missing view.
        int id;
        // The labelled block holds twenty-nine lookups in alphabetical ID order, each followed by
        // a null check that breaks out with id naming the failed lookup. For example, if clMid is
        // absent, the lookups of clBranch, clChange and clGuide succeed. The fourth, clMid, breaks
        // out, the remaining twenty-five are never tried, and the error names clMid.
        missingId: {
            id = R.id.clBranch;
            // findChildViewById walks the root's children, not the root itself. Its generic return
            // is checked against ConstraintLayout on assignment, so a view with this ID but
            // another class throws ClassCastException instead of reaching the null test.
            ConstraintLayout clBranch = ViewBindings.findChildViewById(rootView, id);
            if (clBranch == null) {
                break missingId;
            }

            id = R.id.clChange;
            ConstraintLayout clChange = ViewBindings.findChildViewById(rootView, id);
            if (clChange == null) {
                break missingId;
            }

            id = R.id.clGuide;
            ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
            if (clGuide == null) {
                break missingId;
            }

            id = R.id.clMid;
            ConstraintLayout clMid = ViewBindings.findChildViewById(rootView, id);
            if (clMid == null) {
                break missingId;
            }

            id = R.id.clRecovery;
            ConstraintLayout clRecovery = ViewBindings.findChildViewById(rootView, id);
            if (clRecovery == null) {
                break missingId;
            }

            id = R.id.clService;
            ConstraintLayout clService = ViewBindings.findChildViewById(rootView, id);
            if (clService == null) {
                break missingId;
            }

            id = R.id.clShare;
            ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
            if (clShare == null) {
                break missingId;
            }

            id = R.id.clStage;
            ConstraintLayout clStage = ViewBindings.findChildViewById(rootView, id);
            if (clStage == null) {
                break missingId;
            }

            id = R.id.clTop;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.ivBranch;
            ImageView ivBranch = ViewBindings.findChildViewById(rootView, id);
            if (ivBranch == null) {
                break missingId;
            }

            id = R.id.ivChange;
            ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
            if (ivChange == null) {
                break missingId;
            }

            id = R.id.ivGuide;
            ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivGuide == null) {
                break missingId;
            }

            id = R.id.ivRecovery;
            ImageView ivRecovery = ViewBindings.findChildViewById(rootView, id);
            if (ivRecovery == null) {
                break missingId;
            }

            id = R.id.ivService;
            ImageView ivService = ViewBindings.findChildViewById(rootView, id);
            if (ivService == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.rvRent;
            // Like the other lookups, this one has to succeed. A layout variant without rvRent
            // cannot be bound, even if it has every other view.
            RecyclerView rvRent = ViewBindings.findChildViewById(rootView, id);
            if (rvRent == null) {
                break missingId;
            }

            id = R.id.tvBranch;
            TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
            if (tvBranch == null) {
                break missingId;
            }

            id = R.id.tvChange;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tvGuide;
            TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvGuide == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tvRecommend;
            TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommend == null) {
                break missingId;
            }

            id = R.id.tvRecovery;
            TextView tvRecovery = ViewBindings.findChildViewById(rootView, id);
            if (tvRecovery == null) {
                break missingId;
            }

            id = R.id.tvService;
            TextView tvService = ViewBindings.findChildViewById(rootView, id);
            if (tvService == null) {
                break missingId;
            }

            // tvService2, tvShare2, tvStage2 and tvStage3 are separate IDs from tvService, tvShare
            // and tvStage, and each has its own required lookup.
            id = R.id.tvService2;
            TextView tvService2 = ViewBindings.findChildViewById(rootView, id);
            if (tvService2 == null) {
                break missingId;
            }

            id = R.id.tvShare;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tvShare2;
            TextView tvShare2 = ViewBindings.findChildViewById(rootView, id);
            if (tvShare2 == null) {
                break missingId;
            }

            id = R.id.tvStage;
            TextView tvStage = ViewBindings.findChildViewById(rootView, id);
            if (tvStage == null) {
                break missingId;
            }

            id = R.id.tvStage2;
            TextView tvStage2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStage2 == null) {
                break missingId;
            }

            id = R.id.tvStage3;
            TextView tvStage3 = ViewBindings.findChildViewById(rootView, id);
            if (tvStage3 == null) {
                break missingId;
            }

            // Reached only after every null check passes. The cast of rootView is the one
            // remaining point of failure: it throws ClassCastException if the layout's top element
            // is not a ConstraintLayout.
            return new FragmentRentBinding((ConstraintLayout) rootView, clBranch, clChange, clGuide,
                    clMid, clRecovery, clService, clShare, clStage, clTop, ivBranch, ivChange,
                    ivGuide, ivRecovery, ivService, ivShare, rvRent, tvBranch, tvChange, tvGuide,
                    tvMore, tvRecommend, tvRecovery, tvService, tvService2, tvShare, tvShare2,
                    tvStage, tvStage2, tvStage3);
        }
        // id still holds the lookup that broke out, so getResourceName produces that view's full
        // resource name, for example one ending in id/clMid, for the message below.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as NullPointerException, not a checked or custom
        // exception, so callers have no compile-time prompt to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
