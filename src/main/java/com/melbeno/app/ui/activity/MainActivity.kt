/*
 * Hosts four root fragments in one container and switches between them with a bottom tab
 * indicator. initData looks up the views and picks the starting tab from the injected route
 * fields. It then builds the fragment list before wiring the tab listener, since the listener
 * indexes mFragments by tab position. Selecting the appointment or customer tab shows a guide
 * overlay until the user dismisses it, which stores a preference flag. Back presses are filtered
 * into a two-press exit, and resume and pause report page timing to analytics.
 */
package com.melbeno.app.ui.activity

import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.MyApplication
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity1
import com.melbeno.app.gone
import com.melbeno.app.visible
import com.melbeno.app.moudle.bean.AppointmentDrtailsData
import com.melbeno.app.moudle.bean.SearchResultBean
import com.melbeno.app.moudle.bean.SearchResultData
import com.melbeno.app.moudle.bean.mainsuit.ReservationIntentionData
import com.melbeno.app.ui.customer.fragment.CustomerStatisticsFragment
import com.melbeno.app.ui.fragment.HomeAppointmentFragment
import com.melbeno.app.ui.fragment.HomeFragment
import com.melbeno.app.ui.mine.fragment.HomeMineFragment
import com.melbeno.app.utils.CameraOrPicturesManager
import com.melbeno.app.utils.ThinkingUtil
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.Utils
import com.melbeno.app.utils.PreferenceHelper
import com.melbeno.app.utils.StatusBarUtil
import com.melbeno.app.utils.ToastUtil
import com.gyf.barlibrary.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.yinglan.alphatabs.AlphaTabsIndicator

import java.io.File

import kotlin.jvm.JvmField

import me.yokeyword.fragmentation.SupportFragment

@Route(path = "/jump/mainActivity")
class MainActivity : BaseActivity1() {
    /**
     * Tab indicator whose listener does the fragment switching; bottom_navigation below is a
     * separate view whose visibility decides whether back presses can exit.
     */
    private var bottom_navigations: AlphaTabsIndicator? = null
    private var home_user_guide_rl: RelativeLayout? = null
    private var home_customer_mantle_rl: RelativeLayout? = null
    private var two_mantle_layout: View? = null
    private var one_mantle_layout: View? = null
    private var home_user_guide: View? = null
    private var btn_mantle_next: View? = null
    private var btn_customer_now: View? = null
    private var bottom_navigation: View? = null

    /**
     * Set from the intent extra with the same key; if this or any of the next three fields, or
     * search, is non-null, initData opens tab 2.
     */
    @Autowired
    @JvmField
    var drtailsData: AppointmentDrtailsData.ContentBean? = null

    @Autowired
    @JvmField
    var appointment: AppointmentDrtailsData.ContentBean? = null

    @Autowired
    @JvmField
    var reservation: ReservationIntentionData.ContentBean? = null

    @Autowired
    @JvmField
    var mData: SearchResultData.ContentBean.ResultListBean? = null

    @Autowired
    @JvmField
    var taskId: String? = null

    @Autowired
    @JvmField
    var amendTreaty: String? = null

    @Autowired
    @JvmField
    var search: SearchResultBean? = null

    @Autowired
    @JvmField
    var mian: String? = null

    @Autowired
    @JvmField
    var mItem = 0

    @Autowired
    @JvmField
    var accomplish = 0

    @Autowired
    @JvmField
    var first = 0

    /**
     * -1 means no tab was requested; a larger value becomes the starting tab, but only when none
     * of the data extras is present.
     */
    @Autowired
    @JvmField
    var select = -1

    @Autowired
    @JvmField
    var searchStr: String? = null

    @Autowired
    @JvmField
    var searchData: SearchResultBean.ContentBean? = null

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    private var mExitTime: Long = 0
    /**
     * Starting tab index, passed both to loadMultipleRootFragment and to setTabCurrenItem so they
     * agree.
     */
    private var page = 0
    /**
     * Index of the fragment currently shown; the next tab change hides mFragments[mTabPosition],
     * so it must match what is on screen.
     */
    private var mTabPosition = 0
    /**
     * Order is fixed by initFragment (0 home, 1 customer statistics, 2 appointment, 3 mine), and
     * tab positions index it directly.
     */
    private val mFragments: MutableList<SupportFragment> = ArrayList<SupportFragment>()

    private fun initBottomNavigationView() {
        bottom_navigations?.setOnTabChangedListner { tabPosition ->
            if (mFragments.size == 0) {
                initFragment()
            }
            val fragment: SupportFragment = mFragments[tabPosition]
            // Show the guide overlay the first time a tab is opened
            if (fragment is HomeAppointmentFragment) {
                // The flag stays false until the guide is tapped in setClick, so the overlay
                // reappears on every visit to this tab until then.
                if (!PreferenceHelper.getInstance(mActivity).getBoolean("IS_APPOINTMENT_START")) {
                    home_user_guide_rl?.visibility = View.VISIBLE
                }
            } else if (fragment is CustomerStatisticsFragment) {
                if (!PreferenceHelper.getInstance(mActivity).getBoolean("IS_CUSTOMER_START")) {
                    home_customer_mantle_rl?.visibility = View.VISIBLE
                }
            }
            // Shows the new fragment and hides the previous one, then records the new position for
            // the next switch.
            showHideFragment(fragment, mFragments[mTabPosition])
            mTabPosition = tabPosition
        }
        bottom_navigations?.setTabCurrenItem(page)
    }

