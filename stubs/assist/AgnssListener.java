package assist;

import com.amap.location.support.bean.location.AmapLocation;

/** Stand-in for the AMap location SDK (not served here): receives assisted-GNSS fixes. */
public interface AgnssListener {
    void onAgnssLocation(int scene, AmapLocation location);
}
