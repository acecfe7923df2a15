package com.jaltavel.baselibrary.callback;

import com.jaltavel.baselibrary.bean.TLDCBannerBean;

import java.util.List;

/** Hands a list of banners back to the caller. */
public interface CallbackListBanner {
    void onBack(List<TLDCBannerBean> list);
}
