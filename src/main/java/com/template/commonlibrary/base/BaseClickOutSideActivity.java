/*
 * Hides the soft keyboard when a touch starts at a screen point outside every view a subclass
 * lists, and never consumes the touch. onCreate fetches the list once, after the base setup. Then
 * dispatchTouchEvent checks each ACTION_DOWN against each listed view's on-screen rectangle
 * through isOutsideAllViews and isPointInView. A null or empty list leaves the keyboard alone.
 */
package com.template.commonlibrary.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * 按下位置不在 getOutsideViews() 返回的任何View内时进行处理
 */
public abstract class BaseClickOutSideActivity<T extends ViewBinding> extends BaseActivity<T> {
    /**
     * Set once in onCreate and null before that; while it is null, hiding is disabled.
     */
    private List<? extends View> outsideViews;

    public abstract List<View> getOutsideViews();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev != null) {
            // Only the initial press is checked, so moves and releases never trigger hiding.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // Raw coordinates are relative to the screen, which is the same frame
                // getLocationOnScreen uses in isPointInView.
                int x = (int)(ev.getRawX());
                int y = (int)(ev.getRawY());
                if (isOutsideAllViews(x, y)) {
                    KeyboardUtils.hideSoftInput(this);
                }
            }

        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isOutsideAllViews(int x, int y) {
        if (outsideViews != null) {
            if (outsideViews.isEmpty()) { return false; }
            for (View v : outsideViews) {
                if (isPointInView(v, x, y)) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * 传入的view是否包含有传入的坐标点
     *
     * @param view 目标view
     * @param x    坐标x
     * @param y    坐标y
     * @return true:在view内部
     */
    private boolean isPointInView(View view, int x, int y) {
        // 获取该View在屏幕中的位置
        int[] location = {0, 0};
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        // Bounds are inclusive: a view at left 100 with measured width 50 matches x from 100 to
        // 150.
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return top <= y && y <= bottom && left <= x && x <= right;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        outsideViews = getOutsideViews();
    }

    protected BaseClickOutSideActivity(Function1<LayoutInflater, T> inflateFun) {
        super(inflateFun);
    }
}
