package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.databinding:viewbinding's ViewBinding (Google's repository only, which
 * this build does not reach): what a generated view-binding class is, its root view.
 */
public interface ViewBinding {
    View getRoot();
}
