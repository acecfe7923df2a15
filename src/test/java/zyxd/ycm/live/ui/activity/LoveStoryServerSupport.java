package zyxd.ycm.live.ui.activity;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Files in the device's gallery. */
final class LoveStoryServerSupport {
    private LoveStoryServerSupport() {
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
