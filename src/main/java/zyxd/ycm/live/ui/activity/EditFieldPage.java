package zyxd.ycm.live.ui.activity;

import android.widget.EditText;

import java.util.function.Consumer;

import app.ui.EditProfileManager;
import zyxd.ycm.live.R;
import zyxd.ycm.live.base.BasePage;
import zyxd.ycm.live.utils.BusinessHelper;

/** The edit page's one-field pages (nickname, occupation, love sign): the value now in an input and a save button. */
abstract class EditFieldPage extends BasePage {

    /**
     * Shows title and value; a save hands the entered text to pending (the value refreshPendingViews
     * shows on the edit page), saves it as field key and closes. A refusal shows as a toast.
     */
    protected void editField(int title, String value, String key, Consumer<String> pending) {
        setContentView(R.layout.activity_edit_text);
        BusinessHelper.INSTANCE.initBackView(this, getString(title), null);
        EditText input = findViewById(R.id.editInput);
        input.setText(value);
        findViewById(R.id.editSave).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            pending.accept(text);
            EditProfileManager.getInstance().saveEditFieldWithCallback(this, key, text, -1, this::finish);
        });
    }
}
