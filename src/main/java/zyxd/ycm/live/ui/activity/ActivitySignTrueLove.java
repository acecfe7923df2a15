package zyxd.ycm.live.ui.activity;

import android.os.Bundle;

import app.common.PurchaseState;
import zyxd.ycm.live.R;

/**
 * Editing the love sign; it opens with the sign now in the extra editSign and saves the new one as
 * field f (empty clears it), handed back to the edit page through PurchaseState.pendingSign.
 */
public class ActivitySignTrueLove extends EditFieldPage {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editField(R.string.edit_sign_title, getIntent().getStringExtra("editSign"), "f", sign -> PurchaseState.pendingSign = sign);
    }
}
