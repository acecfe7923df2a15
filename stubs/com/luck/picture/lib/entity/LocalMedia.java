package com.luck.picture.lib.entity;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;

/**
 * Stands in for PictureSelector's LocalMedia (io.github.lucksiege:pictureselector, which no
 * registry here serves): one picked file, its path, MIME type and, for a video, its length, with
 * the paths of its compressed and cropped copies that the app also reads.
 */
public class LocalMedia {
    private String path;
    private String realPath;
    private String mimeType;
    private long duration;
    private String compressPath;
    private String cutPath;

    private LocalMedia() {
    }

    /**
     * Describes the file at path as the picker would: type from its name, length of a video. A
     * URL is taken as it is, with no file behind it.
     */
    public static LocalMedia generateLocalMedia(Context context, String path) {
        LocalMedia media = new LocalMedia();
        File file = new File(path);
        media.path = path;
        media.mimeType = PictureMimeType.getMimeType(file.getName());
        if (path.contains("://")) {
            return media;
        }
        media.realPath = file.getAbsolutePath();
        if (PictureMimeType.isHasVideo(media.mimeType)) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(media.realPath);
                String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                media.duration = millis == null ? 0 : Long.parseLong(millis);
            } catch (RuntimeException unreadable) {
                media.duration = 0;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        return media;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getDuration() {
        return duration;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }
}
