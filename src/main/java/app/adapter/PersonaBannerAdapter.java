/*
 * Feeds a profile banner where each String is a media path; when autoPlay is set, the item at
 * index 0 is treated as a video and the rest as images. Image items load into iv_bg with the
 * player hidden, and a tap previews all images from the tapped one, leaving out the video entry
 * when there is one. The video item shows a cover, then plays a looping stream through a proxy URL
 * in a texture view of fixed size. The PersonaCentreHelper receives the MediaPlayer when it is
 * prepared, or null on error, and its isPaused state can hold playback back. Tapping the playing
 * video builds a TLDCVideoPageData from persona and opens the video page; setPersona swaps the
 * profile used by covers, previews and that page.
 */
package app.adapter;

import app.chat.ui.PersonaCentreHelper;
import app.chat.ui.PersonaHomeNavigator;
import app.common.AppConfig;
import app.common.AppContext;
import app.common.AppUtils;
import app.common.AvatarDefaults;
import app.common.Logger;
import app.common.ShareActionHandler;
import app.live.utils.ActivityUtils;
import app.live.utils.AppCache;
import app.common.ScreenMetrics;

import app.manager.VideoProxyHolder;

import app.video.VideoUrlResolver;

import app.common.ImageLoader;
import f8.ColorUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltavel.baselibrary.bean.TLDCPersonaRespond;
import com.jaltavel.baselibrary.bean.TLDCVideoPageData;
import com.jaltavel.baselibrary.widget.FixedTextureVideoView;

import java.util.ArrayList;
import java.util.List;

import zyxd.ycm.live.R;
import zyxd.ycm.live.ui.activity.PersonaHomePageData;
import zyxd.ycm.live.ui.view.MyImageView;

/*
 个人主页banner适配器
 一般都是展示图片，如果有视频，适配器第一个数据源是视频
 */
