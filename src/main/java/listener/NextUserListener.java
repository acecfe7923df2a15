package listener;

import com.jaltavel.baselibrary.bean.TLDCNextUserList;

/** Told the users to page through from a profile, or the error. */
public interface NextUserListener {
    void onNextUserList(TLDCNextUserList nextUserList);

    void onError(int errorCode, int statusCode, String errorMessage);
}
