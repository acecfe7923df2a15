// Stand-in for the Tencent IM SDK (com.tencent.imsdk.relationship), whose Android native libraries don't load on the JVM:
// RelationshipManager, backed by the in-memory IM server (com.tencent.imsdk.manager.IMCloud).
package com.tencent.imsdk.relationship;

import com.tencent.imsdk.common.IMCallback;
import com.tencent.imsdk.manager.IMCloud;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM SDK's internal relationship manager (its native libraries don't load on
 * the JVM): looks up users' profiles in IMCloud; the result comes back on the main thread.
 */
public class RelationshipManager {
    private static final RelationshipManager INSTANCE = new RelationshipManager();

    public static RelationshipManager getInstance() {
        return INSTANCE;
    }

    public void getFriendsInfo(List<String> userIDList, IMCallback<List<FriendInfoResult>> callback) {
        List<FriendInfoResult> results = new ArrayList<>();
        for (String id : userIDList) {
            results.add(new FriendInfoResult(id, new FriendInfo(IMCloud.profile(id))));
        }
        IMCloud.post(() -> callback.success(results));
    }
}
