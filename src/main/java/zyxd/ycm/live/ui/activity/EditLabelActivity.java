/*
 * Lets the user tick their own tags in two lists and save them. onCreate asks for the user's own
 * persona, and only its success starts loadChoices, so the choice lists are built once both
 * answers have come. bindChoices turns each list of options into check boxes, ticked from the
 * persona's "#"-joined strings. The save button writes the common list as field "l", then the
 * skill list as field "m" inside that save's callback, and then closes the page.
 */
package zyxd.ycm.live.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.google.android.flexbox.FlexboxLayout;
import com.jaltavel.baselibrary.bean.TLDCEditInfoOne;
import com.jaltavel.baselibrary.bean.TLDCEditUserDetailInfo;
import com.jaltavel.baselibrary.bean.TLDCEditUserDetailRequest;
import com.jaltavel.baselibrary.bean.TLDCPersonaRespond;

import java.util.ArrayList;
import java.util.List;

import api.ApiCallback;
import api.CommentApi;
import api.PersonaRequester;
import app.common.AppUtils;
import app.ui.EditProfileManager;
import zyxd.ycm.live.R;
import zyxd.ycm.live.base.BasePage;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.utils.BusinessHelper;

/**
 * Picking the own tags: the common and skill tags the edit choices offer (as bindTagSections reads
 * them), those the profile has ticked; saved as fields l and m ("#"-joined), then the page closes.
 */
public class EditLabelActivity extends BasePage {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_label);
        BusinessHelper.INSTANCE.initBackView(this, getString(R.string.edit_label_title), null);
        long myId = UserDataStore.INSTANCE.getMUserId();
        addDisposable(new PersonaRequester().requestPersona(myId, myId, new ApiCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                super.onSuccess(obj, msg, code, reqCode);
                // Any other result leaves the lists empty and editSave with no click listener from
                // this code.
                if (obj instanceof TLDCPersonaRespond) loadChoices((TLDCPersonaRespond) obj);
            }
        }));
    }

    private void loadChoices(TLDCPersonaRespond persona) {
        // The persona is captured here so the second callback can tick the boxes the profile
        // already holds.
        addDisposable(CommentApi.requestEditUserDetail(new TLDCEditUserDetailRequest(UserDataStore.INSTANCE.getMUserId()), this, new ApiCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                super.onSuccess(obj, msg, code, reqCode);
                if (!(obj instanceof TLDCEditUserDetailInfo)) return;
                TLDCEditUserDetailInfo choices = (TLDCEditUserDetailInfo) obj;
                FlexboxLayout common = findViewById(R.id.commonTagChoices);
                FlexboxLayout skill = findViewById(R.id.skillTagChoices);
                bindChoices(common, choices.getF(), persona.getBase().getF());
                bindChoices(skill, choices.getG(), persona.getBase().getG());
                EditProfileManager manager = EditProfileManager.getInstance();
                // The saves are chained: "m" is sent only from the callback of the "l" save, and
                // finish runs only from the callback of the "m" save. ticked(skill) is read only
                // when that inner callback runs, and each tap reads the boxes as they are at that
                // moment.
                findViewById(R.id.editSave).setOnClickListener(v -> manager.saveEditFieldWithCallback(EditLabelActivity.this, "l", ticked(common), -1,
                        () -> manager.saveEditFieldWithCallback(EditLabelActivity.this, "m", ticked(skill), -1, EditLabelActivity.this::finish)));
            }
        }));
    }

    /**
     * Adds one check box per option name, in the order collectOptionNames returns them. A box is
     * ticked only when its name exactly matches a piece of current split on "#". For example,
     * current "a#b" with options a, b, c ticks a and b but not c. A null split result leaves every
     * box unticked.
     */
    private void bindChoices(FlexboxLayout list, List<TLDCEditInfoOne> options, String current) {
        List<String> have = AppUtils.split(current, "#");
        for (String name : EditProfileManager.getInstance().collectOptionNames(options)) {
            CheckBox box = new CheckBox(this);
            box.setText(name);
            box.setChecked(have != null && have.contains(name));
            list.addView(box, new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Joins the texts of the ticked boxes with "#" in child order, so ticked a and c out of a, b,
     * c give "a#c". Every child must be a CheckBox, as bindChoices adds them.
     */
    private static String ticked(FlexboxLayout list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = (CheckBox) list.getChildAt(i);
            if (box.isChecked()) names.add(box.getText().toString());
        }
        return TextUtils.join("#", names);
    }
}
