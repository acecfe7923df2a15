package app.video;

/**
 * Gives the address a video is played from. No caching proxy runs in this build, so a video is
 * played from the address it has.
 */
public class VideoUrlResolver {

    public String getProxyUrl(String url) {
        return url;
    }
}
