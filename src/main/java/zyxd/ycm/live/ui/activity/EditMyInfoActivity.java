package zyxd.ycm.live.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.jaltavel.baselibrary.bean.TLDCEditUserDetailInfo;
import com.jaltavel.baselibrary.bean.TLDCEditUserDetailRequest;
import com.jaltavel.baselibrary.bean.TLDCPersonaRespond;
import com.jaltavel.baselibrary.event.UpdatePersonalEve;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.ApiCallback;
import api.CommentApi;
import api.OssUploader;
import api.PersonaRequester;
import app.common.AppUtils;
import app.common.ToastUtil;
import app.common.UploadIconManager;
import app.live.utils.UploadManager;
import app.ui.PicManager;
import app.upload.UploadListener;
import app.ui.EditProfileManager;
import zyxd.ycm.live.R;
import zyxd.ycm.live.base.BasePage;
import zyxd.ycm.live.data.UserDataStore;

/**
 * Editing the own profile: EditProfileManager's rows, signature, voice sign, tags, album and
 * avatar, bound from the own profile and the edit choices the server sends. A tap on the avatar
 * picks, uploads and saves a new one; on the album, adds a picked photo (PicManager hears the
 * upload and reports it); on a photo, offers PicManager's delete. The page loads again when
 * PicManager says the album changed. The page itself is
 * not in the first commit; it loads both each time it shows and after every saved change.
 */
public class EditMyInfoActivity extends BasePage {
    private TLDCPersonaRespond persona;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_my_info);
        findViewById(R.id.avatar).setOnClickListener(v -> new UploadIconManager().startIconUpload(this, this::uploadAvatar, true));
        findViewById(R.id.albumContainer).setOnClickListener(v -> new UploadIconManager().startIconUpload(this,
                path -> PicManager.INSTANCE.uploadPics(this, Collections.singletonList(path)), false));
        PicManager.INSTANCE.setCallback((type, position, urls) -> load());
    }

    /** Uploads the picked avatar as registration does, then saves its address as field c and shows it. */
    private void uploadAvatar(String path) {
        long myId = UserDataStore.INSTANCE.getMUserId();
        UploadManager.upload("client/head/img/", System.currentTimeMillis() + ".png", path, 1, new UploadListener() {
            @Override
            public void uploadSuccess(String name, int type) {
                OssUploader.getInstance().getBucketHost(EditMyInfoActivity.this, AppUtils.getOssBucket(), domain -> {
                    String url = domain + "client/head/img/" + myId + "_" + name;
                    EditProfileManager.getInstance().saveEditFieldWithCallback(EditMyInfoActivity.this, "c", url, -1,
                            () -> EditProfileManager.getInstance().loadAvatar(EditMyInfoActivity.this, url));
                });
            }

            @Override
            public void uploadFail(String err) {
                ToastUtil.show("头像上传失败：" + err);
            }

            @Override
            public void uploadProgress(long size, long total) {
            }
        }, this, myId);
    }

    /**
     * The album's photos; a tap on one offers to delete it. PicManager gets a copy of the list, as
     * the next load clears the one EditProfileManager keeps.
     */
    private void showAlbum(List<String> urls) {
        if (urls == null) return;
        List<String> shown = new ArrayList<>(urls);
        EditProfileManager.getInstance().bindAlbumPhotos(this, shown);
        ViewGroup album = findViewById(R.id.albumContainer);
        for (int i = 0; i < album.getChildCount(); i++) {
            int index = i;
            album.getChildAt(i).setOnClickListener(v -> PicManager.INSTANCE.showDeletePicDialog2(this, index, shown));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EditProfileManager.getInstance().refreshPendingViews();
        load();
    }

    @Override
    protected void onDestroy() {
        PicManager.INSTANCE.setCallback((type, position, urls) -> { });
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileChanged(UpdatePersonalEve event) {
        load();
    }

    private void load() {
        long myId = UserDataStore.INSTANCE.getMUserId();
        addDisposable(new PersonaRequester().requestPersona(myId, myId, new ApiCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                super.onSuccess(obj, msg, code, reqCode);
                if (obj instanceof TLDCPersonaRespond && !isFinishing()) {
                    persona = (TLDCPersonaRespond) obj;
                    loadChoices();
                }
            }
        }));
    }

    private void loadChoices() {
        addDisposable(CommentApi.requestEditUserDetail(new TLDCEditUserDetailRequest(UserDataStore.INSTANCE.getMUserId()), this, new ApiCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                super.onSuccess(obj, msg, code, reqCode);
                if (obj instanceof TLDCEditUserDetailInfo && !isFinishing()) {
                    bind((TLDCEditUserDetailInfo) obj);
                }
            }
        }));
    }

    private void bind(TLDCEditUserDetailInfo choices) {
        EditProfileManager manager = EditProfileManager.getInstance();
        manager.loadAvatar(this, persona.getL());
        manager.bindSignature(this, persona);
        manager.bindVoice(this, persona);
        manager.bindInfoRows(this, persona, choices);
        manager.bindTagSections(this, persona, choices);
        manager.showUnuploadedRewards(this, choices);
        manager.updateIncompleteFlag(choices);
        manager.requestAlbumPhotos(this, result -> showAlbum(manager.getPhotoUrls()));
    }
}
