package zyxd.ycm.live.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens.
 */
public class BasePage extends AppCompatActivity {
}
