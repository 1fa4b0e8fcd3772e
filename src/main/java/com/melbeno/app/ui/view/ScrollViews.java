/*
 * Reports this ScrollView's vertical scroll offset to one listener, both while a finger is on it
 * and while it keeps moving after release. Touch events report getScrollY at once and store it in
 * lastScrollY. On ACTION_UP a delayed message starts a handler loop that re-reads the offset every
 * 5 ms until two readings match.
 */
package com.melbeno.app.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 带滑动监听的ScrollView
 */
public class ScrollViews extends ScrollView {

    private OnScrollListener onScrollListener;

    // 主要是用在用户手指离开ScrollViews，ScrollViews还在继续滑动，我们用来保存Y的距离，然后做比较
    private int lastScrollY;

    /**
     * Runs on the thread that created the view. Each pass reports the current offset, and it
     * reschedules itself only while the offset still differs from lastScrollY, so the final pass
     * reports the resting value a second time.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            int scrollY = ScrollViews.this.getScrollY();

            // 此时的距离和记录下的距离不相等，在隔5毫秒给handler发送消息
            if (lastScrollY != scrollY) {
                lastScrollY = scrollY;
                handler.sendMessageDelayed(handler.obtainMessage(), 5);
            }
            if (null != onScrollListener) {
                onScrollListener.onScroll(scrollY);
            }

        }

        ;

    };

    /**
     * 重写onTouchEvent， 当用户的手在ScrollViews上面的时候，
     * 直接将ScrollViews滑动的Y方向距离回调给onScroll方法中
     *
     * @param event event
     * @return super.onTouchEvent的结果
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onScrollListener != null) {
            onScrollListener.onScroll(lastScrollY = this.getScrollY());
        }

        // The first poll runs 20 ms after release; if the offset has not changed by then, the loop
        // reports once and stops.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            handler.sendMessageDelayed(handler.obtainMessage(), 20);
        }
        return super.onTouchEvent(event);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public ScrollViews(Context context) {
        super(context, null);
    }

    public ScrollViews(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public ScrollViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 滑动的回调接口
     *
     */
    public interface OnScrollListener {
        /**
         * 回调方法
         *
         * @param scrollY 滚动的Y方向距离
         */
        void onScroll(int scrollY);


    }

}
