package theme;

import zyxd.ycm.live.R;

/**
 * The layouts and theme resources of this build's UI style.
 */
public class LayoutIds {

    /** The home tab. */
    public static int mainLayout() {
        return R.layout.fragment_main_home;
    }

    /** The profile page. */
    public static int personaHome() {
        return R.layout.activity_persona_home;
    }

    /** The login landing page. */
    public static int getLoginLayout() {
        return R.layout.activity_login_new;
    }

    public static ThemeResources currentTheme() {
        return new ThemeResources();
    }

    /** The registration page's gender choice: colours and images of the chosen and other side. */
    public static class ThemeResources {
        public int selectedTextColor() {
            return R.color.register_text_selected;
        }

        public int selectedBackground() {
            return R.drawable.register_selected_bg;
        }

        public int girlIconSelected() {
            return R.drawable.register_girl_icon_selected;
        }

        public int girlSideIcon() {
            return R.drawable.register_girl_side_icon;
        }

        public int girlOutlineBg() {
            return R.drawable.register_girl_outline_bg;
        }

        public int boyIconSelected() {
            return R.drawable.register_boy_icon_selected;
        }

        public int boySelectedFrame() {
            return R.drawable.register_boy_selected_frame;
        }

        public int boySideIcon() {
            return R.drawable.register_boy_side_icon;
        }
    }
}
