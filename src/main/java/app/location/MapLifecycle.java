/*
 * Lifecycle contract for a map component: creation, resume and state saving against a Bundle, plus
 * MapListener registration and removal.
 */
package app.location;

import android.os.Bundle;
import app.map.MapListener;

public interface MapLifecycle {
    void onCreate(Bundle bundle);

    void onResume();

    void onSaveInstanceState(Bundle bundle);

    void registerListener(MapListener mapListener);

    void unregisterListener(MapListener mapListener);
}
