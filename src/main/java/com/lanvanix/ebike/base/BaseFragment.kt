/*
 * Base fragment for view-binding pages: onCreateView stores the subclass's binding and returns its
 * root. onViewCreated then runs initView and initObserver, and onResume drives the one-time
 * lazyInit.
 */
package com.lanvanix.ebike.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    /**
     * Lives on the fragment instance, not on its view, so lazyInit stays done when the view is
     * destroyed and recreated on the same fragment.
     */
    private var isLoaded = false

    abstract fun bind(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = bind(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    /** Runs lazyInit once, the first time the fragment is resumed (its page is shown). */
    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            lazyInit()
        }
    }

    open fun initView() {}

    abstract fun initObserver()

    open fun lazyInit() {}
}
