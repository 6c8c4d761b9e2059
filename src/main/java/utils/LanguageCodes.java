/*
 * Twenty codes; picking row 4 in the dialog saves codes[4], "de", so this array and the dialog
 * rows must keep one order.
 */
package utils;

/**
 * Language codes in the row order of the language dialog.
 */
public final class LanguageCodes {
    public static final String[] codes = {
            "en", "ar", "af", "zh", "de", "es", "hi", "in", "it", "ja",
            "ko", "ms", "nl", "pt", "ro", "ru", "sv", "tr", "th", "vi"
    };

    private LanguageCodes() {
    }
}
