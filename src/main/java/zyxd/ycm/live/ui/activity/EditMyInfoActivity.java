package zyxd.ycm.live.ui.activity;

import android.os.Bundle;

import com.jaltavel.baselibrary.bean.TLDCEditUserDetailInfo;
import com.jaltavel.baselibrary.bean.TLDCEditUserDetailRequest;
import com.jaltavel.baselibrary.bean.TLDCPersonaRespond;
import com.jaltavel.baselibrary.event.UpdatePersonalEve;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.ApiCallback;
import api.CommentApi;
import api.PersonaRequester;
import app.ui.EditProfileManager;
import zyxd.ycm.live.R;
import zyxd.ycm.live.base.BasePage;
import zyxd.ycm.live.data.UserDataStore;

/**
 * Editing the own profile: EditProfileManager's rows, signature, voice sign, tags, album and
 * avatar, bound from the own profile and the edit choices the server sends. The page itself is
 * not in the first commit; it loads both each time it shows and after every saved change.
 */
public class EditMyInfoActivity extends BasePage {
    private TLDCPersonaRespond persona;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_my_info);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EditProfileManager.getInstance().refreshPendingViews();
        load();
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
        manager.requestAlbumPhotos(this, result -> manager.bindAlbumPhotos(this, manager.getPhotoUrls()));
    }
}
