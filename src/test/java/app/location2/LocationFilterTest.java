/*
 * Checks how LocationFilter drives an assist provider from a stream of fixes. start registers
 * scene 1, and a suspected drift registers scene 2. Scene 2 is unregistered when a timeout on the
 * main looper passes, and stop unregisters scene 1. Recorder logs each call as a signed scene
 * number, so the order can be asserted.
 */
package app.location2;

import static org.junit.Assert.assertEquals;

import com.amap.location.support.bean.location.AmapLocation;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import assist.AssistRequest;
import provider.AssistProvider;

@RunWith(RobolectricTestRunner.class)
public class LocationFilterTest {

    /** Records what the filter asks of the assist source, scene by scene. */
    private static final class Recorder implements AssistProvider {
        /**
         * Holds the calls in order, + for register and - for unregister, each followed by the
         * scene.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void register(int scene, AssistRequest request) {
            calls.add("+" + scene);
        }

        @Override
        public void unregister(int scene) {
            calls.add("-" + scene);
        }

        @Override
        public void refresh() {
        }
    }

    private static AmapLocation fix(long time, float speedMs, double latitude) {
        // The provider and longitude are fixed, so only the time in ms, the speed in m/s and the
        // latitude vary.
        return new AmapLocation("gps", latitude, 116.40, speedMs, time);
    }

    @Test
    public void aSpeedJumpAsksForAssistUntilTheTimeout() {
        Recorder provider = new Recorder();
        // The location consumer ignores its input, and only the provider calls are observed.
        LocationFilter filter = new LocationFilter(provider, location -> { }, null);
        filter.start();
        // walking pace: no drift
        filter.onLocationChanged(fix(0, 2f, 39.9000));
        filter.onLocationChanged(fix(1000, 2.5f, 39.9000));
        // So far there is only start's registration of scene 1.
        assertEquals(List.of("+1"), provider.calls);
        // 72 km/h from 9 km/h within a second, without moving: drift
        filter.onLocationChanged(fix(2000, 20f, 39.9000));
        assertEquals(List.of("+1", "+2"), provider.calls);
        // while waiting for the timeout every fix keeps the request
        filter.onLocationChanged(fix(3000, 2f, 39.9000));
        assertEquals(List.of("+1", "+2", "+2"), provider.calls);
        ShadowLooper.idleMainLooper(3000, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Idling 3 s lets the timeout fire, which unregisters scene 2.
        assertEquals(List.of("+1", "+2", "+2", "-2"), provider.calls);
        // a long gap between fast fixes is drift too
        filter.onLocationChanged(fix(4000, 15f, 39.9001));
        // These fixes are 16 s apart, and the latitude moves by about 1.1 km; the last call is a
        // fresh registration of scene 2.
        filter.onLocationChanged(fix(20000, 15.5f, 39.9100));
        assertEquals("+2", provider.calls.get(provider.calls.size() - 1));
        filter.stop();
        // stop ends by unregistering scene 1.
        assertEquals("-1", provider.calls.get(provider.calls.size() - 1));
    }
}
