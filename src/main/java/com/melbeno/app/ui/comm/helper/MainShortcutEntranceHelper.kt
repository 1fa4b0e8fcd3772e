/*
 * Binds the shortcut entrance layout to the given root view and, in a posted task, marks tab 1 as
 * current. Picking any other tab then routes to "/jump/mainActivity" with that position as
 * "select".
 */
package com.melbeno.app.ui.comm.helper

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.melbeno.app.databinding.LayoutMainShortcutEntranceBinding

class MainShortcutEntranceHelper(var rootView: View) {
    private val mainBinding: LayoutMainShortcutEntranceBinding = LayoutMainShortcutEntranceBinding.bind(rootView)

    init {
        mainBinding.bottomNavigations.post {
            // The current tab is set before the listener is attached, so this call cannot reach
            // it.
            mainBinding.bottomNavigations.setTabCurrenItem(1)
            mainBinding.bottomNavigations.setOnTabChangedListner { position ->
                if (position != 1) {
                    ARouter.getInstance().build("/jump/mainActivity").withInt("select", position).navigation()
                }
            }
        }
    }


}
