/*
 * Shows a full-screen, swipeable pager of pictures from an ARouter-injected bundle, either a list
 * of URLs or a single picture, and opens it at a given page. On first resume the pager fades and
 * grows in from a pivot that getXY computes from the bundle's tap point. finish() plays the
 * reverse shrink and fade, and the activity only really closes in onAnimationEnd. Tapping any page
 * starts that animated finish.
 */
package com.melbeno.app.ui.activity

import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.R
import com.melbeno.app.base.SimpleActivity
import com.melbeno.app.databinding.ActivitySeePictureBinding
import com.melbeno.app.ui.adapter.SeePicturePagerAdapter
import com.melbeno.app.utils.ViewBindingUtils
import com.bumptech.glide.Glide
import com.gyf.barlibrary.BarHide
import com.gyf.barlibrary.ImmersionBar

/**
 * 图片查看界面
 */
@Route(path = "/jump/SeePictureActivity")
class SeePictureActivity : SimpleActivity(), Animation.AnimationListener {

    /**
     * Assigned only in getLayoutView, so every member that touches the pager depends on that
     * having run first.
     */
    private lateinit var binding: ActivitySeePictureBinding

    private val mAdapter by lazy {
        SeePicturePagerAdapter().apply {
            // Int content is treated as a drawable resource id, and String content is loaded with
            // Glide, falling back to an error image; content of any other type leaves the view
            // unchanged.
            setImageLoader(object : SeePicturePagerAdapter.ILoader<View> {
                override fun display(targetView: View, content: Any, position: Int) {
                    val targetIv = targetView as ImageView
                    if (content is Int) {
                        targetIv.setImageResource(content)
                    } else if (content is String) {
                        Glide.with(targetIv.context)
                            .load(content).error(R.mipmap.img_error).into(targetIv)
                    }
                }
            })
        }
    }

    /*传递进来的参数*/
    @JvmField
    @Autowired
    var bundle: Bundle? = null
    /**
     * Becomes non-null once the enter animation starts, so onResume plays it only once per
     * activity instance.
     */
    private var animationSet: AnimationSet? = null

    //动画缩放的控制
    private var pointXValue = 0f
    private var pointYValue = 0f
    /**
     * Converts the tap point from pixels into fractions of the screen size. getInt returns 0 for a
     * missing key, and a zero coordinate becomes 0.5, the centre. For example, point_x 270 on a
     * 1080 px wide screen gives 0.25.
     */
    private fun getXY() {
        val pointX = bundle?.getInt("point_x") ?: 0
        val pointY = bundle?.getInt("point_y") ?: 0
        val dm = resources.displayMetrics
        pointXValue = if (pointX == 0) {
            0.5f
        } else {
            pointX * 1.0f / dm.widthPixels
        }
        pointYValue = if (pointY == 0) {
            0.5f
        } else {
            pointY * 1.0f / dm.heightPixels
        }
    }

    /**
     * Replaces the immediate close with a 500 ms fade and shrink toward the same pivot as the
     * enter animation. fillAfter keeps the pager hidden until onAnimationEnd closes the activity.
     */
    override fun finish() {
        val animationSet = AnimationSet(true)
        val alphaAnimation: AlphaAnimation = AlphaAnimation(1.0f, 0.0f)
        val translateAnimation: ScaleAnimation = ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
            Animation.RELATIVE_TO_SELF, pointXValue, Animation.RELATIVE_TO_SELF, pointYValue
        )
        animationSet.addAnimation(alphaAnimation)
        animationSet.addAnimation(translateAnimation)
        animationSet.setDuration(500)
        animationSet.setFillAfter(true)
        animationSet.setAnimationListener(this)
        binding.pager.startAnimation(animationSet)
    }

    override fun getLayoutView(): View {
        binding = ViewBindingUtils.inflate(ActivitySeePictureBinding::class.java, layoutInflater)
        return binding.root
    }

    override fun initData() {
        //接收上一个页面传递过来的数据
        var picList: ArrayList<String>? = bundle?.getStringArrayList("picture_list")
        // Falls back to the single "picture" string when no list is supplied; if neither key is
        // present, the adapter stays empty.
        if (picList.isNullOrEmpty()) {
            bundle?.getString("picture")?.let { picList = arrayListOf(it) }
        }
        val position = bundle?.getInt("position") ?: 0
        picList?.let {
            mAdapter.setNewData(it)
            binding.pager.apply {
                // Keeps every page attached off screen, so pages are not detached while the user
                // swipes.
                offscreenPageLimit = it.size
                setCurrentItem(position)
            }
        }
        getXY()
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener(object : SeePicturePagerAdapter.OnBannerClickListener {
            override fun onItemClick(position: Int) {
                finish()
            }
        })
    }


    override fun initView() {
        binding.pager.adapter = mAdapter
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // The real close happens here, and the zero transition stops a system exit animation from
        // following the custom one.
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ImmersionBar configured in setStatusBar.
        ImmersionBar.with(this).destroy()
    }

    override fun onResume() {
        if (animationSet == null) {
            animationSet = AnimationSet(true)
            val alphaAnimation =
                AlphaAnimation(0.0f, 1.0f)
            val translateAnimation =
                ScaleAnimation(
                    0.0f, 1.0f, 0.0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, pointXValue, Animation.RELATIVE_TO_SELF, pointYValue
                )
            animationSet?.apply {
                addAnimation(alphaAnimation)
                addAnimation(translateAnimation)
                duration = 500
                fillAfter = true
            }
            binding.pager.startAnimation(animationSet)
        }

        super.onResume()
    }

    override fun setStatusBar() {
        // Hides the status bar so the pictures get the whole screen, and tints the navigation bar.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .navigationBarColor(R.color.color_f8f7f7)
            .init()
    }
}
