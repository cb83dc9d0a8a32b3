/*
 * Binds layout_network, whose views are inflated straight into a parent the caller supplies. The
 * parent itself therefore serves as the binding's root. The binding exposes three state layouts
 * for empty data, loading and server error. inflate attaches the views and then runs bind over the
 * parent. bind checks each child in order and throws, naming the first absent one.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvanix.ebike.R;
import com.lanvanix.ebike.widget.network.DataEmptyLayout;
import com.lanvanix.ebike.widget.network.LoadingLayout;
import com.lanvanix.ebike.widget.network.ServerErrorLayout;

public final class LayoutNetworkBinding implements ViewBinding {
    @NonNull private final View rootView;

    @NonNull public final DataEmptyLayout dataEmpty;

    @NonNull public final LoadingLayout loadingLayout;

    @NonNull public final ServerErrorLayout serverErrorLayout;

    private LayoutNetworkBinding(@NonNull View rootView, @NonNull DataEmptyLayout dataEmpty,
            @NonNull LoadingLayout loadingLayout,
            @NonNull ServerErrorLayout serverErrorLayout) {
        this.rootView = rootView;
        this.dataEmpty = dataEmpty;
        this.loadingLayout = loadingLayout;
        this.serverErrorLayout = serverErrorLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so a null parent is rejected here with a clear
        // message before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent and returns parent. bind
        // therefore searches parent rather than a separate returned view.
        inflater.inflate(R.layout.layout_network, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutNetworkBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in the order dataEmpty, loadingLayout, serverErrorLayout, and id is
        // updated before each one. If more than one view is absent, the error names the earliest
        // of them.
        missingId: {
            id = R.id.dataEmpty;
            DataEmptyLayout dataEmpty = ViewBindings.findChildViewById(rootView, id);
            if (dataEmpty == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.serverErrorLayout;
            ServerErrorLayout serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (serverErrorLayout == null) {
                break missingId;
            }

            // The root stays an uncast View, since any ViewGroup passed to inflate can host these
            // children.
            return new LayoutNetworkBinding(rootView, dataEmpty, loadingLayout, serverErrorLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
