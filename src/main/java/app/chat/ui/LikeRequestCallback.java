/*
 * Handles the server reply to a homepage like. On success it shows a toast, updates the like state
 * held in the shared respond object, refreshes the counter view and plays the like animation
 * through the helper. A failure only passes to the base class.
 */
package app.chat.ui;

import app.common.ToastUtil;

import android.text.TextUtils;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.jaltavel.baselibrary.bean.TLDCPersonaRespond;
import com.jaltavel.baselibrary.utils.http.RequestBack;

// 点赞请求回调：成功后提示、刷新点赞数并播放点赞 SVGA。
class LikeRequestCallback extends RequestBack {
    final PersonaCentreHelper helper;
    final TLDCPersonaRespond respond;
    final TextView likeCountView;
    final SVGAImageView svgaView;

    LikeRequestCallback(PersonaCentreHelper helper, TLDCPersonaRespond respond, TextView likeCountView, SVGAImageView svgaView) {
        this.helper = helper;
        this.respond = respond;
        this.likeCountView = likeCountView;
        this.svgaView = svgaView;
    }

    @Override
    public void onFail(String paramString, int paramInt1, int paramInt2) {
        super.onFail(paramString, paramInt1, paramInt2);
    }

    @Override
    public void onSuccess(Object paramObject, String paramString, int paramInt1, int paramInt2) {
        super.onSuccess(paramObject, paramString, paramInt1, paramInt2);
        // The toast adds the reward text only when getLikeReward() is non-empty.
        ToastUtil.show(TextUtils.isEmpty(this.respond.getLikeReward()) ? "点赞成功" : ("点赞成功，奖励" + this.respond.getLikeReward()));
        this.respond.updateHomeLikeCount();
        this.likeCountView.setText(this.respond.getLikeCount());
        // The selected state marks that no further like is allowed, so it mirrors the negation of
        // getHomepageCanLike().
        this.likeCountView.setSelected(!this.respond.getHomepageCanLike());
        PersonaCentreHelper.playLikeSvgaStatic(this.helper, this.svgaView);
    }
}
