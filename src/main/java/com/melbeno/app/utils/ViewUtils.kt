/*
 * Collects Android view helpers: RecyclerView dividers, item spacing and layout managers that do
 * not scroll, ViewPager2 setup with optional height fitting to the current page, focus listeners
 * and tab text styling. ViewPager2.init is the entry point for paging: it builds a
 * FragmentStateAdapter over the given list and then, if height fitting is on, picks either the
 * global-layout strategy or the page-selected strategy. Both strategies measure the fragment's
 * root view at the pager's current width with unlimited height and write that height into the
 * pager's layout params. The divider builders only pass their arguments on to
 * DividerDecoration.Builder.
 */
package com.melbeno.app.utils

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.melbeno.app.ui.view.DividerDecoration
import com.google.android.material.tabs.TabLayout

/**
 * 视图工具
 */
object ViewUtils {

    /**
     * 懒加载策略，可滚动高度适配
     * 只会measure当前显示的Fragment, 高度在布局变化后适配
     *
     * @param pager Pager
     * @param fragmentList 内部Fragment列表
     */
    private fun adaptiveHeightInLazyMode(pager: ViewPager2, fragmentList: List<Fragment>) {
        // Fires after each layout pass of the pager's view tree, so the height is refitted
        // whenever the shown page's layout changes, not only on page swipes.
        pager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself while it runs and re-registers at the end, so it
                // stays active for every later global layout.
                pager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (fragmentList.isEmpty()) {
                    return
                }
                // Only the page at currentItem is measured, so fragments that are not shown never
                // affect the pager height.
                val fragment = fragmentList[pager.currentItem]
                val view = fragment.view
                if (view != null) {
                    // Posting delays the measure until the current layout pass has finished, so
                    // view.width holds the width the page was actually laid out with.
                    view.post(object : Runnable {
                        override fun run() {
                            //指定宽高因为match_parent和wrap_content会导致无法进行测量
                            val widthMS =
                                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
                            // An UNSPECIFIED height spec lets the content report its full natural
                            // height; for example, a page 720 px wide with 1500 px of content
                            // measures at 1500 even if the pager is shorter.
                            val heightMS = View.MeasureSpec.makeMeasureSpec(
                                0,
                                View.MeasureSpec.UNSPECIFIED
                            )
                            view.measure(widthMS, heightMS)
                            //高度不相等，动态调整ViewPager2
                            if (pager.layoutParams.height != view.measuredHeight) {
                                val linearParams = pager.layoutParams
                                linearParams.height = view.measuredHeight
                                pager.layoutParams = linearParams
                            }
                        }
                    })
                }
                pager.viewTreeObserver.addOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * 预加载策略，可滚动高度适配，高度在onPageSelected后适配
     *
     * @param pager Pager
     * @param fragmentList 内部Fragment列表
     */
    private fun adaptiveHeightInPreloadMode(pager: ViewPager2, fragmentList: List<Fragment>): ViewPager2 =
        pager.apply {
            // Refits the height only when a page becomes selected, using the list index that
            // ViewPager2 passes in.
            registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    if (fragmentList.isEmpty()) {
                        return
                    }
                    // A fragment whose view has not been created yet returns null here, and its
                    // page is then left at the current pager height.
                    val fragment = fragmentList[position]
                    val view = fragment.view
                    if (view != null) {
                        updatePagerHeightForChild(view)
                    }
                }

                private fun updatePagerHeightForChild(view: View) {
                    view.post(object : Runnable {
                        override fun run() {
                            //指定宽高因为match_parent和wrap_content会导致无法进行测量
                            val widthMS = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
                            val heightMS = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            view.measure(widthMS, heightMS)
                            // A measured height of zero is skipped so that a page whose content is
                            // still empty does not collapse the pager.
                            if (view.measuredHeight == 0) {
                                return
                            }
                            // Unlike the lazy mode, the height is written without comparing it to
                            // the old value.
                            val linearParams = layoutParams
                            linearParams.height = view.measuredHeight
                            layoutParams = linearParams
                        }
                    })
                }
            })
        }

    /**
     * 水平分隔线，无拦截
     *
     * @param context 上下文对象
     * @param height 高度，单位：dp
     * @param dividerColorRes 颜色，无交互类型就传@android:color/transparent
     * @param margin 离边界距离，单位：dp, 默认0
     * @return 绘制工具
     */
    @JvmStatic
    fun horizontalDivider(
        context: Context,
        height: Float,
        @ColorRes dividerColorRes: Int,
        margin: Float = 0f
    ): DividerDecoration =
        DividerDecoration.Builder(context)
            .setDividerColorRes(dividerColorRes)
            .setDividerSizeDp(height)
            .setMarginDp(margin)
            .build()

    /**
     * 水平分隔线，带拦截，单位：dp
     *
     * @param context 上下文对象
     * @param dividerColorRes 颜色，无交互类型就传@android:color/transparent
     * @param index 拦截的位置
     * @param leftMargin 左外边距
     * @param rightMargin 右外边距
     * @param height 高度
     * @return 绘制工具
     */
    @JvmStatic
    fun horizontalDividerIntercept(
        context: Context,
        @ColorRes dividerColorRes: Int,
        index: Int = 0,
        leftMargin: Float = 0f,
        rightMargin: Float = 0f,
        height: Float = 0.5f
    ): DividerDecoration =
        DividerDecoration.Builder(context)
            .setDividerColorRes(dividerColorRes)
            .addContinueIntercept(object : DividerDecoration.ContinueIntercept {
                // The interceptor answers true only for the one adapter position equal to index,
                // which is 0 by default.
                override fun isContinue(position: Int) = index == position
            })
            .setDividerSizeDp(height)
            .setLeftMarginDp(leftMargin)
            .setRightMarginDp(rightMargin)
            .build()

    /**
     * 水平分隔线，带拦截，单位：dp
     *
     * @param context 上下文对象
     * @param dividerColorRes 颜色，无交互类型就传@android:color/transparent
     * @param intercept 拦截器
     * @param height 高度
     * @return 绘制工具
     * @param leftMargin 左外边距
     * @param rightMargin 右外边距
     */
    @JvmStatic
    fun horizontalDividerIntercept(
        context: Context,
        @ColorRes dividerColorRes: Int,
        intercept: DividerDecoration.ContinueIntercept,
        leftMargin: Float = 0f,
        rightMargin: Float = 0f,
        height: Float = 0.5f
    ): DividerDecoration =
        DividerDecoration.Builder(context)
            .setDividerColorRes(dividerColorRes)
            .addContinueIntercept(intercept)
            .setDividerSizeDp(height)
            .setLeftMarginDp(leftMargin)
            .setRightMarginDp(rightMargin)
            .build()

    /**
     * 初始化
     *
     * @receiver pager
     * @param activity activity
     * @param fragmentList fragmentList
     * @param pageLimit 页面保有量，fragmentList为空时使用
     * @param isScrollEnabled 是否可滚动
     * @param isOpenAdaptiveHeight 是否支持高度适配，Fragment内容高度不一样的时候打开，默认关闭
     * @param isLazy 是否是懒加载动态高度适配
     * @return Pager
     */
    fun ViewPager2.init(
        activity: FragmentActivity,
        fragmentList: List<Fragment>,
        pageLimit: Int = 1,
        isScrollEnabled: Boolean = false,
        isOpenAdaptiveHeight: Boolean = false,
        isLazy: Boolean = true
    ): ViewPager2 {
        // Swiping between pages is off by default, because isScrollEnabled defaults to false.
        isUserInputEnabled = isScrollEnabled
        val adapter = object : FragmentStateAdapter(activity) {
            // The adapter hands back the existing instances from fragmentList and never builds new
            // ones.
            override fun createFragment(position: Int) = fragmentList[position]
            override fun getItemCount() = fragmentList.size
            // Item ids come from each fragment's hashCode, and containsItem checks the same list,
            // so an id counts as present only while that fragment instance is still in
            // fragmentList.
            override fun getItemId(position: Int) = fragmentList[position].hashCode().toLong()
            override fun containsItem(itemId: Long) = fragmentList.any { it.hashCode().toLong() == itemId }
        }
        this.adapter = adapter
        // With a non-empty list the limit equals the list size, so with 3 fragments the limit is 3
        // and every page can stay attached off screen; pageLimit is used only when the list is
        // empty.
        offscreenPageLimit = if (fragmentList.isEmpty()) pageLimit else fragmentList.size
        // Height fitting runs only when isOpenAdaptiveHeight is true; isLazy then chooses the
        // global-layout strategy (default) or the page-selected strategy.
        if (isOpenAdaptiveHeight) {
            if (isLazy) {
                adaptiveHeightInLazyMode(this, fragmentList)
            } else {
                adaptiveHeightInPreloadMode(this, fragmentList)
            }
        }
        return this
    }

    /**
     * 不可滚动的grid manager
     */
    fun gridLayoutManager(context: Context, spanCount: Int): GridLayoutManager =
        object : GridLayoutManager(context, spanCount) {
            // Both scroll directions return false, so the layout manager never scrolls its
            // RecyclerView on either axis.
            override fun canScrollVertically() = false

            override fun canScrollHorizontally() = false
        }

    /**
     * grid的item的偏移, 第0行、列竖向间隔激活, 即最外围
     * @param horizontalSpacing 水平间隔
     * @param verticalSpacing 垂直间隔
     * @return item偏移策略
     */
    fun itemDecoration(layoutManager: RecyclerView.LayoutManager, horizontalSpacing: Int, verticalSpacing: Int): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Only grid layout managers get offsets; with any other manager every item keeps
                // zero offsets.
                if (layoutManager is GridLayoutManager){
                    // The cast assumes the child was laid out by a GridLayoutManager, which
                    // matches the check on the line above.
                    val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                    val spanSize = layoutParams.spanSize
                    val spanCount = layoutManager.spanCount
                    //spanSize为自身占用span的数量
                    if (spanSize != spanCount) {
                        // Items narrower than a full row get half the horizontal spacing on each
                        // side, so with 10 px spacing two neighbours end up 5 + 5 = 10 px apart;
                        // an item spanning the whole row gets no side offsets.
                        outRect.left = horizontalSpacing / 2
                        outRect.right = horizontalSpacing / 2
                    }
                    // Adapter positions below spanCount get a top gap, so with spanCount 3 that
                    // means positions 0, 1 and 2; this assumes the first row holds single-span
                    // items.
                    if (parent.getChildAdapterPosition(view) < spanCount) {
                        outRect.top = verticalSpacing
                    }
                    // Every item gets the bottom gap, so rows are spaced by verticalSpacing and
                    // the last row also keeps it below.
                    outRect.bottom = verticalSpacing
                }
            }
        }
    }

    /**
     * 不可滚动的纵向linear manager
     */
    fun linearLayoutManager(context: Context): LinearLayoutManager =
        object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            // Fixed to vertical orientation and not reversed; scrolling is turned off on both axes
            // just as in the grid manager.
            override fun canScrollVertically() = false

            override fun canScrollHorizontally() = false
        }

    /**
     * 设置焦点监听
     *
     * @param listener 监听
     * @param views 视图
     */
    fun setViewsFocusListener(listener: View.OnFocusChangeListener, vararg views: View?) {
        for (view in views) {
            // Null entries in views are skipped, and every non-null view gets the same listener
            // instance.
            view?.onFocusChangeListener = listener
        }
    }

    /**
     * tab文字大小、样式变化
     *
     * @receiver 视图
     * @return 同接收者
     */
    fun TabLayout.textStyleInTabSelected(): TabLayout =
        apply {
            // The tab that is selected when this is called is styled right away, because the
            // listener added below only reacts to later selection changes.
            val selectTab = getTabAt(selectedTabPosition)
            val linearLayout = selectTab?.view
            // Styling applies only if the tab view's child at index 1 is a TextView; the safe
            // calls skip all styling when no tab is found at that position.
            val tabTextView = linearLayout?.getChildAt(1)
            if (tabTextView is TextView) {
                tabTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            }

            // Selected tabs become bold at 14 dp and unselected tabs go back to normal at 13 dp,
            // so exactly one tab keeps the larger style.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val selectTabLinearLayout = tab.view
                    val selectTextView = selectTabLinearLayout.getChildAt(1)
                    if (selectTextView is TextView) {
                        selectTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        selectTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val unselectTabLinearLayout = tab.view
                    val unselectTextView = unselectTabLinearLayout.getChildAt(1)
                    if (unselectTextView is TextView) {
                        unselectTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        unselectTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                    }
                }

                // Selecting the same tab again changes nothing, since its text already has the
                // selected style.
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

            })
        }
}
