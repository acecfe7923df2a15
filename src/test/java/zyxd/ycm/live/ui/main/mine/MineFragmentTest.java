/*
 * Drives the profile tab of the main screen under Robolectric against a local server session. Each
 * test starts from reset state with two accounts, logs in as one, sets its sex on the server and
 * clicks the tab at index 4 before the test body runs. The helpers open the profile editor and
 * wait until its rows are wired, find a row's value by its label, and type and save on an edit
 * page, waiting for the page to close or for a toast. The tests cover the tab's header and links,
 * saving the nickname, career, signature and tags, and the avatar and album round trips. Teardown
 * closes the screen before it stops the server, then resets state again.
 */
package zyxd.ycm.live.ui.main.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.jaltavel.baselibrary.bean.TLDCPersonaRespond;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import api.CommentApi;
import testsupport.FreshState;
import testsupport.Gallery;
import testsupport.MainScreen;
import testsupport.ServerSession;
import zyxd.ycm.live.R;
import zyxd.ycm.live.ui.activity.ActivityProfession;
import zyxd.ycm.live.ui.activity.ActivitySignTrueLove;
import zyxd.ycm.live.ui.activity.EditLabelActivity;
import zyxd.ycm.live.ui.activity.EditMyInfoActivity;
import zyxd.ycm.live.ui.activity.EditNickNameActivity;

