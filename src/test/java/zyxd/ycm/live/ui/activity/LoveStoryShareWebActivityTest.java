/*
 * Robolectric tests for the contribute activity, which shows a server page in a WebView whose
 * "android" bridge opens the upload form. The bridge's toStoryAdd parses the user ids, maps the
 * story type to a title and writes them into the LoveStoryUploadPageData singleton before the form
 * starts. Leaving by the top back button sets a flag in LoveStoryEnterData for the home page, so
 * setup resets both singletons.
 */
package zyxd.ycm.live.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.fjchangliao.yikuo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;
import testsupport.ServerSession;

/** The contribute page: the server's page in a WebView, whose script opens the upload form. */
@RunWith(RobolectricTestRunner.class)
public class LoveStoryShareWebActivityTest {
    private AppServer server;

    /**
     * The back-from-share flag is cleared here because a later test asserts that leaving the page
     * sets it.
     */
    @Before
    public void startServer() throws Exception {
        server = new ServerSession().server;
        LoveStoryUploadPageData.getInstance().recycle();
        LoveStoryEnterData.getInstance().setBackFromShareWeb(false);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Starts the page the way the home does, with the address in "webUrl" and the top-bar text in
     * "title".
     */
    private LoveStoryShareWebActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoveStoryShareWebActivity.class)
                .putExtra("webUrl", url).putExtra("title", "我要投稿");
        return Robolectric.buildActivity(LoveStoryShareWebActivity.class, intent).setup().get();
    }

    @Test
    public void theServersPageChoosesATypeAndTheUploadFormOpensForIt() throws Exception {
        // The user and friend ids ride in the page address's query.
        String url = server.url() + "h5/love-story/share.html?userId=100001&friendId=100002";
        LoveStoryShareWebActivity page = open(url);
        WebView web = page.findViewById(R.id.shareLoveStoryPageWeb);
        // The address is loaded unchanged, and the title extra is shown in the top bar.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals("我要投稿", ((TextView) page.findViewById(R.id.topViewTitle)).getText().toString());

        ((LoveStoryShareWebActivity.JsFace) shadowOf(web).getJavascriptInterface("android")).toStoryAdd("100001", "100002", 4);

        // The string ids were parsed into longs, type 4 chose its own title, the upload form was
        // started and the contribute page finished.
        LoveStoryUploadPageData data = LoveStoryUploadPageData.getInstance();
        assertEquals(4, data.getType());
        assertEquals("我们结婚了", data.getTitle());
        assertEquals(100001L, data.getUserId());
        assertEquals(100002L, data.getFriendId());
        assertEquals(LoveStoryUploadActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void leavingThePageMarksTheReturnForTheHomePage() {
        LoveStoryShareWebActivity page = open(server.url() + "h5/love-story/share.html");
        // Tapping back finishes the page and marks the return, so the home can tell it came back
        // from here.
        page.findViewById(R.id.topViewBack).performClick();
        assertTrue(page.isFinishing());
        assertTrue(LoveStoryEnterData.getInstance().isBackFromShareWeb());
    }

    @Test
    public void anUnknownTypeIsTitledAsTheFirstOne() {
        LoveStoryShareWebActivity page = open(server.url() + "h5/love-story/share.html");
        WebView web = page.findViewById(R.id.shareLoveStoryPageWeb);
        ((LoveStoryShareWebActivity.JsFace) shadowOf(web).getJavascriptInterface("android")).toStoryAdd("x", "", 9);
        assertEquals("我们恋爱了", LoveStoryUploadPageData.getInstance().getTitle());
        assertEquals(9, LoveStoryUploadPageData.getInstance().getType());
        assertEquals(0L, LoveStoryUploadPageData.getInstance().getUserId());
    }
}
