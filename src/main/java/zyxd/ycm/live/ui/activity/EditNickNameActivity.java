package zyxd.ycm.live.ui.activity;

import android.os.Bundle;

import app.common.PurchaseState;
import zyxd.ycm.live.R;

/**
 * Editing the nickname; it opens with the name now in the extra editNickName and saves the new one
 * as field b (refreshPendingViews writes the edit page's nickname row from pendingHometown).
 */
public class EditNickNameActivity extends EditFieldPage {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editField(R.string.edit_nick_title, getIntent().getStringExtra("editNickName"), "b", name -> PurchaseState.pendingHometown = name);
    }
}
