package zyxd.ycm.live.ui.activity;

import android.os.Bundle;

import app.common.PurchaseState;
import zyxd.ycm.live.R;

/**
 * Picking an occupation: it opens with the row's value in PurchaseState.pendingCareer and saves
 * the one entered as field o; the choice comes back to the edit page through pendingCareer.
 */
public class ActivityProfession extends EditFieldPage {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editField(R.string.edit_profession_title, PurchaseState.pendingCareer, "o", career -> PurchaseState.pendingCareer = career);
    }
}
