/*
 * Stacks a loading view, a server-error view and an empty-data view in one container and switches
 * between them. The first visibility of each view comes from XML attributes read in init. Each
 * show method makes the container visible and shows its own child. It also hides the other two, so
 * only that child is left visible. hide clears all three children and hides the container. Refresh
 * clicks are passed on to the server-error view.
 */
package com.lanvanix.ebike.widget.network

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvanix.ebike.R

class NetworkLayout(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    private val loadingLayout: LoadingLayout
    lateinit var serverErrorLayout: ServerErrorLayout
    lateinit var dataEmpty: DataEmptyLayout

    init {
        // Loading defaults to shown, the others to hidden.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.networkLayout)
        val isLoading = ta.getBoolean(R.styleable.networkLayout_show_loading, true)
        val isServerError = ta.getBoolean(R.styleable.networkLayout_show_error, false)
        val isDataEmpty = ta.getBoolean(R.styleable.networkLayout_show_empty, false)
        // The typed array is recycled as soon as the three flags are read, before inflation,
        // because nothing else reads it.
        ta.recycle()
        LayoutInflater.from(context).inflate(R.layout.layout_network, this)
        loadingLayout = findViewById(R.id.loadingLayout)
        serverErrorLayout = findViewById(R.id.serverErrorLayout)
        dataEmpty = findViewById(R.id.dataEmpty)
        loadingLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
        serverErrorLayout.visibility = if (isServerError) View.VISIBLE else View.GONE
        dataEmpty.visibility = if (isDataEmpty) View.VISIBLE else View.GONE
    }

    fun showLoadingLayout() {
        visibility = View.VISIBLE
        loadingLayout.show()
        hideDataEmptyLayout()
        hideServerErrorLayout()
    }

    fun showDataEmptyLayout() {
        visibility = View.VISIBLE
        hideLoadingLayout()
        hideServerErrorLayout()
        dataEmpty.show()
    }

    fun showServerErrorLayout() {
        visibility = View.VISIBLE
        hideLoadingLayout()
        hideDataEmptyLayout()
        serverErrorLayout.show()
    }

    /**
     * This relies on serverErrorLayout, which is assigned in init. Each call replaces the listener
     * set before.
     */
    fun setRefreshListener(listener: (OnClickListener)) {
        serverErrorLayout.setRefreshListener(listener)
    }

    fun hideLoadingLayout() {
        loadingLayout.hide()
    }

    fun hideDataEmptyLayout() {
        dataEmpty.hide()
    }

    fun hideServerErrorLayout() {
        serverErrorLayout.hide()
    }

    fun hide() {
        hideLoadingLayout()
        hideServerErrorLayout()
        hideDataEmptyLayout()
        // The children are hidden as well, so if the container is made visible again by other
        // means, none of them shows.
        visibility = View.GONE
    }
}
