package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;

import app.common.PurchaseState;
import app.common.VoiceRecorder;
import im.ImTestSupport;
import zyxd.ycm.live.R;

/** Press-to-talk on the chat page: hold to record, slide up to cancel, let go to send. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRecordHelperTest {
    private FragmentActivity activity;
    private TextView button;
    private ImageView statusImage;
    private TextView statusText;
    private View overlay;
    private final VoiceRecordHelper helper = new VoiceRecordHelper();
    private String sentUrl;
    private int sentDuration = -1;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        PurchaseState.inCall = false;
        PurchaseState.recordLocked = false;
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the chat page's press-to-talk views
        LinearLayout page = new LinearLayout(activity);
        button = add(page, new TextView(activity), R.id.tv_record_voice_input);
        overlay = add(page, new LinearLayout(activity), R.id.bottom_sheet_layout_record_voice);
        statusImage = add(page, new ImageView(activity), R.id.click_img_record_voice);
        statusText = add(page, new TextView(activity), R.id.click_msg_record_voice);
        overlay.setVisibility(View.GONE);
        activity.setContentView(page);
        helper.setCallback((duration, url) -> {
            sentDuration = duration;
            sentUrl = url;
        });
        helper.bindRecordButton(activity);
    }

    private static <V extends View> V add(LinearLayout page, V view, int id) {
        view.setId(id);
        page.addView(view);
        return view;
    }

    private void touch(int action, float y) {
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
        ImTestSupport.idle();
    }

    /** The file the running recording goes to. */
    private File recordingFile() throws Exception {
        Field recorderField = VoiceRecordHelper.class.getDeclaredField("recorder");
        recorderField.setAccessible(true);
        Field fileField = VoiceRecorder.class.getDeclaredField("file");
        fileField.setAccessible(true);
        return (File) fileField.get(recorderField.get(helper));
    }

    @Test
    public void holdingRecordsAndLettingGoSendsTheRecordingWithItsLength() throws Exception {
        touch(MotionEvent.ACTION_DOWN, 300);
        assertEquals("松开结束", button.getText().toString());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("手指上滑,取消发送", statusText.getText().toString());
        assertTrue(statusImage.getDrawable() instanceof AnimationDrawable);
        File file = recordingFile();
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(file.getAbsolutePath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "3200");

        touch(MotionEvent.ACTION_UP, 290);

        assertEquals("按住说话", button.getText().toString());
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(file.getAbsolutePath(), sentUrl);
        assertEquals(3, sentDuration);
    }

    @Test
    public void slidingUpAndLettingGoThrowsTheRecordingAway() throws Exception {
        touch(MotionEvent.ACTION_DOWN, 300);
        touch(MotionEvent.ACTION_MOVE, 150);
        assertEquals("松开手指,取消发送", statusText.getText().toString());
        assertEquals(R.mipmap.fjchangliao_ic_volume_dialog_cancel, shadowOf(statusImage.getDrawable()).getCreatedFromResId());

        touch(MotionEvent.ACTION_UP, 150);

        assertNull(sentUrl);
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void duringACallThePressRecordsNothing() throws Exception {
        PurchaseState.inCall = true;
        touch(MotionEvent.ACTION_DOWN, 300);
        assertFalse("松开结束".contentEquals(button.getText()));
        assertEquals(View.GONE, overlay.getVisibility());
    }
}
