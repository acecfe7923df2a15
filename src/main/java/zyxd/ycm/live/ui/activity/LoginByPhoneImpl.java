package zyxd.ycm.live.ui.activity;

import com.jaltavel.baselibrary.bean.TLDCPhoneCodeRequest;

import api.ApiCallback;

/** Sends the SMS login code. */
public interface LoginByPhoneImpl {
    void sendPhoneCode(TLDCPhoneCodeRequest request, ApiCallback callback);
}
