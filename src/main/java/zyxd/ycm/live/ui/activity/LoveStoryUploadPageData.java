/*
 * Keeps the state of the love story upload page in one process-wide instance: the text fields, the
 * chosen photo and video lists, the compressed and original video paths, the upload state and the
 * byte counters behind the progress bar. calculateUploadFileTotalSize has to run before
 * calculateProgress, because the progress is the uploaded byte count divided by that stored total.
 * The two reset methods zero the counters, and recycle returns almost every field to its default.
 * isWriteInfoComplete checks the required inputs. Only instance creation is synchronized; the
 * other fields are read and written without locking.
 */
package zyxd.ycm.live.ui.activity;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.jaltavel.baselibrary.bean.LoveStoryNotPassInfo;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import y7.UploadState;

import zyxd.ycm.live.utils.FileUtil;

public class LoveStoryUploadPageData {
    private boolean isUploadVideo;//是否上传视频
    private String content;//内容
    private long storyId;//恋爱故事的Id
    private long userId;//用户Id
    private long friendId;//受邀人Id
    private String videoName;//视频名称
    private boolean compressVideoOk;//视频是否压缩成功
    private String compressVideoPath;//仅视频，压缩后的视频路径
    private String originVideoPath;//原始视频地址
    private String title; //标题
    private int type;//类型
    private LoveStoryNotPassInfo notPassInfo;//审核不通过的信息
    private int uploadPercent;//进度条占比，总100
    private boolean isRefreshOnResume;//页面恢复时是否需要刷新
    private UploadState uploadState = UploadState.NONE;//视频上传状态
    private List<String> marryLocalPath;//结婚照文件地址
    private String marryPhotoName;//结婚照文件名称
    private List<LocalMedia> marryMediaPath;//结婚照本地图片选择之后的地址集合
    private List<String> photoVideoLocalPath;//亲密合照的本地文件地址
    private List<LocalMedia> photoVideoMediaPath;//亲密合照本地图片选择之后的地址集合
    private List<String> photoVideoNameList;//亲密合照的文件名称
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile LoveStoryUploadPageData ourInstance;

    /**
     * Highest size reported so far for the current file, so that cumulative reports can be turned
     * into increments.
     */
    private double lastUploadFileSize;//最后上传的文件大小
    private double uploadFileSize;//已经上传的文件大小
    private double uploadFileTotalSize;//上传的文件总大小
    private final String TAG = "ShareLovePageData_";


    /**
     * 计算进度占比
     *
     */
    public double calculateProgress(double lastUploadSize) {
        // A negative report resets the per-file baseline and returns 0 without changing
        // uploadFileSize.
        if (lastUploadSize < 0) {
            lastUploadFileSize = 0;
            return 0;
        }
        // Only growth is counted. Reports of 100 and then 250 add 100 and then 150, giving 250 in
        // all. A repeated or smaller value adds nothing.
        if (lastUploadSize > lastUploadFileSize) {
            double previousSize = lastUploadFileSize;
            lastUploadFileSize = lastUploadSize;
            uploadFileSize = uploadFileSize + (lastUploadSize - previousSize);
        }
        // Returns 0 while no total has been computed. Because the total carries an extra 2%,
        // counting all 1000 real bytes against a total of 1020 gives 0.98, not 1.
        double f2 = uploadFileTotalSize > 0 ? uploadFileSize / uploadFileTotalSize : 0;

        // Locale.US makes the decimal separator '.', so that parseDouble can read the text back.
        // "#.00" keeps two decimals, so 0.4567 becomes ".46" and then 0.46.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        String formatStr = df.format(f2);
        double result = Double.parseDouble(formatStr);
        app.common.Logger.f(TAG + "当前的计算进度：" + result);
        return result;
    }

