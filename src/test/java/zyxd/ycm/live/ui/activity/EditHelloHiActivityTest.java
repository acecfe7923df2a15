/*
 * Drives EditHelloHiActivity under Robolectric against a GreetingServer that each test starts
 * signed in and stops afterwards. Text-greeting tests reach the page by clicking the text entry on
 * the greetings page, while the pat-pat chooser is built directly with its isHand extra set.
 * Helpers read the list's adapter, force a layout so row views exist, and fetch the server's list,
 * so each test can check that a UI action was both shown and stored. Results of requests are
 * waited for with await rather than assumed to have arrived.
 */
package zyxd.ycm.live.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.ServerSession.await;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavel.baselibrary.bean.UserHelloContentVoV3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.adapter.HelloAdapter;
import testsupport.MainScreen;
import zyxd.ycm.live.R;

/** Text greetings and the pat-pat choice, on EditHelloHiActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EditHelloHiActivityTest {
    /**
     * Created before each test and stopped after it; the tests and helpers reach the signed-in
     * user and its greetings only through this field.
     */
    private GreetingServer server;

    @Before
    public void signIn() throws Exception {
        // The phone number picks the signed-in user; the photo greeting tests sign in with a
        // different number.
        server = new GreetingServer("13900000001");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The text greetings, from the greetings page's text entry. */
    private EditHelloHiActivity open() throws InterruptedException {
        // MainScreen.next returns the EditHelloHiActivity that this click started.
        server.openGreetings().findViewById(R.id.textHello).performClick();
        return MainScreen.next(EditHelloHiActivity.class);
    }

    /** The pat-pat chooser (isHand), which no page of the first commit opens: started with its extra. */
    private static EditHelloHiActivity openChooser() {
        // setup() takes the activity through create, start and resume, so its layout and first
        // list request exist before the test touches it.
        return Robolectric.buildActivity(EditHelloHiActivity.class, new Intent().putExtra("isHand", true)).setup().get();
    }

    private static HelloAdapter adapter(EditHelloHiActivity page) {
        // The cast holds in both modes, because the text list and the pat-pat chooser are both
        // read through this HelloAdapter.
        return (HelloAdapter) page.<RecyclerView>findViewById(R.id.editHiRl).getAdapter();
    }

    private static View row(EditHelloHiActivity page, int position) {
        RecyclerView list = page.findViewById(R.id.editHiRl);
        // A RecyclerView under Robolectric binds no view holders until it is measured and laid
        // out, so without this findViewHolderForAdapterPosition returns null; an exact 1080x1920
        // area leaves room for the few rows the tests use.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The position must be among the bound rows, or the holder is null and the test fails
        // here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean dialogShown(EditHelloHiActivity page) {
        // The edit dialog is a view inside the page's own layout, so it counts as open when that
        // view is visible.
        return page.findViewById(R.id.editHelloHiDialog).getVisibility() == View.VISIBLE;
    }

    private List<UserHelloContentVoV3> serverTexts() throws InterruptedException {
        // This fetches the list afresh from the server each call, so it shows what was stored, not
        // what the page holds.
        return server.greetings().getThirdUsers();
    }

    @Test
    public void addEditAndDeleteATextGreeting() throws Exception {
        EditHelloHiActivity page = open();
        // The empty-state layout appears only after the page's first list request has answered
        // with no greetings.
        await(() -> page.findViewById(R.id.nullLl).getVisibility() == View.VISIBLE);
        assertEquals("文字招呼", page.<TextView>findViewById(R.id.topViewTitle).getText().toString());
        assertEquals(page.getString(R.string.hello_hi_empty_tip), page.<TextView>findViewById(R.id.nullTip).getText().toString());

        // add
        page.findViewById(R.id.addHelloHiBtn).performClick();
        assertTrue(dialogShown(page));
        page.<EditText>findViewById(R.id.editHiTxt).setText("你好，交个朋友吧");
        // The counter shows typed characters over the limit: the text has 8 characters and the
        // limit is 30.
        assertEquals("8/30", page.<TextView>findViewById(R.id.editHiLength).getText().toString());
        page.findViewById(R.id.editHiSave).performClick();
        // The row appears only after the server confirms the add, so this waits instead of
        // checking at once.
        await(() -> adapter(page).getItemCount() == 1);
        assertFalse(dialogShown(page));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("你好，交个朋友吧", serverTexts().get(0).getC());
        assertEquals(View.GONE, page.findViewById(R.id.nullLl).getVisibility());

        // edit: the row's edit button opens the dialog with the row's text
        Thread.sleep(1000);
        // The row's edit button reuses the same dialog, now filled with that row's text.
        row(page, 0).findViewById(R.id.isEditHi).performClick();
        assertTrue(dialogShown(page));
        EditText text = page.findViewById(R.id.editHiTxt);
        assertEquals("你好，交个朋友吧", text.getText().toString());
        // In edit mode this layout shows the keep and delete buttons, which are used next in place
        // of the save button used when adding.
        assertEquals(View.VISIBLE, page.findViewById(R.id.editHiKeepLin).getVisibility());
        text.setText("周末一起去爬山吗");
        page.findViewById(R.id.editHiKeep).performClick();
        // The adapter item changes once the server has accepted the edit, so waiting on it keeps
        // the server check below in step.
        await(() -> "周末一起去爬山吗".equals(adapter(page).getItem(0).getC()));
        assertEquals("周末一起去爬山吗", serverTexts().get(0).getC());

        // delete, after the confirmation
        Thread.sleep(1000);
        row(page, 0).findViewById(R.id.isEditHi).performClick();
        page.findViewById(R.id.editHiDelete).performClick();
        // Deleting asks first through a platform AlertDialog; ShadowAlertDialog records it as the
        // latest dialog, so its positive button can be pressed.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> adapter(page).getItemCount() == 0);
        assertTrue(serverTexts().isEmpty());
        // With the last greeting gone the empty-state layout returns.
        assertEquals(View.VISIBLE, page.findViewById(R.id.nullLl).getVisibility());
    }

    @Test
    public void choosingThePatPatGreetingIsStoredAndShownSelectedAgain() throws Exception {
        // Two text greetings exist before the chooser opens, so it lists three rows: these two and
        // the system's random entry, which comes last at position 2.
        server.addText("早上好呀");
        server.addText("在忙什么呢");
        EditHelloHiActivity page = openChooser();
        // the usable text greetings and the system's random one
        await(() -> adapter(page).getItemCount() == 3);
        assertEquals("拍一拍招呼", page.<TextView>findViewById(R.id.topViewTitle).getText().toString());
        assertEquals("系统随机拍一拍招呼语", adapter(page).getItem(2).getC());

        // Tapping the second text greeting makes it the pat-pat choice, and the server then marks
        // it with getD.
        row(page, 1).performClick();
        await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(serverTexts().get(1).getD());

        // A new activity instance has to read the choice back from the server, so the selected row
        // below proves it was stored.
        EditHelloHiActivity again = openChooser();
        await(() -> again.<RecyclerView>findViewById(R.id.editHiRl).getAdapter().getItemCount() == 3);
        assertTrue(row(again, 1).isSelected());
        assertFalse(row(again, 0).isSelected());

        // the add button opens the page that adds text greetings
        again.findViewById(R.id.addHelloHiBtn).performClick();
        // In chooser mode the add button starts this same activity again in text mode.
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(EditHelloHiActivity.class.getName(), next.getComponent().getClassName());
        // The default true makes a missing extra fail the check, so the extra must be present and
        // false.
        assertFalse(next.getBooleanExtra("isHand", true));
    }

    @Test
    public void anEmptyTextIsNotSaved() throws Exception {
        EditHelloHiActivity page = open();
        await(() -> page.findViewById(R.id.nullLl).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.addHelloHiBtn).performClick();
        // Save is pressed with the text field left empty.
        page.findViewById(R.id.editHiSave).performClick();
        // Nothing changes when the save fails, so the pause and the trivial await give any request
        // and reply time to finish before that absence is asserted.
        Thread.sleep(300);
        await(() -> true);
        // the server refuses it: the dialog stays open and nothing is listed
        assertTrue(dialogShown(page));
        assertTrue(serverTexts().isEmpty());
        assertEquals(0, adapter(page).getItemCount());
    }

    @Test
    public void atTheCountLimitAddingShowsTheLimitInsteadOfTheDialog() throws Exception {
        // Five greetings reach the limit the toast below names.
        for (int i = 1; i <= 5; i++) {
            server.addText("招呼" + i);
        }
        EditHelloHiActivity page = open();
        await(() -> adapter(page).getItemCount() == 5);
        // At the limit the add button shows a toast and does not open the dialog.
        page.findViewById(R.id.addHelloHiBtn).performClick();
        assertEquals("文字招呼最多可添加5条", ShadowToast.getTextOfLatestToast());
        assertFalse(dialogShown(page));
    }
}
