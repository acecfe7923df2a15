package zyxd.ycm.live.ui.view;

import android.app.Activity;
import android.app.AlertDialog;

import com.jaltavel.baselibrary.callback.CallbackInt;

import java.util.ArrayList;
import java.util.List;

import zyxd.ycm.live.data.UserDataStore;

/**
 * The menu a long press on a comment opens: reply (told as 2) when replies are allowed, and
 * delete (told as 1) when the comment is one's own or sits under one's own post.
 */
public class CommentMenuDialog {
    private AlertDialog dialog;

    /**
     * @param commentUserId who wrote the comment
     * @param dynamicUserId who wrote the post, as text
     * @param commentId     the comment's id
     * @param firstLevel    whether the comment answers the post itself (the menu is the same)
     */
    public void show(Activity activity, long commentUserId, String dynamicUserId, String commentId,
                     boolean isSelfComment, boolean allowReply, boolean firstLevel, CallbackInt callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        List<String> labels = new ArrayList<>();
        List<Integer> types = new ArrayList<>();
        if (allowReply) {
            labels.add("回复");
            types.add(2);
        }
        boolean myPost = String.valueOf(UserDataStore.INSTANCE.getMUserId()).equals(dynamicUserId);
        if (isSelfComment || commentUserId == UserDataStore.INSTANCE.getMUserId() || myPost) {
            labels.add("删除");
            types.add(1);
        }
        if (labels.isEmpty()) {
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setItems(labels.toArray(new String[0]), (d, which) -> callback.onBack(types.get(which)))
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }
}
