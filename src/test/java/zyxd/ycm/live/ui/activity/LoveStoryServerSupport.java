package zyxd.ycm.live.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.jaltavel.baselibrary.bean.TLDCLoginRequest;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.jaltavel.baselibrary.bean.TLDCPhoneCodeRequest;
import com.jaltavel.baselibrary.bean.TLDCPhoneCodeRespond;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import api.ApiCallback;
import api.CommentApi;
import server.AppServer;

/** Accounts on the stand-in server, files in the device's gallery, and waiting for the app's threads. */
final class LoveStoryServerSupport {
    private LoveStoryServerSupport() {
    }

    /** Runs the main looper until done holds (the app's work runs on its own threads meanwhile). */
    static void until(BooleanSupplier done) throws InterruptedException {
        boolean held = done.getAsBoolean();
        for (int i = 0; i < 2000 && !held; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            held = done.getAsBoolean();
        }
        assertTrue("timed out", held);
    }

    private static final class Answer extends ApiCallback {
        Object data;
        boolean done;

        @Override
        public void onSuccess(Object obj, String msg, int code, int reqCode) {
            data = obj;
            done = true;
        }

        @Override
        public void onFail(String msg, int code, int reqCode) {
            done = true;
        }
    }

    /** Signs phone in with the code the server texts to it (making the account the first time). */
    static TLDCLoginResponse login(AppServer server, String phone) throws InterruptedException {
        Answer sent = new Answer();
        CommentApi.requestPhoneCode(new TLDCPhoneCodeRequest(phone, "uie_fjcliao_xiaomi"), sent);
        until(() -> sent.done);
        String codeToken = ((TLDCPhoneCodeRespond) sent.data).getA();
        Answer in = new Answer();
        CommentApi.login(new TLDCLoginRequest(0, 1, phone, "uie_fjcliao_xiaomi", server.lastSms(phone), "", "", "", "",
                "com.fjchangliao.yikuo", "", "", codeToken, "4.5.0", 1, "", "", "", "", "", "", "", ""), in);
        until(() -> in.done);
        return (TLDCLoginResponse) in.data;
    }

    /** Empties the shared DCIM, Pictures and Movies folders. */
    static void clearGallery() {
        for (String dir : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES}) {
            File[] files = Environment.getExternalStoragePublicDirectory(dir).listFiles();
            if (files != null) {
                for (File f : files) {
                    f.delete();
                }
            }
        }
    }

    /** A file in a shared media folder, modified at the given time, holding text. */
    static File galleryFile(String dir, String name, String text, long modified) throws IOException {
        File folder = Environment.getExternalStoragePublicDirectory(dir);
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        file.setLastModified(modified);
        return file;
    }
}