public class PersonaBannerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * When true, the item at index 0 is bound as a video and image previews leave it out.
     */
    private boolean autoPlay;
    private TLDCPersonaRespond persona;// 个人信息
    /**
     * May be null; every use checks it, and without it the video plays muted.
     */
    private PersonaCentreHelper callback;
    /**
     * Passed to ImageLoader for every image and cover load.
     */
    private int sex;
    private long personaId;

    public PersonaBannerAdapter(int layoutResId, @Nullable List<String> data, boolean autoPlay, int sex, PersonaCentreHelper callback, TLDCPersonaRespond persona, long personaId) {
        super(layoutResId, data);
        this.sex = sex;
        this.personaId = personaId;
        this.autoPlay = autoPlay;
        Logger.debug("个人主页：PersonaBannerAdapter");
        this.callback = callback;
        this.persona = persona;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // A banner that wraps this adapter binds with this list's index, which the holder's own adapter position is not
        holder.itemView.setTag(R.id.iv_bg, position - getHeaderLayoutCount());
        // The tag is set before super runs, so convert and the image tap listener can read the
        // list index; e.g. with one header, adapter position 1 is tagged 0.
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder holder, final String s) {
        // getItemPosition looks the item up by value, so any entry equal to the first one is also
        // bound as a video.
        Logger.debug("个人主页：convert:" + getItemPosition(s) + " " + s);
        if (autoPlay) {
            //视频(视频固定为第一个)
            if (getItemPosition(s) == 0) {
                bindVideo(holder,s);
            }else{
                bindImage(holder,s,true);
            }
        } else {
            bindImage(holder,s, false);
        }
    }


    /**
     * checkSecondImg is true when the list starts with a video, so that entry is dropped from the
     * preview.
     */
    private void bindImage(BaseViewHolder holder,String image,boolean checkSecondImg){
        String bannerUrl = ActivityUtils.getUrlPath(AppContext.getContext(), image);
        MyImageView img = holder.getView(R.id.iv_bg);
        // Shows the image and hides the play button and player, so a recycled row that held the
        // video shows no stale player.
        img.setVisibility(View.VISIBLE);
        ImageLoader.load(img, bannerUrl, false, 0f, 0, false, sex);
        ImageView videoPlayBtn = holder.getView(R.id.video_play);
        videoPlayBtn.setVisibility(View.GONE);
        FixedTextureVideoView fixedTextureVideoView = holder.getView(R.id.my_player);
        fixedTextureVideoView.setVisibility(View.GONE);
        img.setOnClickListener(v -> {
            if (callback != null) {
                callback.likeRunning = true;
            }
            // Works on a copy so that dropping the video entry leaves the adapter's data
            // untouched.
            List<String> imageUrlList = new ArrayList<>(getData());
            int currentImgIndex = (Integer) holder.itemView.getTag(R.id.iv_bg);
            //去除第一项（第一张是视频）
            if(checkSecondImg){
                imageUrlList.remove(0);
                currentImgIndex = currentImgIndex - 1;
            }
            // No preview for an empty path, or for a default avatar that is the only image left.
            if(!TextUtils.isEmpty(image) && !(AvatarDefaults.INSTANCE.isDefaultAvatar(image) && imageUrlList.size() == 1)){
                // With both persona and callback, the richer user preview is used; otherwise a
                // plain image preview.
                if(persona != null && callback != null){
                    AppUtils.previewUserImages(imageUrlList, currentImgIndex,persona.getB(), callback.getHelperUserId(),persona.getImgData(),new ShareActionHandler(9));
                }else{
                    ColorUtil.previewImages(imageUrlList, currentImgIndex);
                }
            }
        });
    }

    /**
     * 播放视频
     */
    private void bindVideo(BaseViewHolder holder,String videoUrl) {
        MyImageView img = holder.getView(R.id.iv_bg);
        img.setVisibility(View.VISIBLE);
        // The cover is the persona's thumbnail when one exists, else the video path itself.
        ImageLoader.load(img, getCoverUrl(videoUrl), false, 0f, 0, false, sex);
        ImageView videoPlayBtn = holder.getView(R.id.video_play);
        FixedTextureVideoView fixedTextureVideoView = holder.getView(R.id.my_player);
        if (callback != null) {
            callback.likeRunning = true;
        }
        playVideo(AppContext.getContext(), fixedTextureVideoView, videoUrl, videoPlayBtn, img);
    }

    /**
     * 获取封面地址
     */
    private String getCoverUrl(String url) {
        if (persona != null) {
            if (!TextUtils.isEmpty(persona.getVideoCoverThumb())) {
                url = ActivityUtils.getUrlPath(persona.getVideoCoverThumb());
            }
        }
        return url;
    }

    /**
     * 播放视频
     *
     * @param mVideoView      视频播放布局
     * @param videoPath       视频地址
     * @param playActionTv    播放按钮
     * @param placeholderView 封面控件
     */
    @SuppressLint("ClickableViewAccessibility")
    public void playVideo(final Context context, final FixedTextureVideoView mVideoView, final String videoPath, ImageView playActionTv, MyImageView placeholderView) {
        // Nothing happens for a null view or empty path, and the player stays as it was.
        if (mVideoView != null && !TextUtils.isEmpty(videoPath)) {
            String mVideoPath = videoPath;
            // Paths without "url" are first turned into a full path by AppCache; paths containing
            // it are used as given.
            if (!mVideoPath.contains("url")) {
                mVideoPath = AppCache.getPicPath(context, mVideoPath);
            }
            VideoUrlResolver videoUrlResolver = VideoProxyHolder.getInstance().getResolver(context);
            // Without a resolver no playback starts and only the cover remains.
            if (videoUrlResolver == null) {
                return;
            }
            //地址
            mVideoPath = videoUrlResolver.getProxyUrl(mVideoPath);
            // Sizes the view to the screen width by 375 dp, e.g. 1080 px wide at density 3 gives
            // 1080 by 1125 px.
            mVideoView.setFixedSize(ScreenMetrics.INSTANCE.getScreenWidth(), ScreenMetrics.INSTANCE.dpToPx(375f));
            mVideoView.setVideoPath(mVideoPath);
            mVideoView.requestFocus();
            mVideoView.setVisibility(View.VISIBLE);
            mVideoView.setOnErrorListener((mp, what, extra) -> onVideoError(mVideoView, mp, what, extra));
            mVideoView.setOnPreparedListener(mp -> onVideoPrepared(playActionTv, placeholderView, mVideoView, context, mp));
        }
    }

    /**
     * Returns true so MediaPlayer treats the error as handled and does not go on to report
     * completion.
     */
    private boolean onVideoError(FixedTextureVideoView mVideoView, MediaPlayer mp, int what, int extra) {
        // 重置控件
        mVideoView.resetPlayer();
        if (callback != null) {
            callback.onVideoPrepared(null);
        }
        return true;
    }

    /**
     * Hides the play button and cover only once the first video frame renders, so the cover stays
     * visible until the video draws.
     */
    private static boolean onVideoInfo(ImageView playActionTv, MyImageView placeholderView, MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            playActionTv.setVisibility(View.GONE);
            placeholderView.setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * Loops playback, hands the player to the callback or mutes it when there is none, and starts
     * it unless the callback reports paused. A failure here is printed, and the info, touch and
     * size listeners are still attached.
     */
    private void onVideoPrepared(ImageView playActionTv, MyImageView placeholderView, FixedTextureVideoView mVideoView, Context context, MediaPlayer mp) {
        try {
            mp.setLooping(true);
            if (callback != null) {
                callback.onVideoPrepared(mp);
            } else {
                mp.setVolume(0f, 0f);
            }
            if (callback == null || !callback.isPaused()) {
                mp.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mp.setOnInfoListener((mp1, what, extra) -> onVideoInfo(playActionTv, placeholderView, mp1, what, extra));
        mVideoView.setOnTouchListener((v, event) -> onVideoTouch(mVideoView, context, v, event));
        mp.setOnVideoSizeChangedListener((mp1, width, height) -> onVideoSizeChanged(mVideoView, mp1, width, height));
    }

    /**
     * Only ACTION_UP opens the video page; returning true consumes every touch, so the view gets
     * no other click handling.
     */
    private boolean onVideoTouch(FixedTextureVideoView mVideoView, Context context, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) { // 点击查看视频
            FragmentActivity activity = (FragmentActivity) AppContext.getTopActivity();
            if (activity != null) {
                mVideoView.getCurrentPosition();
                PersonaHomePageData.getInstance().setVideoClicked(true);
                //获取用户视频信息
                if (persona != null) {
                    boolean isOnline = false;
                    if (!TextUtils.isEmpty(persona.getF())) {
                        // isOnline is true only when getF() equals the literal 在线.
                        isOnline = persona.getF().equals("在线");
                    }
                    // Without a callback the user id is 0, which also feeds the comparison with
                    // the current user id below.
                    long userId = callback != null ? callback.getHelperUserId() : 0L;
                    TLDCVideoPageData data = new TLDCVideoPageData(userId, persona.getL(),
                            persona.getA(),
                            persona.getVideoCover(),
                            ActivityUtils.getUrlPath(persona.getVideoCoverThumb()),
                            persona.getM(),
                            persona.getCallGiveGold() >= persona.getM() && AppConfig.INSTANCE.getMUserId() != userId,
                            persona.getZ() > 0,
                            isOnline,
                            persona.getVideoData());
                    PersonaHomeNavigator.getInstance().openVideoPage(activity,data);
                    //埋点
                    ActivityUtils.trackEvent(context, "click_VideoCover_InHP");
                }
            }
        }
        return true;
    }

    /**
     * Pauses, reapplies the fixed size and redraws, then resumes only if the player was playing,
     * so a paused video stays paused.
     */
    private static void onVideoSizeChanged(FixedTextureVideoView mVideoView, MediaPlayer mp, int width, int height) {
        try {
            boolean wasPlaying = mp.isPlaying();
            mp.pause();
            mVideoView.setFixedSize(ScreenMetrics.INSTANCE.getScreenWidth(), ScreenMetrics.INSTANCE.dpToPx(375f));
            mVideoView.invalidate();
            if (wasPlaying) {
                mp.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //填充数据
    public void setPersona(TLDCPersonaRespond persona) {
        // Only later binds and taps see the new profile; rows already bound are not rebound here.
        this.persona = persona;
    }
}
