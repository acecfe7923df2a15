/*
 * Drives PermissionHelper.requestPermissions in a Robolectric activity. A rationale AlertDialog
 * comes first, and its buttons decide whether the callback gets 1 or 0. Agreeing also adds an
 * explanation overlay to the decor view, found by tag, until dismiss removes it. Permissions that
 * are already granted answer at once with no dialog and no overlay. Turning off the AppCache
 * dialog switch skips the dialog but still shows the overlay.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jaltavel.baselibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    private static View overlay(Activity activity) {
        // The overlay is found by its view tag, and null means it is not attached.
        return activity.getWindow().getDecorView().findViewWithTag("permission_request_view");
    }

    @Test
    public void theRationaleDialogExplainsAndAgreeingShowsTheOverlayUntilDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> answers = new ArrayList<>();

        // Camera plus storage selects a message covering both, and the callback stays silent until
        // a button is pressed.
        PermissionHelper.requestPermissions(
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, answers::add);

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Yikuo需使用相机及存储权限，以便为您提供发布或保存您拍摄的照片、视频等内容。",
                shadowOf(dialog).getMessage().toString());
        assertTrue(answers.isEmpty());

        // The click's effects run through the main looper, so it is idled before the answer and
        // overlay are checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(1), answers);
        View overlay = overlay(activity);
        assertNotNull(overlay);
        // The overlay's title is read through the shared layout's permissionTitle view.
        assertEquals("权限使用说明", ((TextView) overlay.findViewById(R.id.permissionTitle)).getText().toString());

        PermissionHelper.dismiss();
        assertNull(overlay(activity));
    }

    @Test
    public void refusingAnswersZeroAndShowsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> answers = new ArrayList<>();

        // For a microphone request the negative button answers 0 and adds no overlay.
        PermissionHelper.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, answers::add);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(0), answers);
        assertNull(overlay(activity));
    }

    @Test
    public void grantedPermissionsAnswerAtOnceAndWithTheDialogOffTheOverlayShowsDirectly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Granting camera in the shadow application makes the request answer synchronously.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        List<Integer> answers = new ArrayList<>();

        PermissionHelper.requestPermissions(new String[]{Manifest.permission.CAMERA}, answers::add);
        assertEquals(List.of(1), answers);
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertNull(overlay(activity));

        // With the dialog switch off, the location request goes straight to the overlay, whose
        // title names location.
        AppCache.INSTANCE.setPermissionDialogSwitch(false);
        PermissionHelper.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, answers::add);
        assertEquals(List.of(1, 1), answers);
        assertNull(ShadowAlertDialog.getLatestDialog());
        View overlay = overlay(activity);
        assertEquals("位置权限使用说明", ((TextView) overlay.findViewById(R.id.permissionTitle)).getText().toString());
        // The switch lives in the shared AppCache, so it is turned back on for later tests.
        AppCache.INSTANCE.setPermissionDialogSwitch(true);
    }
}
