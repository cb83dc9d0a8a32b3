/*
 * Declares the data-binding view holder for the fragment_create_order layout. It has one final
 * field per view with an id, plus two bindable variables, a ScanBikeResp and a Boolean, that feed
 * the layout's expressions. The setters are abstract, and the shown subclass records each change
 * and schedules a rebind, while the getters here only return the stored fields. The static inflate
 * and bind methods go through ViewDataBinding with the layout id, which creates the concrete
 * instance. The overloads without a component argument fill in DataBindingUtil's default
 * component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanix.ebike.R;
import com.lanvanix.ebike.model.bean.ScanBikeResp;
import com.lanvanix.ebike.widget.network.NetworkLayout;

public abstract class FragmentCreateOrderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clPackages;

    @NonNull
    public final ConstraintLayout clSubmit;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDetail;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final NetworkLayout networkLayout;

    @NonNull
    public final RecyclerView rvIntro;

    @NonNull
    public final RecyclerView rvPackages;

    @NonNull
    public final NestedScrollView scrollContent;

    @NonNull
    public final TextView tvBikeType;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvIntroduction;

    @NonNull
    public final TextView tvOnline;

    @NonNull
    public final TextView tvPackage;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSubmit1;

    @NonNull
    public final TextView tvSubmit2;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvWellcome;

    @NonNull
    public final View viewDetail;

    @NonNull
    public final View viewLine;

    /**
     * Current value of the data variable, read by getData and by the subclass when it recomputes
     * the top image, bike type and price. It stays null until setData or setVariable supplies one.
     */
    @Bindable
    protected ScanBikeResp mData;
    /**
     * Current value of the isRent variable. null is accepted, and getIsRent returns it unchanged.
     */
    @Bindable
    protected Boolean mIsRent;

    /**
     * Called only from subclasses once the views are already located. _localFieldCount tells the
     * base class how many observable fields it must track.
     */
    protected FragmentCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
                                         , ConstraintLayout clBottom, ConstraintLayout clContent, ConstraintLayout clPackages
                                         , ConstraintLayout clSubmit, ImageView ivBack, ImageView ivDetail
                                         , ImageView ivTop, NetworkLayout networkLayout, RecyclerView rvIntro
                                         , RecyclerView rvPackages, NestedScrollView scrollContent, TextView tvBikeType
                                         , TextView tvDetail, TextView tvIntroduction, TextView tvOnline, TextView tvPackage
                                         , TextView tvPrice, TextView tvSubmit1, TextView tvSubmit2, TextView tvTotalPrice
                                         , TextView tvWellcome, View viewDetail, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.clContent = clContent;
        this.clPackages = clPackages;
        this.clSubmit = clSubmit;
        this.ivBack = ivBack;
        this.ivDetail = ivDetail;
        this.ivTop = ivTop;
        this.networkLayout = networkLayout;
        this.rvIntro = rvIntro;
        this.rvPackages = rvPackages;
        this.scrollContent = scrollContent;
        this.tvBikeType = tvBikeType;
        this.tvDetail = tvDetail;
        this.tvIntroduction = tvIntroduction;
        this.tvOnline = tvOnline;
        this.tvPackage = tvPackage;
        this.tvPrice = tvPrice;
        this.tvSubmit1 = tvSubmit1;
        this.tvSubmit2 = tvSubmit2;
        this.tvTotalPrice = tvTotalPrice;
        this.tvWellcome = tvWellcome;
        this.viewDetail = viewDetail;
        this.viewLine = viewLine;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind, so the views change on
     * the next binding pass rather than inside this call.
     */
    public abstract void setData(@Nullable com.lanvanix.ebike.model.bean.ScanBikeResp data);

    @Nullable
    public com.lanvanix.ebike.model.bean.ScanBikeResp getData() {
        return mData;
    }

    public abstract void setIsRent(@Nullable java.lang.Boolean isRent);

    @Nullable
    public java.lang.Boolean getIsRent() {
        return mIsRent;
    }

    @NonNull
    public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the deprecated overload,
        // which does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_create_order, attaching it to root only when
        // attachToRoot is true, and returns the binding tied to the new view tree.
        return ViewDataBinding.<FragmentCreateOrderBinding>inflateInternal(inflater, R.layout.fragment_create_order, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the new root is returned detached and without
        // parent-derived layout params.
        return ViewDataBinding.<FragmentCreateOrderBinding>inflateInternal(inflater, R.layout.fragment_create_order, null, false, component);
    }
    @NonNull
    public static FragmentCreateOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding ViewDataBinding creates for the view, and the cast
        // assumes it is this class.
        return (FragmentCreateOrderBinding)bind(component, view, R.layout.fragment_create_order);
    }
}