/** The 我的 tab of the main screen, and editing the own profile from it. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private ServerSession session;
    private MainScreen main;
    /**
     * The logged-in account; its getA() keys setSex, the avatar URL and the getUserHomePage lookup
     * below.
     */
    private TLDCLoginResponse me;

    @Before
    public void openTab() throws Exception {
        // Reset comes first, so nothing a previous test left behind, such as gallery files,
        // reaches this one.
        FreshState.reset();
        Gallery.clear();
        session = new ServerSession();
        // This second account exists only so its default name is already taken when the nickname
        // test tries to reuse it.
        session.account("13900000272");
        me = session.login("13900000271");
        // Set on the server before actAs and the main screen, so the profile they load already
        // carries it.
        session.server.setSex(me.getA(), 1);
        ServerSession.actAs(me);
        main = new MainScreen(session);
        // Clicking the tab in setup means every test begins on it, with its avatar tip dialog on
        // the way.
        MainScreen.tab(main.activity, 4).performClick();
    }

    @After
    public void tearDown() throws Exception {
        // Closing the screen before stopping the server keeps the screen's pending calls from
        // running against a stopped server.
        main.close();
        session.stop();
        FreshState.reset();
    }

    private static String text(View root, int id) {
        return root.<TextView>findViewById(id).getText().toString();
    }

    private static String text(Activity page, int id) {
        // Reads through the decor view so the overload above serves activities and dialogs alike.
        return text(page.getWindow().getDecorView(), id);
    }

    private EditMyInfoActivity editPage() throws InterruptedException {
        main.activity.findViewById(R.id.mineInfo).performClick();
        EditMyInfoActivity page = MainScreen.next(EditMyInfoActivity.class);
        // The signature row gets its click listener only once the profile has loaded, so that
        // listener is the sign that the rows are filled. Callers reopen the editor this way
        // whenever they need a page that reflects saved data.
        ServerSession.await("the rows", () -> page.findViewById(R.id.tvSignature).hasOnClickListeners());
        return page;
    }

    /** The value of the edit page's row labelled label. */
    private static TextView row(EditMyInfoActivity page, String label) {
        // Basic rows are searched before extra rows, and the first child whose infoType text
        // equals the label wins.
        for (int layout : new int[]{R.id.basicInfoLayout, R.id.extraInfoLayout}) {
            ViewGroup rows = page.findViewById(layout);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (label.equals(((TextView) rows.getChildAt(i).findViewById(R.id.infoType)).getText().toString())) {
                    return rows.getChildAt(i).findViewById(R.id.infoDetail);
                }
            }
        }
        // An unknown label fails the test here rather than returning null to the caller.
        throw new AssertionError("no row " + label);
    }

    /** Types value into the open page's field and saves; returns whether the page closed. */
    private static boolean save(Activity page, String value) throws InterruptedException {
        // Clearing toasts first stops an older toast from satisfying the wait below.
        ShadowToast.reset();
        page.<EditText>findViewById(R.id.editInput).setText(value);
        page.findViewById(R.id.editSave).performClick();
        // Either outcome ends the wait. A finishing page means the save was accepted; a toast with
        // the page still open means it was rejected.
        ServerSession.await("an answer", () -> page.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return page.isFinishing();
    }

    @Test
    public void theTabShowsMeAndOpensTheEditorTheGreetingsAndTheSettings() throws Exception {
        // The avatar tip dialog appears on its own after the tab opens, so it is awaited before
        // the latest dialog is read.
        ServerSession.awaitDialog(R.id.dialog_avatar_ai_tips_txt);
        assertEquals("上传真实头像，更容易获得关注", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_avatar_ai_tips_txt));
        // The name arrives asynchronously, so it is polled rather than read once.
        ServerSession.await("my name", () -> "用户0271".equals(text(main.activity.findViewById(R.id.mineInfo), R.id.mineNick)));

        // The greetings and settings entries are checked only by which activity they start.
        main.activity.findViewById(R.id.mineHello).performClick();
        MainScreen.awaitStarted("zyxd.ycm.live.ui.activity.EditHelloActivity");
        main.activity.findViewById(R.id.mineSetting).performClick();
        MainScreen.awaitStarted("zyxd.ycm.live.ui.activity.SettingActivity");
        editPage();
    }

    @Test
    public void theEditorsPagesSaveNicknameCareerSignAndTags() throws Exception {
        EditMyInfoActivity edit = editPage();
        ((View) row(edit, "昵称").getParent()).performClick();
        EditNickNameActivity nick = MainScreen.next(EditNickNameActivity.class);
        assertEquals("用户0271", text(nick, R.id.editInput));
        // An empty value is refused on the client with the empty-content toast, and the page stays
        // open.
        assertFalse(save(nick, ""));
        assertEquals("修改内容不能为空", ShadowToast.getTextOfLatestToast());
        // A name another account already holds is refused by the server with 昵称已被使用.
        assertFalse(save(nick, "用户0272"));
        assertEquals("昵称已被使用", ShadowToast.getTextOfLatestToast());
        // A fresh editor is opened before the successful save, and its row is the one checked
        // after the save.
        edit = editPage();
        ((View) row(edit, "昵称").getParent()).performClick();
        assertTrue(save(MainScreen.next(EditNickNameActivity.class), "小鹿"));
        assertEquals("小鹿", row(edit, "昵称").getText().toString());

        ((View) row(edit, "职业").getParent()).performClick();
        ActivityProfession career = MainScreen.next(ActivityProfession.class);
        // An unset career is prefilled as 未填写, not left empty.
        assertEquals("未填写", text(career, R.id.editInput));
        assertTrue(save(career, "设计师"));
        // The row is fetched into an effectively final local so the lambda can poll it while the
        // text updates asynchronously.
        TextView careerRow = row(edit, "职业");
        ServerSession.await("the career", () -> "设计师".equals(careerRow.getText().toString()));
        // the career's reward reloads the open pages; the sign is edited on a page opened after that
        edit = editPage();
        // With no signature set, the editor shows the hint string instead.
        assertEquals(edit.getString(R.string.eit_sign_hint), text(edit, R.id.tvSignature));
        edit.findViewById(R.id.tvSignature).performClick();
        ActivitySignTrueLove sign = MainScreen.next(ActivitySignTrueLove.class);
        assertEquals("", text(sign, R.id.editInput));
        assertTrue(save(sign, "认真交友"));
        // edit is reassigned above, so the lambda needs this effectively final copy.
        EditMyInfoActivity shown = edit;
        ServerSession.await("the sign", () -> "认真交友".equals(text(shown, R.id.tvSignature)));

        edit.findViewById(R.id.tvNoDataCommonTag).performClick();
        EditLabelActivity tags = MainScreen.next(EditLabelActivity.class);
        ViewGroup common = tags.findViewById(R.id.commonTagChoices);
        ViewGroup skill = tags.findViewById(R.id.skillTagChoices);
        // The tag choices load asynchronously; checking before both groups are full would touch
        // children that do not exist yet.
        ServerSession.await("the tag choices", () -> common.getChildCount() == 5 && skill.getChildCount() == 4);
        ((CheckBox) common.getChildAt(1)).setChecked(true);
        ((CheckBox) skill.getChildAt(1)).setChecked(true);
        tags.findViewById(R.id.editSave).performClick();
        ServerSession.await("the tags saved", tags::isFinishing);

        // A newly opened editor reloads from the server, so these asserts prove that all four
        // edits were stored, not just shown.
        EditMyInfoActivity again = editPage();
        assertEquals("小鹿", row(again, "昵称").getText().toString());
        assertEquals("设计师", row(again, "职业").getText().toString());
        assertEquals("认真交友", text(again, R.id.tvSignature));
        assertEquals("吃货", text(((ViewGroup) again.findViewById(R.id.commonTagList)).getChildAt(0), R.id.tv_item));
        assertEquals("摄影", text(((ViewGroup) again.findViewById(R.id.skillTagList)).getChildAt(0), R.id.tv_item));
    }

    @Test
    public void theAvatarIsPickedUploadedAndSavedAndAlbumPhotosAreAddedAndDeleted() throws Exception {
        // Both storage permissions are granted so that the picker may read the gallery files made
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EditMyInfoActivity edit = editPage();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.avatarResultTipLayout).getVisibility());
        // Dated a minute back, so the album photos added later are newer than the avatar file.
        File face = Gallery.png("face.png", 0xff336699, System.currentTimeMillis() - 60_000);
        edit.findViewById(R.id.avatar).performClick();
        // The tip hides only once the avatar has been saved, so its visibility marks the end of
        // the upload.
        ServerSession.await("the avatar saved", () -> edit.findViewById(R.id.avatarResultTipLayout).getVisibility() == View.GONE);
        // The avatar URL is read back through the home-page API, not from the screen, so the
        // server's stored value is the one checked.
        String avatar = ((TLDCPersonaRespond) ServerSession.await(new ServerSession.Heard(),
                h -> CommentApi.getUserHomePage(me.getA(), null, h)).data).getL();
        // The URL must sit under the server's head-image path and start with the user's id
        // followed by "_".
        assertTrue(avatar, avatar.startsWith(session.server.url() + "client/head/img/" + me.getA() + "_"));
        // Downloading the stored file and matching its bytes against the picked file shows it was
        // uploaded unchanged.
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(Files.readAllBytes(face.toPath()), in.readAllBytes());
        }

        ViewGroup album = edit.findViewById(R.id.albumContainer);
        assertEquals(0, album.getChildCount());
        // Timestamped now, so it is newer than the avatar file and is the one picked.
        Gallery.png("beach.png", 0xff996633, System.currentTimeMillis());
        album.performClick();
        ServerSession.await("the photo listed", () -> album.getChildCount() == 1);
        // a second photo is reported alone
        Gallery.png("hill.png", 0xff669933, System.currentTimeMillis() + 1000);
        album.performClick();
        ServerSession.await("two photos listed", () -> album.getChildCount() == 2);
        // Clicking a photo opens a confirm dialog, and its positive button deletes the photo.
        album.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerSession.await("the photo deleted", () -> album.getChildCount() == 1);
        assertEquals("图片删除成功", ShadowToast.getTextOfLatestToast());
    }
}
