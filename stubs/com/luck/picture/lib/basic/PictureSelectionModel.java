package com.luck.picture.lib.basic;

import android.app.Activity;
import android.os.Environment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stands in for PictureSelector's gallery request (not served here). There is no one to tap
 * here, so forResult picks as a user taking the latest shots would: what was selected before and
 * still fits, then the newest files of the shared DCIM, Pictures and Movies folders, up to the
 * maximum (one in single selection mode). Pictures and videos are not mixed: a video pick (the
 * newest item decides, when all types are offered) holds at most maxVideoSelectNum videos. Videos
 * outside the length filter are not offered. Fewer than the minimum, or nothing, is a cancel. The
 * first commit's minified name for this model, app.common.MediaPicker, hands its settings on to it.
 */
public final class PictureSelectionModel {
    private final Activity activity;
    private final int chooseMode;
    private int selectionMode = 2;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private int maxVideoSelectNum = 1;
    private int filterVideoMaxSecond;
    private int filterVideoMinSecond;
    private List<LocalMedia> selected = new ArrayList<>();

    PictureSelectionModel(Activity activity, int chooseMode) {
        this.activity = activity;
        this.chooseMode = chooseMode;
    }

    /** 1 single, 2 multiple. */
    public PictureSelectionModel setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel setMinSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel setMaxVideoSelectNum(int maxVideoSelectNum) {
        this.maxVideoSelectNum = maxVideoSelectNum;
        return this;
    }

    public PictureSelectionModel setFilterVideoMaxSecond(int seconds) {
        this.filterVideoMaxSecond = seconds;
        return this;
    }

    public PictureSelectionModel setFilterVideoMinSecond(int seconds) {
        this.filterVideoMinSecond = seconds;
        return this;
    }

    public PictureSelectionModel setSelectedData(List<LocalMedia> list) {
        this.selected = list == null ? new ArrayList<>() : new ArrayList<>(list);
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> call) {
        List<LocalMedia> offered = new ArrayList<>();
        for (File file : galleryFiles()) {
            LocalMedia media = LocalMedia.generateLocalMedia(activity, file.getAbsolutePath());
            if (fits(media)) {
                offered.add(media);
            }
        }
        List<LocalMedia> candidates = new ArrayList<>();
        for (LocalMedia old : selected) {
            if (old != null && old.getRealPath() != null && new File(old.getRealPath()).isFile()) {
                LocalMedia again = LocalMedia.generateLocalMedia(activity, old.getRealPath());
                if (fits(again)) {
                    candidates.add(again);
                }
            }
        }
        for (LocalMedia media : offered) {
            if (!contains(candidates, media)) {
                candidates.add(media);
            }
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (!candidates.isEmpty()) {
            boolean video = PictureMimeType.isHasVideo(candidates.get(0).getMimeType());
            int most = selectionMode == 1 ? 1 : maxSelectNum;
            int max = video ? Math.min(most, maxVideoSelectNum) : most;
            for (LocalMedia media : candidates) {
                if (result.size() >= max) {
                    break;
                }
                if (PictureMimeType.isHasVideo(media.getMimeType()) == video) {
                    result.add(media);
                }
            }
        }
        if (result.isEmpty() || result.size() < minSelectNum) {
            call.onCancel();
        } else {
            call.onResult(result);
        }
    }

    private boolean fits(LocalMedia media) {
        String mime = media.getMimeType();
        boolean video = PictureMimeType.isHasVideo(mime);
        if (!video && !PictureMimeType.isHasImage(mime)) {
            return false;
        }
        if (chooseMode == SelectMimeType.TYPE_IMAGE && video || chooseMode == SelectMimeType.TYPE_VIDEO && !video) {
            return false;
        }
        if (video) {
            long seconds = media.getDuration() / 1000;
            if (filterVideoMaxSecond > 0 && seconds > filterVideoMaxSecond) {
                return false;
            }
            return filterVideoMinSecond <= 0 || seconds >= filterVideoMinSecond;
        }
        return true;
    }

    private static boolean contains(List<LocalMedia> list, LocalMedia media) {
        for (LocalMedia m : list) {
            if (m.getRealPath().equals(media.getRealPath())) {
                return true;
            }
        }
        return false;
    }

    /** Files of the shared media folders, newest first. */
    private static List<File> galleryFiles() {
        List<File> files = new ArrayList<>();
        for (String dir : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES}) {
            collect(Environment.getExternalStoragePublicDirectory(dir), files);
        }
        files.sort(Comparator.comparingLong(File::lastModified).reversed());
        return files;
    }

    private static void collect(File dir, List<File> into) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, into);
            } else {
                into.add(child);
            }
        }
    }
}
