package com.melbeno.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import me.yokeyword.fragmentation.SupportFragment

/**
 * Base of the plain pages: the view is inflated from [layout], then initView and initData run
 * once it exists.
 */
abstract class SimpleFragment : SupportFragment() {

    /**
     * Read in onCreateView, so it must be valid by the time the view is created.
     */
    abstract val layout: Int

    abstract fun initView()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false; the fragment manager adds the view to the container.
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Views are found in initView, so initData runs after it.
        initData()
    }
}
