package callback;

import com.amap.location.support.bean.location.AmapLocation;

/** Stand-in for the AMap location SDK (not served here): receives the fixes the filter hands on. */
public interface LocationCallback {
    void onLocation(AmapLocation location);
}
