/*
 * Robolectric tests for another user's profile page, built with the "userId" extra as the router
 * starts it and backed by ProfileFixture's server. Logins and ProfileFixture.signIn choose who the
 * app acts as. Setup leaves the viewer signed in, and helpers that act as the target sign the
 * viewer in again before returning. The page fills itself asynchronously, so each open waits for
 * the nickname and later checks wait with ProfileFixture.await. Tests use the server's records,
 * such as greetings, stories and relations, to check that the page's actions and sections reach or
 * come from the server.
 */
package zyxd.ycm.live.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.jaltavel.baselibrary.widget.VoicePlayView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;

/** Another user's profile page, opened the way the router opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PersonaHomeActivityTest {
    /**
     * Owns the server; stopped after every test.
     */
    private ProfileFixture fixture;
    private TLDCLoginResponse viewer;
    private TLDCLoginResponse target;

    @Before
    public void setUp() throws Exception {
        fixture = new ProfileFixture();
        // The viewer and target log in with different second arguments, 1 and 0. The same-sex test
        // gives its third user the viewer's 1.
        viewer = fixture.login("13900000001", 1);
        target = fixture.login("13900000002", 0);
        // The target gets a 12-second voice sign on the server, shown as 12" on the page.
        fixture.server.setVoiceSign(target.getA(), fixture.server.url() + "voice/1.mp3", 12);
        ProfileFixture.signIn(viewer, 1);
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    /** As AppRouter.openPersonaHome and EtcNavigator.gotoUserInfoActivity start it. */
    private PersonaHomeActivity open(long userId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonaHomeActivity.class).putExtra("userId", userId);
        ActivityController<PersonaHomeActivity> controller = Robolectric.buildActivity(PersonaHomeActivity.class, intent).setup();
        PersonaHomeActivity page = controller.get();
        TextView nickname = page.findViewById(R.id.persona_nickname);
        ProfileFixture.await(() -> nickname.getText().length() > 0);
        return page;
    }

    private static String text(PersonaHomeActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void anotherUsersPageShowsThemAndFollowAndLikeGoThroughTheServer() throws Exception {
        PersonaHomeActivity page = open(target.getA());
        assertEquals(target.getD(), text(page, R.id.persona_nickname));
        // A login with 0 shows this gender label, and the bottom bar for acting on another user is
        // visible.
        assertEquals("女", text(page, R.id.persona_gender));
        assertEquals(String.valueOf(target.getA()), text(page, R.id.persona_user_id));
        assertEquals(View.VISIBLE, page.findViewById(R.id.persona_bottom_bar).getVisibility());
        VoicePlayView voice = page.findViewById(R.id.persona_voice_sign);
        assertEquals(View.VISIBLE, voice.getVisibility());
        assertEquals("12\"", ((TextView) voice.findViewById(com.jaltavel.baselibrary.R.id.voiceDurationTv)).getText().toString());

        // no sign saved: no sign section
        assertEquals(View.GONE, page.findViewById(R.id.persona_sign_section).getVisibility());

        // Follow goes through the server, and only the returned state changes the label.
        page.findViewById(R.id.persona_follow).performClick();
        ProfileFixture.await(() -> "已关注".equals(text(page, R.id.persona_follow_state)));

        Thread.sleep(1100); // likes pass one per second
        // The like shows a count of 1 and a toast after the server accepts it.
        page.findViewById(R.id.persona_like_button).performClick();
        ProfileFixture.await(() -> "1".equals(text(page, R.id.persona_like_count)));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        // a new page reads both back from the server
        PersonaHomeActivity again = open(target.getA());
        assertEquals("已关注", text(again, R.id.persona_follow_state));
        assertEquals("1", text(again, R.id.persona_like_count));

        // A second follow tap on the new page unfollows and brings back the plain follow label.
        again.findViewById(R.id.persona_follow).performClick();
        ProfileFixture.await(() -> "关注".equals(text(again, R.id.persona_follow_state)));
    }

    @Test
    public void theUserIdIsCopiedAndAGreetingIsSentFromTheDialog() throws Exception {
        PersonaHomeActivity page = open(target.getA());
        // Tapping the id puts the id's text on the clipboard as the primary clip's first item.
        page.findViewById(R.id.persona_user_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(String.valueOf(target.getA()), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The greeting dialog's positive button sends the greeting, which the server records under
        // the target with the viewer as sender.
        page.findViewById(R.id.persona_say_hi).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ProfileFixture.await(() -> !fixture.server.greetings(target.getA()).isEmpty());
        assertEquals(viewer.getA(), (long) fixture.server.greetings(target.getA()).get(0));
    }

    @Test
    public void aSameSexUserCanBeViewedButNotFollowed() throws Exception {
        // Logged in with the same second argument as the viewer, so the follow is refused with a
        // toast and the label stays unchanged.
        TLDCLoginResponse man = fixture.login("13900000003", 1);
        PersonaHomeActivity page = open(man.getA());
        page.findViewById(R.id.persona_follow).performClick();
        assertEquals("暂不支持对同性别用户操作", ShadowToast.getTextOfLatestToast());
        assertEquals("关注", text(page, R.id.persona_follow_state));
    }

    @Test
    public void nextUserOpensTheNextPageOfTheList() throws Exception {
        // A third user with the target's second argument, which the next-user tap is expected to
        // open.
        TLDCLoginResponse third = fixture.login("13900000004", 0);
        PersonaHomeActivity page = open(target.getA());
        // a male viewer fetches the users to page through when the page opens
        ProfileFixture.await(() -> UserDataStore.INSTANCE.getUseranim_page() == 2);
        // The counter is set to 0 and earlier intents are cleared, so the next intent read is the
        // one the tap starts.
        UserDataStore.INSTANCE.setUseranim_num(0);
        shadowOf(page).clearNextStartedActivities();
        // Waits over a second, as before the like tap in the first test.
        Thread.sleep(1100);
        page.findViewById(R.id.persona_next_user).performClick();
        // The tap starts a new profile for the third user's id and finishes this one.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(third.getA(), next.getLongExtra("userId", 0));
        assertTrue(page.isFinishing());
    }

    /** The target's album gets the photos, then the viewer is signed in again. */
    private void albumOfTarget(String photos) throws InterruptedException {
        // The upload is made while signed in as the target. Names are joined with '#', as the
        // three-name album gives three thumbnails.
        ProfileFixture.signIn(target, 0);
        boolean[] done = {false};
        api.CommentApi.uploadImage(new com.jaltavel.baselibrary.bean.TLDCUploadPersonImage(target.getA(), 0, photos), 0,
                new api.ApiCallback() {
                    @Override
                    public void onSuccess(Object obj, String msg, int code, int reqCode) {
                        done[0] = true;
                    }
                });
        // Only onSuccess marks done, and the viewer is signed in again before the page opens.
        ProfileFixture.await(() -> done[0]);
        ProfileFixture.signIn(viewer, 1);
    }

    @Test
    public void theBannerShowsTheAlbumsPhotos() throws Exception {
        albumOfTarget("a.jpg#b.jpg#c.jpg");
        PersonaHomeActivity page = open(target.getA());
        android.widget.LinearLayout thumbs = page.findViewById(R.id.persona_small_banners);
        // One thumbnail and one banner page per album photo.
        assertEquals(3, thumbs.getChildCount());
        com.to.aboomy.pager2banner.Banner banner = page.findViewById(R.id.persona_banner);
        androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) banner.getChildAt(0);
        assertEquals(3, pager.getAdapter().getItemCount());
        // the thumbnail of the page shown carries the mask
        thumbs.getChildAt(2).performClick();
        android.widget.FrameLayout third = (android.widget.FrameLayout) thumbs.getChildAt(2);
        assertEquals(View.VISIBLE, third.getChildAt(third.getChildCount() - 1).getVisibility());
        // Tapping the third thumbnail moves the banner to index 2 and shows that thumbnail's last
        // child, the mask.
        assertEquals(2, banner.getCurrentPager());
    }

    @Test
    public void aLongPressOnABannerPhotoInThePreviewGoesToTheBannersShareHandler() throws Exception {
        albumOfTarget("a.jpg#b.jpg");
        PersonaHomeActivity page = open(target.getA());
        androidx.recyclerview.widget.RecyclerView items = (androidx.recyclerview.widget.RecyclerView)
                ((androidx.viewpager2.widget.ViewPager2) ((com.to.aboomy.pager2banner.Banner) page.findViewById(R.id.persona_banner)).getChildAt(0)).getChildAt(0);
        // Clicking the first banner photo opens a preview dialog.
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_bg).performClick();
        android.app.Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        // Drains every activity started so far, so the next one read is the long press's.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the pages started before the long press
        }
        // the banner's share handler takes the long press: its route 9 opens the recharge page
        android.view.View photo = ((android.view.ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        // performLongClick returns true when a listener handled the long press.
        assertTrue(photo.performLongClick());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("zyxd.ycm.live.ui.activity.RechargeActivity", next.getComponent().getClassName());
    }

    @Test
    public void theSignTheUserSavedOnTheEditorShows() throws Exception {
        // The sign is saved from the editor while signed in as the target. The editor finishes
        // once the save returns, and then the viewer signs in again.
        ProfileFixture.signIn(target, 0);
        ActivitySignTrueLove editor = Robolectric.buildActivity(ActivitySignTrueLove.class).setup().get();
        editor.<android.widget.EditText>findViewById(R.id.editInput).setText("认真交友");
        editor.findViewById(R.id.editSave).performClick();
        ProfileFixture.await(editor::isFinishing);
        ProfileFixture.signIn(viewer, 1);

        PersonaHomeActivity page = open(target.getA());
        // A saved sign makes the sign section visible with its text.
        assertEquals(View.VISIBLE, page.findViewById(R.id.persona_sign_section).getVisibility());
        assertEquals("认真交友", text(page, R.id.persona_sign));
    }

    @Test
    public void thePageShowsTheUsersPicturePostsAndRelationsFromTheServer() throws Exception {
        TLDCLoginResponse third = fixture.login("13900000005", 1);
        // A relation from the target to a third user, with its type label, and two posts by the
        // target, of which only the second carries the stored photo.
        fixture.server.relate(target.getA(), third.getA(), "守护");
        String photo = "client/dynamic/img/" + target.getA() + "_1.jpg";
        ProfileFixture.store(fixture.server, photo, "photo");
        ProfileFixture.publish(target, "今天天气真好");
        ProfileFixture.publish(target, "看海", photo);
        ProfileFixture.signIn(viewer, 1);

        PersonaHomeActivity page = open(target.getA());
        assertEquals(View.VISIBLE, page.findViewById(R.id.persona_dynamic_title).getVisibility());
        // The count label counts both posts, but the list holds one entry, the post with the
        // picture.
        assertEquals("最新动态(2)", text(page, R.id.persona_dynamic_count));
        assertEquals(1, ((android.widget.LinearLayout) page.findViewById(R.id.persona_dynamic_list)).getChildCount());
        // The first relation row shows the third user's nickname and the relation type.
        View relation = ((androidx.recyclerview.widget.RecyclerView) page.findViewById(R.id.persona_relation_list)).getChildAt(0);
        assertEquals(third.getD(), ((TextView) relation.findViewById(R.id.relation_name)).getText().toString());
        assertEquals("守护", ((TextView) relation.findViewById(R.id.relation_type)).getText().toString());
    }
}