    override fun preLogic() {}

    override fun initData() {
        // Paired with ImmersionBar.destroy in onDestroy.
        ImmersionBar.with(this).navigationBarColor(R.color.color_f8f7f7).init()
        home_user_guide_rl = findViewById<RelativeLayout>(R.id.home_user_guide_rl)
        StatusBarUtil.setStatusBarPadding(this, home_user_guide_rl)

        home_customer_mantle_rl = findViewById(R.id.home_customer_mantle_rl)
        two_mantle_layout = findViewById(R.id.two_mantle_layout)
        one_mantle_layout = findViewById(R.id.one_mantle_layout)
        home_user_guide = findViewById(R.id.home_user_guide)
        btn_mantle_next = findViewById(R.id.btn_mantle_next)
        btn_customer_now = findViewById(R.id.btn_customer_now)

        bottom_navigation = findViewById(R.id.bottom_navigation)
        bottom_navigations = findViewById(R.id.bottom_navigations)

        // Open the appointment tab when started with appointment or search data
        if (drtailsData != null || appointment != null || reservation != null || mData != null || search != null) {
            page = 2
            mTabPosition = 2
        } else
            if (select > -1) {
                page = select
                mTabPosition = select
            }
        // Must come before initBottomNavigationView so that the list is filled when
        // setTabCurrenItem selects the starting tab.
        initFragment()
        initBottomNavigationView()
    }

    private fun initFragment() {
        mFragments.add(HomeFragment())
        mFragments.add(CustomerStatisticsFragment())
        mFragments.add(HomeAppointmentFragment())
        mFragments.add(HomeMineFragment())
        // Adds all four fragments to the container and shows only the one at index page, leaving
        // the rest hidden for showHideFragment.
        loadMultipleRootFragment(
            R.id.home_yidian_fl_container,
            page,
            mFragments[0],
            mFragments[1],
            mFragments[2],
            mFragments[3]
        )
    }

    override fun getLayout(): Int {
        return R.layout.activity_main
    }

    /**
     * Empties the fragment list and releases the camera helper and immersion bar before the base
     * class tears down.
     */
    override fun onDestroy() {
        mFragments.clear()
        CameraOrPicturesManager.instance?.destroy(this)
        ImmersionBar.with(this).destroy()
        super.onDestroy()
    }

    /**
     * The customer overlay has two steps: next swaps the first layout for the second, and the
     * second button stores the flag and closes it.
     */
    override fun setClick() {
        home_user_guide?.setOnClickListener {
            PreferenceHelper.getInstance(mActivity).putBoolean("IS_APPOINTMENT_START", true)
            home_user_guide_rl?.visibility = View.GONE
        }
        btn_mantle_next?.setOnClickListener {
            one_mantle_layout?.gone()
            two_mantle_layout?.visible()
        }
        btn_customer_now?.setOnClickListener {
            PreferenceHelper.getInstance(mActivity).putBoolean("IS_CUSTOMER_START", true)
            home_customer_mantle_rl?.gone()
        }
    }

    // Back must be pressed twice within two seconds to exit the app
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the first key-down of a press is handled, so holding back does not count as a
        // second press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
            if (!this@MainActivity.isFinishing && !this@MainActivity.isDestroyed) {
                val ll_home = bottom_navigation
                if (ll_home != null && ll_home.visibility == View.VISIBLE) {
                    // Example: a press at t shows the toast and sets mExitTime = t; a press at
                    // t+1500 differs by 1500 ms, not over 2000, and exits; a press at t+2500 shows
                    // the toast again.
                    if (System.currentTimeMillis() - mExitTime > 2000) {
                        ToastUtil.showGlobalToast(getString(R.string.tips_global_again_exit))
                        mExitTime = System.currentTimeMillis()
                    } else {
                        // Before exiting, clears the stored Flutter flag and deletes the image
                        // disk cache directory.
                        UserUtil.removeIsLoadFlutter(mActivity)
                        Utils.deleteFilesByDirectory(File("$cacheDir/image_manager_disk_cache"))
                        MyApplication.mContext.exitApp()
                    }
                }
                // The press is consumed even when the bottom bar is hidden, in which case nothing
                // happens.
                return true
            }
        }
        // Other keys, repeats, and presses while finishing or destroyed go to the default
        // handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Analytics page tracking is paired: every onResume start has an onPause end under the
        // same page name.
        MobclickAgent.onPause(this)
        ThinkingUtil.endPageAndTime(mActivity, "MainActivity")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        ThinkingUtil.startPageAndTime(mActivity, "MainActivity")
    }
}
