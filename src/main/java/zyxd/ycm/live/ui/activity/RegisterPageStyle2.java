/*
 * The registration page hands every part of its form to a single RegisterPageManager2 set up in
 * onCreate. A back press goes to the manager's stay dialog, and a pause may save the form as a
 * draft.
 */
package zyxd.ycm.live.ui.activity;

import android.os.Bundle;

import register.RegisterData;
import register.RegisterPageManager2;
import zyxd.ycm.live.R;
import zyxd.ycm.live.base.BasePage;

/**
 * The registration page, where a new account completes its profile; RegisterPageManager2 does the
 * work. Leaving it keeps the form as a draft.
 */
public class RegisterPageStyle2 extends BasePage {
    private final RegisterPageManager2 manager = new RegisterPageManager2();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_page_style2);
        manager.initGender(this);
        manager.initNickname(this);
        manager.initBirthday(this);
        manager.initAvatar(this);
        manager.initInviteCode(this);
        manager.bindRandomNicknameButton(this);
        manager.initCompleteButton(this);
        manager.bindReturnButton(this);
        manager.fetchOaid();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back alone never closes the page; closing is left
        // to the dialog.
        manager.showSecondStayDialog(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A draft is saved on every pause except when the page is finishing with gender still -1.
        // Leaving to pick an avatar saves, while finishing before a gender is chosen does not.
        if (!isFinishing() || RegisterData.gender != -1) {
            RegisterData.saveDraft();
        }
    }
}
