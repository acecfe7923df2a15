/*
 * Collects requests whose content is non-empty and keeps a running byte total of that content.
 * Callers ask isFull before adding more and call clear after a flush. add, isFull and clear all
 * lock on the instance, so the list and the byte total change together.
 */
package app.location;

import android.text.TextUtils;

import java.util.Vector;

/**
 * 批量数据缓存，按条数和字节数判断是否已满
 */

public final class EventBuffer {
    private int totalBytes;
    /**
     * Count limit: 10 with the no-argument constructor and 100 with the byte constructor.
     */
    private int maxCount;
    private Vector<CryptoCodec> items;

    public EventBuffer() {
        totalBytes = 0;
        maxCount = 10;
        this.items = new Vector<CryptoCodec>();
    }

    public EventBuffer(byte marker) {
        maxCount = 100;
        totalBytes = 0;
        this.items = new Vector<CryptoCodec>();
    }

    public final Vector<CryptoCodec> getItems() {
        return this.items;
    }

    public final synchronized void add(CryptoCodec request) {
        if (!TextUtils.isEmpty(request.getContent())) {
            this.items.add(request);
            this.totalBytes += request.getContent().getBytes().length;
        }
    }

    /**
     * A null argument returns false even at the count limit. Otherwise the buffer is full when the
     * item count has reached maxCount, or when the stored bytes plus the new data exceed 10000.
     * For example, 9,990 stored bytes plus a 20-byte string gives 10,010, so the result is true.
     */
    public final boolean isFull(String additionalData) {
        synchronized (this) {
            if (additionalData == null) {
                return false;
            } else {
                if (this.items.size() >= this.maxCount) {
                    return true;
                }
                int currentBytes = this.totalBytes;
                byte[] additionalBytes = additionalData.getBytes();

                return currentBytes + additionalBytes.length > 10000;
            }
        }
    }

    public final synchronized void clear() {
        this.items.clear();
        this.totalBytes = 0;
    }
}
