/*
 * Checks ShareUtils' two picture paths with a generated image. Saving a base64 data URL to the
 * gallery is confirmed by a toast and a MediaStore query. Sharing the same image only shows a
 * toast when the target app is absent. Saving completes off the main thread, so the test polls the
 * looper for the toast before it queries.
 */
package app.live.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {

    private static String pngBase64(int color) {
        // A 4x4 solid bitmap keeps the payload small, and its width is checked again after the
        // round trip.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // Adds the data URL header in front of the base64 text that the save path receives.
        return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Runs the main looper until a toast shows (the work runs on a background coroutine). */
    private static String awaitToast() throws InterruptedException {
        // Tries up to 200 rounds of idling plus a 20 ms sleep, about 4 s, then returns whatever
        // toast text exists.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aBase64ImageIsSavedToTheGalleryThroughMediaStore() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContentResolver resolver = activity.getContentResolver();

        new ShareUtils().saveBase64ToPicture(activity, pngBase64(Color.RED));

        assertEquals("图片保存成功，可以去相册查看", awaitToast());
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                        MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.IS_PENDING},
                null, null, null)) {
            // Exactly one row, so the image was inserted once.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            // The display name is digits plus .jpg and the MIME type is JPEG, although the input
            // was PNG.
            assertTrue(cursor.getString(1).matches("\\d+\\.jpg"));
            assertEquals("image/jpeg", cursor.getString(2));
            // IS_PENDING of 0 shows the entry was finalised after writing.
            assertEquals(0, cursor.getInt(3));
            Uri saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
            // Reading the stored bytes back decodes to a 4-pixel-wide image, which shows the
            // content was written and not just a row.
            try (InputStream in = resolver.openInputStream(saved)) {
                Bitmap image = BitmapFactory.decodeStream(in);
                assertNotNull(image);
                assertEquals(4, image.getWidth());
            }
        }
    }

    @Test
    public void sharingToWeChatWithoutWeChatInstalledAsksToInstallIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The toast is read without waiting, so this path reports synchronously.
        new ShareUtils().shareToWXPicture(activity, pngBase64(Color.BLUE));

        assertEquals("您还没有安装微信，请先安装微信", ShadowToast.getTextOfLatestToast());
    }
}
