/*
 * Decides whether an activity name matches either of two fixed lists by plain substring matching,
 * so a name containing any entry anywhere counts as a match; the two lists share two entries.
 */
package app.common;

public class ActivityFilter {

    /**
     * 页面名称是否包含聊天相关页面
     * @param activityName 页面名称
     * @return true/false， true 包含
     */
    public static boolean isChatRelated(String activityName) {
        String[] excluded = {"ChatActivity", "AnswerActivity", "ActivityCall"};
        for (String ex : excluded) {
            // activityName must be non-null because contains is called on it directly; a name such
            // as MyAnswerActivity2 also matches.
            if (activityName.contains(ex)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 页面名称是否在排除列表中
     * @param activityName 页面名称
     * @return true/false， true 在列表中
     */
    public static boolean isExcludedActivity(String activityName) {
        String[] excluded = {"LoginActivity", "PersonHomePage2", "ActivityCall", "ActivityBeautyByte", "AnswerActivity", "VipMemberCenterActivity", "AdvertiseActivity", "MyWebPageTransparent", "TopicDetailsActivity"};
        for (String ex : excluded) {
            if (activityName.contains(ex)) {
                return true;
            }
        }
        return false;
    }
}