    /**
     * 计算并保存上传的文件总大小
     */
    public void calculateUploadFileTotalSize() {
        // If either photo/video list is empty, the method returns before changing anything, and
        // the previous total stays in place.
        if (photoVideoMediaPath == null || photoVideoMediaPath.size() == 0) {
            return;
        }
        if (photoVideoLocalPath == null || photoVideoLocalPath.size() == 0) {
            return;
        }
        //视频文件大小
        double videoFileSize = 0;
        //亲密合照大小
        double photoSize = 0;
        //结婚照大小
        double marrySize = 0;
        app.common.Logger.f(TAG + "压缩视频路径：" + compressVideoPath);
        if (!TextUtils.isEmpty(compressVideoPath)) {
            videoFileSize = FileUtil.getFileOrFilesSize(compressVideoPath, 1);
            app.common.Logger.f(TAG + "当前视频大小：" + videoFileSize);
        }
        //亲密合照
        if (TextUtils.isEmpty(compressVideoPath)) {
            for (String t : photoVideoLocalPath) {
                if (TextUtils.isEmpty(t)) {
                    continue;
                }
                photoSize = photoSize + FileUtil.getFileOrFilesSize(t, 1);
            }
            app.common.Logger.f(TAG + "亲密合照大小：" + photoSize);
        }

        //结婚照
        if (type == 4) {
            if (marryLocalPath != null && marryLocalPath.size() > 0) {
                marrySize = FileUtil.getFileOrFilesSize(marryLocalPath.get(0), 1);
                app.common.Logger.f(TAG + "结婚照大小：" + marrySize);
            }
        }

        uploadFileTotalSize = videoFileSize + photoSize + marrySize;
        app.common.Logger.f(TAG + "当前真实文件大小：" + uploadFileTotalSize);

        //总大小再加2%
        uploadFileTotalSize = uploadFileTotalSize + ((uploadFileTotalSize / 100) * 2);
        app.common.Logger.f(TAG + "当前真实文件总大小：" + uploadFileTotalSize);
    }

    /**
     * 恢复最后上传文件的大小为默认值
     */
    public void resetLastUploadFileSize() {
        lastUploadFileSize = 0;
    }

    /**
     * 恢复已上传文件的大小为默认值
     */
    public void resetUploadSize() {
        uploadFileSize = 0;
    }


    /**
     * The constructor is private, so callers must use getInstance.
     */
    private LoveStoryUploadPageData() {
    }

    /**
     * 获取实例 ,单例模式
     *
     * @return LoveStoryUploadPageData
     */
    public static LoveStoryUploadPageData getInstance() {
        // The first check avoids locking once the instance exists. The second check, inside the
        // lock, stops two threads from both creating one.
        if (ourInstance == null) {
            synchronized (LoveStoryUploadPageData.class) {
                if (ourInstance == null) {
                    ourInstance = new LoveStoryUploadPageData();
                }
            }
        }
        return ourInstance;
    }

    public UploadState getUploadState() {
        return uploadState;
    }

    public void setUploadState(UploadState uploadState) {
        this.uploadState = uploadState;
    }

    public boolean isRefreshOnResume() {
        return isRefreshOnResume;
    }

    public void setRefreshOnResume(boolean refreshOnResume) {
        isRefreshOnResume = refreshOnResume;
    }

    public long getStoryId() {
        return storyId;
    }

