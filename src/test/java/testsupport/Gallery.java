package testsupport;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.ByteArrayOutputStream;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Files in the device's shared media folders, which the app's pickers offer newest first. */
public final class Gallery {
    private Gallery() {
    }

    /** Empties the shared DCIM, Pictures and Movies folders. */
    public static void clear() {
        for (String dir : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES}) {
            File[] files = Environment.getExternalStoragePublicDirectory(dir).listFiles();
            if (files != null) {
                for (File f : files) {
                    f.delete();
                }
            }
        }
    }

    /** Where a file named name goes in the shared folder dir (the folder made). */
    public static File file(String dir, String name) {
        File folder = Environment.getExternalStoragePublicDirectory(dir);
        folder.mkdirs();
        return new File(folder, name);
    }

    /** A file in the shared folder dir, modified at the given time, holding content. */
    public static File file(String dir, String name, byte[] content, long modified) throws IOException {
        File file = file(dir, name);
        Files.write(file.toPath(), content);
        file.setLastModified(modified);
        return file;
    }

    public static File file(String dir, String name, String text, long modified) throws IOException {
        return file(dir, name, text.getBytes(StandardCharsets.UTF_8), modified);
    }

    /** A 64x48 PNG of one colour in the shared Pictures folder, modified at the given time. */
    public static File png(String name, int color, long modified) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return file(Environment.DIRECTORY_PICTURES, name, png.toByteArray(), modified);
    }
}
