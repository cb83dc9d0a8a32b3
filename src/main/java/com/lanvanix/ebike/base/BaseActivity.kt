/*
 * Base activity for view-binding screens: onCreate gets the binding from the subclass's bind and
 * sets its root as content. It then calls initView and initObserver in that order, so both can use
 * binding.
 */
package com.lanvanix.ebike.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB

    abstract fun bind(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bind()
        setContentView(binding.root)
        initView()
        initObserver()
    }

    open fun initView() {}

    abstract fun initObserver()
}
