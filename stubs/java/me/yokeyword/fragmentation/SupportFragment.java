// Stand-in for Fragmentation (me.yokeyword:fragmentationx 1.0.2), which no registry serves:
// a Fragment that knows when it is visible to the user (not hidden, visible hint set, parent
// visible, resumed) and runs onLazyInitView the first time it is.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SupportFragment extends Fragment implements ISupportFragment {

    protected FragmentActivity _mActivity;

    private boolean mIsSupportVisible;
    private boolean mIsFirstVisible = true;
    private Bundle mSaveInstanceState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSaveInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mIsSupportVisible && !isHidden() && getUserVisibleHint() && isParentVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mIsSupportVisible) {
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed() && mIsSupportVisible == hidden && (hidden || isParentVisible())) {
            dispatchSupportVisible(!hidden);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed() && !isHidden() && mIsSupportVisible != isVisibleToUser
                && (!isVisibleToUser || isParentVisible())) {
            dispatchSupportVisible(isVisibleToUser);
        }
    }

    private boolean isParentVisible() {
        Fragment parent = getParentFragment();
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return parent == null || parent.isVisible();
    }

    /**
     * Here a change only sets the visibility flag and may run onLazyInitView once, whereas
     * Fragmentation also calls onSupportVisible or onSupportInvisible on each change.
     */
    private void dispatchSupportVisible(boolean visible) {
        mIsSupportVisible = visible;
        if (visible && mIsFirstVisible) {
            mIsFirstVisible = false;
            onLazyInitView(mSaveInstanceState);
        }
        // Child fragments follow their parent's visibility.
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && child.isResumed() && !child.isHidden()
                        && child.getUserVisibleHint()
                        && ((SupportFragment) child).mIsSupportVisible != visible) {
                    ((SupportFragment) child).dispatchSupportVisible(visible);
                }
            }
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public boolean isSupportVisible() {
        return mIsSupportVisible;
    }
}
