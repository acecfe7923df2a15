/*
 * Loads a key-to-text table from a per-language strings asset and answers lookups from it. Each
 * translate call first runs refreshLanguage, which maps the LanguageSettings index to a language
 * folder. It reloads only when no load has succeeded yet or the language has changed. The map, the
 * loaded flag and currentLanguage are shared static state, and reloads are serialized by locking
 * on the class.
 */
package app.location;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class DynamicStringManager {

    /**
     * Set by init; while null, every load attempt fails inside loadLanguageFile, so lookups return
     * null.
     */
    private static Context appContext;
    //文字列データ
    private static final ConcurrentHashMap<String, String> strings = new ConcurrentHashMap<>();
    //ファイルロード完了フラグ
    private static volatile boolean loaded = false;
    //有効な言語ファイル
    private static String currentLanguage = null;

    /**
     * Returns null both for empty input and for keys missing from the table. Literal backslash-n
     * pairs in a found value become real newlines.
     */
    public static String translate(String string) {
        if (TextUtils.isEmpty(string)) {
            return null;
        } else {
            refreshLanguage();
            String localizedStr = strings.get(string);
            if (!TextUtils.isEmpty(localizedStr) && localizedStr.contains("\\n")) {
                localizedStr = localizedStr.replace("\\n","\n");
            }
            return localizedStr;
        }

    }

    private static void refreshLanguage() {
        String language = null;
        // Indexes 0 to 21 select a folder name; index 2 and any unlisted index use "en".
        switch (LanguageSettings.getLanguageIndex()){
            case 0:
                language = "zh-Hans";
                break;
            case 1:
                language = "zh-Hant-HK";
                break;
            case 3:
                language = "es";
                break;
            case 4:
                language = "pt";
                break;
            case 5:
                language = "fr";
                break;
            case 6:
                language = "de";
                break;
            case 7:
                language = "th";
                break;
            case 8:
                language = "ja";
                break;
            case 9:
                language = "ko";
                break;
            case 10:
                language = "ar";
                break;
            case 11:
                language = "tr";
                break;
            case 12:
                language = "he";
                break;
            case 13:

                language = "it";
                break;
            case 14:

                language = "ru";
                break;
            case 15:

                language = "ms";
                break;
            case 16:

                language = "id";
                break;
            case 17:

                language = "vi";
                break;
            case 18:

                language = "pl";
                break;
            case 19:

                language = "cs";
                break;
            case 20:

                language = "uk";
                break;
            case 21:
                language = "az";
                break;
            case 2:
            default:
                language = "en";
                break;
        }




        if (TextUtils.isEmpty(language)) {
            return;
        }

        // Lock-free fast path; loaded is volatile, so a finished load is seen by other threads.
        if (loaded && language.equals(currentLanguage)) {
            return;
        }

        synchronized (DynamicStringManager.class) {
            // Checked again under the lock so threads that both saw a stale language do not reload
            // twice.
            if (!loaded || !language.equals(currentLanguage)) {
                // If loadLanguageFile fails, loaded stays false, so the next lookup tries again.
                loaded = false;

                strings.clear();
                try {
                    if (loadLanguageFile(language)) {
                        currentLanguage = language;
                        loaded = true;
                    }
                } catch (Exception e) {
                    ErrorLogger.logException(e, "DynamicStringManager", "loadLanguage error");
                }
            }
        }
    }

    public static void init(Context context) {
        appContext = context;
        refreshLanguage();
    }

    private static boolean loadLanguageFile(String language) {
        try {

            String path = "Localizable/strings/" + language + "/Localizable_location.strings";

            String content = null;
            try (InputStream is = appContext.getAssets().open(path)) {
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                content = new String(buffer, "UTF-8");
            } catch (IOException e) {
                // Content stays null here, so the split below throws and the outer catch reports
                // failure.
                e.printStackTrace();
            }
            // Entries have the form "key"="value"; and are split on the closing quote and semicolon
            String[] entries = content.split("\";");

            // Example: the asset text "greet"="Hi"; yields the piece "greet"="Hi. startIndex is 0
            // and endIndex is 6, so the key is greet and the value is Hi.
            for (String entry : entries) {
                if (!entry.isEmpty()) {
                    int startIndex = entry.indexOf("\"");
                    int endIndex = entry.indexOf("\"=\"");
                    // Pieces without both quote markers are skipped, such as whitespace after the
                    // last entry.
                    if (startIndex < 0 || endIndex < 0) {

                        continue;
                    }
                    String key = entry.substring(startIndex + 1, endIndex);
                    String valueString = entry.substring(endIndex + 3);
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(valueString)) {
                        strings.put(key, valueString);
                    }
                }
            }

            // True only when the whole file was read and parsed without an exception.
            return true;
        } catch (Exception e) {
            ErrorLogger.logException(e, "DynamicStringManager", "loadLanguageFile error)");
        }

        return false;
    }
}
