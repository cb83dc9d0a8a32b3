/*
 * Binds the fragment_phone layout: its ConstraintLayout root plus fifteen required children, among
 * them a CheckBox, an EditText, three ImageViews, a NetworkLayout and a plain View. Control runs
 * one way, from inflate through bind to the private constructor. bind finds each child by ID, and
 * the first one it cannot find stops construction with a NullPointerException. The finished
 * binding is a set of final references into a single inflated hierarchy, with no other state.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class FragmentPhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Kept as CheckBox, so its checked state can be read from the binding directly. A view under
     * this ID that is not a CheckBox makes bind throw ClassCastException.
     */
    @NonNull
    public final CheckBox cbPrivacySelect;

    @NonNull
    public final ConstraintLayout clPhone;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivAlipay;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final NetworkLayout networkLayout;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvHi;

    @NonNull
    public final TextView tvHiHint;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPhoneLeft;

    @NonNull
    public final TextView tvPrivacyTip;

    /**
     * Declared as plain View, so bind accepts any view class under this ID. This is the one lookup
     * here that cannot fail on type, only on absence.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private and reached only from bind. Arguments are positional, so their order must match the
     * field assignments below.
     */
    private FragmentPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbPrivacySelect,
            @NonNull ConstraintLayout clPhone, @NonNull EditText etPhone,
            @NonNull ImageView ivAlipay, @NonNull ImageView ivBack, @NonNull ImageView ivWechat,
            @NonNull NetworkLayout networkLayout, @NonNull TextView tvBack, @NonNull TextView tvHi,
            @NonNull TextView tvHiHint, @NonNull TextView tvHint, @NonNull TextView tvNext,
            @NonNull TextView tvPhoneLeft, @NonNull TextView tvPrivacyTip,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.cbPrivacySelect = cbPrivacySelect;
        this.clPhone = clPhone;
        this.etPhone = etPhone;
        this.ivAlipay = ivAlipay;
        this.ivBack = ivBack;
        this.ivWechat = ivWechat;
        this.networkLayout = networkLayout;
        this.tvBack = tvBack;
        this.tvHi = tvHi;
        this.tvHiHint = tvHiHint;
        this.tvHint = tvHint;
        this.tvNext = tvNext;
        this.tvPhoneLeft = tvPhoneLeft;
        this.tvPrivacyTip = tvPrivacyTip;
        this.viewLine = viewLine;
    }

    /**
     * Returns the root bind received, unchanged, as ViewBinding requires.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root comes back detached and with no
     * parent-derived layout params.
     */
    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is held back here, even when a parent is given, so the step below can add the
        // view only when the caller asks for it.
        View root = inflater.inflate(R.layout.fragment_phone, parent, false);
        // A true flag with a null parent reaches parent.addView and throws NullPointerException,
        // so attaching requires a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhoneBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so the error below can name the missing view.
        int id;
        // Exiting this labelled block early skips the return and falls through to the throw, with
        // id naming the view that failed. The sixteen steps run alphabetically by ID, starting at
        // cbPrivacySelect. If that view is absent, nothing else is looked up and the error names
        // cbPrivacySelect.
        missingId: {
            id = R.id.cbPrivacySelect;
            // Only descendants of rootView are searched. The generic result is checked against
            // CheckBox on assignment, so a mismatched type fails here rather than at the null
            // test.
            CheckBox cbPrivacySelect = ViewBindings.findChildViewById(rootView, id);
            if (cbPrivacySelect == null) {
                break missingId;
            }

            id = R.id.clPhone;
            ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
            if (clPhone == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.ivAlipay;
            ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
            if (ivAlipay == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivWechat;
            ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
            if (ivWechat == null) {
                break missingId;
            }

            id = R.id.networkLayout;
            NetworkLayout networkLayout = ViewBindings.findChildViewById(rootView, id);
            if (networkLayout == null) {
                break missingId;
            }

            id = R.id.tvBack;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvHi;
            TextView tvHi = ViewBindings.findChildViewById(rootView, id);
            if (tvHi == null) {
                break missingId;
            }

            id = R.id.tvHiHint;
            TextView tvHiHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHiHint == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tvPhoneLeft;
            TextView tvPhoneLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneLeft == null) {
                break missingId;
            }

            id = R.id.tvPrivacyTip;
            TextView tvPrivacyTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyTip == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Casting rootView assumes fragment_phone's top element is a ConstraintLayout. Any
            // other root class throws ClassCastException even after every child was found.
            return new FragmentPhoneBinding((ConstraintLayout) rootView, cbPrivacySelect, clPhone,
                    etPhone, ivAlipay, ivBack, ivWechat, networkLayout, tvBack, tvHi, tvHiHint,
                    tvHint, tvNext, tvPhoneLeft, tvPrivacyTip, viewLine);
        }
        // Converts the failing ID into its readable resource name, such as one ending in
        // id/etPhone. Callers that want to catch a missing view must catch NullPointerException,
        // since that is the type thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
