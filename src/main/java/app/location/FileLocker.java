/*
 * Writes one key/value record to a fixed file under a subdirectory of the app's external cache
 * directory, or of the internal cache when there is no external one. It holds an exclusive file
 * lock while writing, so another process using the same lock never sees a half-written record.
 * Each call replaces the file's earlier content. Failures are swallowed, so a call may write
 * nothing without any sign of it.
 */
package app.location;

import android.content.Context;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public final class FileLocker {
    /**
     * Names of the subdirectory and the lock file, and the separator placed between key and value.
     * They are decoded once, when the class loads.
     */
    public static final String cacheSubDir = StringCodec.decode("SYmFja3Vwcw");
    public static final String lockFileName = StringCodec.decode("SLmFkaXU");
    public static final String fieldSeparator = StringCodec.decode("JIw");

    /**
     * The static synchronized modifier serializes writers inside this process, and the file lock
     * below covers other processes.
     */
    public static synchronized void appendWithLock(Context context, String key, String value) {
        String cachePath = null;

        FileChannel channel = null;
        FileLock lock = null;

        File dir;
        try {
            dir = context.getExternalCacheDir();
            if (dir == null) {
                dir = context.getCacheDir();
            }

            if (dir != null) {
                cachePath = dir.getAbsolutePath();
            }
        } catch (Exception e) {
            ;
        }

        if (!TextUtils.isEmpty(cachePath)) {
            String content = key + fieldSeparator + value;
            String dirPath = cachePath + File.separator + cacheSubDir;
            dir = new File(dirPath);
            File lockFile = new File(dir, lockFileName);
            RandomAccessFile randomAccessFile = null;

            try {
                // Failures from here on, including an unwritable directory or file, land in the
                // catch and skip the write.
                if (!dir.exists() || dir.isDirectory()) {
                    dir.mkdirs();
                }

                lockFile.createNewFile();
                // Mode "rws" makes every write reach storage, content and metadata, before write
                // returns.
                randomAccessFile = new RandomAccessFile(lockFile, "rws");
                channel = randomAccessFile.getChannel();
                // tryLock returns null at once when another process holds the lock, so this call
                // skips the write instead of waiting.
                lock = channel.tryLock();
                if (lock != null) {
                    // The channel starts at position 0, so this overwrites from the start; the
                    // file is then cut to the written length so no earlier content remains.
                    channel.write(ByteBuffer.wrap(content.getBytes("UTF-8")));
                    channel.truncate(channel.position());
                }
            } catch (Throwable e) {
                ;
            }

            // Cleanup runs whether or not the write succeeded: the lock is released first, then
            // the channel is closed, then the file.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e) {
                    ;
                }
            }

            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    ;
                }
            }

            closeQuietly(randomAccessFile);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
                ;
            }
        }
    }
}
