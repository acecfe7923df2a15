package app.live.utils;

import com.jaltavel.baselibrary.track.TrackAgent;

/** The tracking id the login request carries: this install's (TrackAgent). */
public class TrackIdHelper {
    public static String getTrackId() {
        return TrackAgent.getId();
    }
}
