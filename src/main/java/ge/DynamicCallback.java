package ge;

import com.jaltavel.baselibrary.bean.PersonaDynamicRespond;

import java.util.List;

/** Told each time a post feed's list changes: the whole list so far, and whether more pages remain. */
public interface DynamicCallback {
    void onDataUpdate(List<PersonaDynamicRespond> list, boolean hasMore);
}
