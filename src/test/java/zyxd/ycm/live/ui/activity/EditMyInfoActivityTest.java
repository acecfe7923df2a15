/*
 * Drives EditMyInfoActivity for a user that ProfileFixture logs in and signs in before each test.
 * Rows are found by their label text across the basic and extra info layouts, and a value is
 * chosen by locating the SelectDialog or DatePickerView in the window's view tree, turning its
 * NumberPicker and clicking the confirm text. Saves are checked by opening a new page, which shows
 * what the server holds. The album tests upload photo names directly through
 * CommentApi.uploadImage and then read the page's album container.
 */
package zyxd.ycm.live.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.jaltavel.baselibrary.bean.TLDCUploadPersonImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import api.ApiCallback;
import api.CommentApi;
import app.ui.EditProfileManager;
import zyxd.ycm.live.R;
import zyxd.ycm.live.ui.view.DatePickerView;
import zyxd.ycm.live.ui.view.SelectDialog;

/** Editing the own profile on the edit page, each change saved on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EditMyInfoActivityTest {
    private ProfileFixture fixture;
    private TLDCLoginResponse me;

    @Before
    public void setUp() throws Exception {
        fixture = new ProfileFixture();
        me = fixture.login("13700000001", 1);
        ProfileFixture.signIn(me, 1);
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    private static EditMyInfoActivity open() {
        // The rows are filled by a request after setup, so the page is handed back only once the
        // basic layout has children.
        EditMyInfoActivity page = Robolectric.buildActivity(EditMyInfoActivity.class).setup().get();
        LinearLayout rows = page.findViewById(R.id.basicInfoLayout);
        try {
            ProfileFixture.await(() -> rows.getChildCount() > 0);
        } catch (InterruptedException e) {
            // The interruption is rethrown unchecked so open() can be called inside the await
            // lambdas, which poll by reopening the page.
            throw new IllegalStateException(e);
        }
        return page;
    }

    /** The value text of the row labelled label. */
    private static TextView row(EditMyInfoActivity page, String label) {
        // The basic layout is searched before the extra one, and the first row whose label matches
        // wins; its infoDetail view holds the value text.
        for (int layout : new int[]{R.id.basicInfoLayout, R.id.extraInfoLayout}) {
            ViewGroup rows = page.findViewById(layout);
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                if (label.equals(((TextView) row.findViewById(R.id.infoType)).getText().toString())) {
                    return row.findViewById(R.id.infoDetail);
                }
            }
        }
        // A label that matches no row fails the test at once rather than returning null.
        throw new AssertionError("no row " + label);
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Children are searched from last to first, so the view added most recently, such as a
            // dialog attached to the decor view, is found before older ones; null means no match
            // anywhere.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void clickText(View root, String text) {
        List<View> found = new ArrayList<>();
        // findViewsWithText needs an ArrayList<View>, which found already is, so the double cast
        // only satisfies the compiler; the last match found is clicked.
        root.findViewsWithText((ArrayList<View>) (ArrayList<?>) found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no " + text, !found.isEmpty());
        found.get(found.size() - 1).performClick();
    }

    /** Taps the row, turns the picker to option and confirms. */
    private static void pick(EditMyInfoActivity page, String label, String option) {
        ((View) row(page, label).getParent()).performClick();
        // The picker dialog sits inside the page's decor view, so it is found by searching that
        // view tree.
        SelectDialog dialog = find(page.getWindow().getDecorView(), SelectDialog.class);
        assertNotNull(dialog);
        NumberPicker picker = find(dialog, NumberPicker.class);
        // The picker's value is the option's position in its displayed list.
        picker.setValue(java.util.Arrays.asList(picker.getDisplayedValues()).indexOf(option));
        clickText(dialog, "确定");
    }

    @Test
    public void aPickedHeightIsSavedAndShownWhenThePageOpensAgain() throws Exception {
        EditMyInfoActivity page = open();
        // An empty field shows this placeholder.
        assertEquals("未填写", row(page, "身高").getText().toString());
        pick(page, "身高", "175cm");
        assertEquals("175cm", row(page, "身高").getText().toString());
        // The toast arrives once the server has saved the height, and by then the confirmed dialog
        // has left the view tree.
        ProfileFixture.await(() -> "success".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, find(page.getWindow().getDecorView(), SelectDialog.class));

        EditMyInfoActivity again = open();
        assertEquals("175cm", row(again, "身高").getText().toString());
        pick(again, "接受约会", "是");
        pick(again, "有无子女", "有");
        // Each poll opens a new page, so the wait ends when the server returns the second choice;
        // the first choice is checked after it.
        ProfileFixture.await(() -> "有".equals(row(open(), "有无子女").getText().toString()));
        assertEquals("是", row(open(), "接受约会").getText().toString());
    }

    @Test
    public void pickingTheValueShownSavesNothing() throws Exception {
        EditMyInfoActivity page = open();
        // The first pick stores the value, and the wait confirms the server holds it.
        pick(page, "学历", "本科");
        ProfileFixture.await(() -> "本科".equals(row(open(), "学历").getText().toString()));
        // Toasts are cleared so that any toast counted below comes only from the second, unchanged
        // pick.
        ShadowToast.reset();
        EditMyInfoActivity again = open();
        pick(again, "学历", "本科");
        // A save would end in a toast, so the pause and trivial await give it time to appear
        // before a count of zero is asserted.
        Thread.sleep(300);
        ProfileFixture.await(() -> true);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void aBirthdayUnder18IsRefusedByTheServer() throws Exception {
        EditMyInfoActivity page = open();
        ((View) row(page, "生日").getParent()).performClick();
        DatePickerView picker = find(page.getWindow().getDecorView(), DatePickerView.class);
        // The year picker is reached by its position inside DatePickerView: the first child's
        // second child's first child.
        NumberPicker year = find((ViewGroup) ((ViewGroup) ((ViewGroup) picker.getChildAt(0)).getChildAt(1)).getChildAt(0), NumberPicker.class);
        // Ten years before the current year gives an age of about ten, under the 18 the server
        // requires.
        year.setValue(java.time.LocalDate.now().getYear() - 10);
        clickText(picker, "确定");
        ProfileFixture.await(() -> "未满18周岁不能使用".equals(ShadowToast.getTextOfLatestToast()));
        // The refused birthday is not stored, so a new page still shows the placeholder.
        assertEquals("未填写", row(open(), "生日").getText().toString());

        page = open();
        ((View) row(page, "生日").getParent()).performClick();
        picker = find(page.getWindow().getDecorView(), DatePickerView.class);
        // Confirming without turning the picker saves the picker's starting date, which the wait
        // expects to be 2000-01-01.
        clickText(picker, "确定");
        ProfileFixture.await(() -> "2000-01-01".equals(row(open(), "生日").getText().toString()));
    }

    /**
     * The call runs asynchronously, so a one-element array carries the result out of the callback;
     * refused is only ever set, never cleared, so a caller reusing it sees any earlier refusal
     * too.
     */
    private void upload(String names, boolean[] refused) throws InterruptedException {
        boolean[] done = {false};
        // The photo names are joined with '#', and the user is the logged-in response's getA
        // value.
        CommentApi.uploadImage(new TLDCUploadPersonImage(me.getA(), 0, names), 0, new ApiCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                done[0] = true;
            }

            @Override
            public void onFail(String msg, int code, int reqCode) {
                refused[0] = true;
                done[0] = true;
            }
        });
        ProfileFixture.await(() -> done[0]);
    }

    @Test
    public void albumPhotosShowOnThePageWithTheTipsForThoseMissing() throws Exception {
        boolean[] refused = {false};
        upload("a.jpg#b.jpg", refused);
        EditMyInfoActivity page = open();
        LinearLayout album = page.findViewById(R.id.albumContainer);
        ProfileFixture.await(() -> album.getChildCount() == 2);
        // the album tips name the photos still missing: 3 of 5
        assertEquals(View.GONE, page.findViewById(R.id.albumResultTipLayout2).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.albumResultTipLayout3).getVisibility());
        // Missing album photos also mark the profile as incomplete in EditProfileManager.
        assertTrue(EditProfileManager.getInstance().hasIncompleteInfo);
    }

    @Test
    public void theAlbumHoldsAtMostNinePhotos() throws Exception {
        boolean[] refused = {false};
        // Eight photos fit under the nine-photo limit.
        upload("1.jpg#2.jpg#3.jpg#4.jpg#5.jpg#6.jpg#7.jpg#8.jpg", refused);
        assertTrue(!refused[0]);
        // Two more would make ten, and the whole request is refused, so neither is added.
        upload("9.jpg#10.jpg", refused);
        assertTrue(refused[0]);
        LinearLayout album = open().findViewById(R.id.albumContainer);
        // The album still shows only the first eight.
        ProfileFixture.await(() -> album.getChildCount() == 8);
    }
}
