// Stand-in for the Tencent IM SDK (com.tencent.imsdk.message), whose Android native libraries don't load on the JVM:
// SoundElement, backed by the in-memory IM server (com.tencent.imsdk.manager.IMCloud).
package com.tencent.imsdk.message;

/**
 * Stand-in for the IM SDK's internal sound element (its native libraries don't load on the JVM):
 * a recorded voice file and its length in seconds.
 */
public class SoundElement extends MessageBaseElement {
    private final String soundFilePath;
    private final int soundDuration;

    public SoundElement(String soundFilePath, int soundDuration) {
        this.soundFilePath = soundFilePath;
        this.soundDuration = soundDuration;
    }

    public String getSoundFilePath() {
        return soundFilePath;
    }

    public int getSoundDuration() {
        return soundDuration;
    }

    @Override
    public int getElementType() {
        return MESSAGE_ELEMENT_TYPE_SOUND;
    }
}
