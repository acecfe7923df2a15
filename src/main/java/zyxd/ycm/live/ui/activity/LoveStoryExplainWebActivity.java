package zyxd.ycm.live.ui.activity;

/**
 * The page that explains the love-story contributions: the web page at the "webUrl" extra, under
 * the "title" extra, shown as a story's own page is.
 */
public class LoveStoryExplainWebActivity extends LoveStoryDetailWebActivity {
}
