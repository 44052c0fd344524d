/*
 * Frame view that shows one Baidu feed ad with a close button. initView inflates the layout and
 * wires the close image to an optional listener; setAdData builds a FeedNativeView from the
 * response, swaps it into the container and registers it for interaction. Each SDK interaction
 * callback only forwards a message to AdStarter.start.
 */
package com.template.jzzp.ad.template;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.garrolia.yjszp.R;
import com.template.app.AdStarter;

import java.util.ArrayList;
import java.util.List;

public class BaiduTemplateView extends FrameLayout {

    private FrameLayout frameContainer;
    private OnCloseClickListener closeListener;

    public BaiduTemplateView(Context context) {
        super(context);
        initView(context);
    }

    public BaiduTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // With no context nothing is inflated, frameContainer stays null and setAdData later
        // returns without doing anything.
        if (context == null) {
            return;
        }
        View root = LayoutInflater.from(context).inflate(R.layout.view_template_bd, this);
        ImageView imgClose = root.findViewById(R.id.img_close);
        frameContainer = root.findViewById(R.id.frame_baidu_container);
        // The click is dropped unless a listener was set through setOnCloseClickListener; it may
        // be set or replaced at any time after construction.
        imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.onCloseClick(v);
                }
            }
        });
    }

    public void setAdData(XAdNativeResponse xAdNativeResponse) {
        if (frameContainer == null || xAdNativeResponse == null) {
            return;
        }
        // 创建广告原生视图
        FeedNativeView feedNativeView = new FeedNativeView(getContext());
        if (feedNativeView.getParent() != null) {
            ((ViewGroup) feedNativeView.getParent()).removeView(feedNativeView);
        }
        // 设置广告数据
        feedNativeView.setAdData(xAdNativeResponse);
        // An earlier ad's view is removed, so the container holds only this one.
        frameContainer.removeAllViews();
        frameContainer.addView(feedNativeView);
        // 注册视图到原生响应对象接口中
        List<View> clickViewList = new ArrayList<>();
        List<View> creativeViewList = new ArrayList<>();
        // 仅注册FeedNativeView本身
        creativeViewList.add(feedNativeView);
        // frameContainer is the registered container, only the FeedNativeView is a creative view,
        // and the click list is empty; the listener below receives the exposure and click events.
        xAdNativeResponse.registerViewForInteraction(frameContainer, creativeViewList, clickViewList, adInteractionListener);
    }

    /**
     * No callback acts on what the SDK reports beyond formatting it, such as the exposure failure
     * reason, into the text handed to AdStarter.start.
     */
    private NativeResponse.AdInteractionListener adInteractionListener = new NativeResponse.AdInteractionListener() {
        @Override
        public void onADExposed() {
            AdStarter.start("Baidu TempateAd onADExposed");
        }

        @Override
        public void onADExposureFailed(int reason) {
            AdStarter.start("Baidu TempateAd onADExposureFailed:" + reason);

        }

        @Override
        public void onADStatusChanged() {
            AdStarter.start("Baidu TempateAd onADStatusChanged:");

        }

        @Override
        public void onAdClick() {
            AdStarter.start("Baidu TempateAd onAdClick");

        }

        @Override
        public void onAdUnionClick() {
            AdStarter.start("Baidu TempateAd onAdUnionClick:");
        }
    };

    /**
     * Passing null turns off the close callback.
     */
    public void setOnCloseClickListener(OnCloseClickListener l) {
        this.closeListener = l;
    }

    public interface OnCloseClickListener {
        void onCloseClick(View v);
    }
}
