/*
 * Screen whose back button closes it, while its input field, text and row all open the
 * patient-selection route. It listens on the default EventBus from initData until onDestroy and
 * closes itself when any String event is posted.
 */
package com.melbeno.app.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity1

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/jump/selectActivity")
class SelectActivity : BaseActivity1(), View.OnClickListener {
    override fun preLogic() {}

    override fun initData() {
        EventBus.getDefault().register(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.select_back -> backActivity()
            // All three views open the same route.
            R.id.et1, R.id.tv111, R.id.select_jump ->
                gotoActivity("/jump/selectPatientActivity")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any String event closes this screen whatever its content, and main-thread delivery means
     * backActivity runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(cancle: String) {
        backActivity()
    }

    /**
     * onClick receives events only from the views wired here.
     */
    override fun setClick() {
        findViewById<ImageView>(R.id.select_back).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.select_jump).setOnClickListener(this)
        findViewById<EditText>(R.id.et1).setOnClickListener(this)
        findViewById<TextView>(R.id.tv111).setOnClickListener(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_select
    }
}
