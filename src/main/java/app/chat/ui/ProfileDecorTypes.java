/*
 * Converts between the six decoration names and their integer type codes in both directions, and
 * exposes the names in display order. A null or unknown name maps to 4, and an unknown code maps
 * back to the first name. So typeOf(nameOf(x)) is 4 for every code outside the six.
 */
package app.chat.ui;

import collection.ListUtils;

import java.util.ArrayList;

// 装扮名称与类型码之间的映射，未知名称或类型码按“头像框”（4）处理。
public final class ProfileDecorTypes {
    public static final ProfileDecorTypes instance = new ProfileDecorTypes();
    /**
     * getNames() returns this same list object, not a copy, so all callers share it.
     */
    private static final ArrayList<String> names = ListUtils.arrayListOf(new String[]{"头像框", "座驾", "入场特效", "聊天气泡", "资料卡", "昵称"});

    private ProfileDecorTypes() {
    }

    public final ArrayList<String> getNames() {
        return names;
    }

    public final int typeOf(String paramString) {
        if (paramString != null) {
            // Switches on String.hashCode() with an equals check in each case, because different
            // strings can share a hash. A string that hits a case hash but is not equal still gets
            // 4.
            switch (paramString.hashCode()) {
                case 790711:
                    if (paramString.equals("座驾"))
                        return 12;
                    return 4;
                case 842331:
                    if (paramString.equals("昵称"))
                        return 14;
                    return 4;
                case 1001216428:
                    if (paramString.equals("聊天气泡"))
                        return 5;
                    return 4;
                case 35581228:
                    if (paramString.equals("资料卡"))
                        return 13;
                    return 4;
                case 643148580:
                    if (paramString.equals("入场特效"))
                        return 7;
                    return 4;
                case 22613387:
                    if (paramString.equals("头像框"))
                        return 4;
                    return 4;
            }
        }
        return 4;
    }

    /**
     * The six codes are 4, 5, 7, 12, 13 and 14; any other code, for example 0 or 6, returns the
     * first name, the same as code 4.
     */
    public final String nameOf(int paramInt) {
        switch (paramInt) {
            case 12:
                return "座驾";
            case 13:
                return "资料卡";
            case 14:
                return "昵称";
            case 5:
                return "聊天气泡";
            case 4:
                return "头像框";
            case 7:
                return "入场特效";
        }
        return "头像框";
    }
}