    public void setStoryId(long storyId) {
        this.storyId = storyId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCompressVideoOk() {
        return compressVideoOk;
    }

    public void setCompressVideoOk(boolean compressVideoOk) {
        this.compressVideoOk = compressVideoOk;
    }

    public String getCompressVideoPath() {
        return compressVideoPath;
    }

    public void setCompressVideoPath(String compressVideoPath) {
        this.compressVideoPath = compressVideoPath;
    }

    public String getOriginVideoPath() {
        return originVideoPath;
    }

    public void setOriginVideoPath(String originVideoPath) {
        this.originVideoPath = originVideoPath;
    }

    public int getUploadPercent() {
        return uploadPercent;
    }

    public void setUploadPercent(int uploadPercent) {
        this.uploadPercent = uploadPercent;
    }

    public boolean isUploadVideo() {
        return isUploadVideo;
    }

    public void setUploadVideo(boolean uploadVideo) {
        isUploadVideo = uploadVideo;
    }

    public List<String> getMarryLocalPath() {
        return marryLocalPath;
    }

    public void setMarryLocalPath(List<String> marryLocalPath) {
        this.marryLocalPath = marryLocalPath;
    }

    public List<LocalMedia> getMarryMediaPath() {
        return marryMediaPath;
    }

    public void setMarryMediaPath(List<LocalMedia> marryMediaPath) {
        this.marryMediaPath = marryMediaPath;
    }

    public List<String> getPhotoVideoLocalPath() {
        return photoVideoLocalPath;
    }

    public void setPhotoVideoLocalPath(List<String> photoVideoLocalPath) {
        this.photoVideoLocalPath = photoVideoLocalPath;
    }

    public List<LocalMedia> getPhotoVideoMediaPath() {
        return photoVideoMediaPath;
    }

    public void setPhotoVideoMediaPath(List<LocalMedia> photoVideoMediaPath) {
        this.photoVideoMediaPath = photoVideoMediaPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LoveStoryNotPassInfo getNotPassInfo() {
        return notPassInfo;
    }

    public void setNotPassInfo(LoveStoryNotPassInfo notPassInfo) {
        this.notPassInfo = notPassInfo;
    }

    public List<String> getPhotoVideoNameList() {
        return photoVideoNameList;
    }

    public void setPhotoVideoNameList(List<String> photoVideoNameList) {
        this.photoVideoNameList = photoVideoNameList;
    }

    public String getMarryPhotoName() {
        return marryPhotoName;
    }

    public void setMarryPhotoName(String marryPhotoName) {
        this.marryPhotoName = marryPhotoName;
    }

    public long getFriendId() {
        return friendId;
    }

    public void setFriendId(long friendId) {
        this.friendId = friendId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    /**
     * 判断基本信息是否填写完整
     */
    public boolean isWriteInfoComplete() {
        //判断结婚照是否上传
        if (type == 4) {
            // Type 4 needs at least one wedding photo path before the rest is checked.
            if (marryLocalPath == null || marryLocalPath.size() == 0) {
                return false;
            }
        }

        //判断内容和视频或图片信息
        if (TextUtils.isEmpty(content)||content.length()<200) {
            return false;
        } else {

            // Completeness is judged only by the photo/video path list; the video path fields are
            // not checked here.
            return photoVideoLocalPath != null && photoVideoLocalPath.size() != 0;
        }
    }


    /**
     * 回收资源
     */
    public void recycle() {
        // Text fields are reset to "" rather than null, while the video paths go back to null.
        // type, title, userId and friendId keep their values.
        storyId = 0;
        content = "";
        videoName = "";
        marryPhotoName = "";
        compressVideoPath = null;
        originVideoPath = null;
        lastUploadFileSize = 0;
        uploadFileTotalSize = 0;
        uploadFileSize = 0;
        compressVideoOk = false;
        notPassInfo = null;
        isUploadVideo = false;
        uploadPercent = 0;
        isRefreshOnResume = false;
        uploadState = UploadState.NONE;
        // clear() empties the list object itself, so any other holder of the same list also sees
        // it empty before this reference is dropped.
        if (marryLocalPath != null) {
            marryLocalPath.clear();
            marryLocalPath = null;
        }

        if (marryMediaPath != null) {
            marryMediaPath.clear();
            marryMediaPath = null;
        }

        if (photoVideoLocalPath != null) {
            photoVideoLocalPath.clear();
            photoVideoLocalPath = null;
        }

        if (photoVideoNameList != null) {
            photoVideoNameList.clear();
            photoVideoNameList = null;
        }

        if (photoVideoMediaPath != null) {
            photoVideoMediaPath.clear();
            photoVideoMediaPath = null;
        }

    }


}
