/*
 * Filters the requested permissions down to those not yet granted and, if any remain, hands them
 * to a viewless fragment added to the activity. The fragment asks the system in onStart; on the
 * result, it removes itself and calls back. The callback hears 1 only when every permission asked
 * for was granted. It hears nothing when the activity is null or finishing.
 */
package app.common;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jaltavel.baselibrary.callback.CallbackInt;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the system for runtime permissions and answers 1 when all of them are granted, 0 when one
 * is refused. Permissions already granted answer at once, without asking.
 */
public class PermissionRequester {

    public static void request(FragmentActivity activity, CallbackInt callback, String... permissions) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onBack(1);
            }
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.callback = callback;
        // Committing now makes the fragment attach at once, and allowing state loss lets this run
        // even after the activity has saved its state.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "PermissionRequester").commitNowAllowingStateLoss();
    }

    /** A fragment without a view that holds one request and its answer. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5e;
        String[] permissions;
        CallbackInt callback;

        @Override
        public void onStart() {
            super.onStart();
            if (permissions != null) {
                requestPermissions(permissions, REQUEST_CODE);
                // Cleared so that a later onStart of the same fragment does not show the request
                // again.
                permissions = null;
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            super.onRequestPermissionsResult(requestCode, names, results);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // An empty results array, as when the request is interrupted, answers 0; otherwise any
            // single refusal turns 1 into 0.
            int answer = results.length > 0 ? 1 : 0;
            for (int result : results) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    answer = 0;
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) {
                callback.onBack(answer);
            }
        }
    }
}
