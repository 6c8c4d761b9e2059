/*
 * LanguageDialog implements this; the position indexes the dialog's rows.
 */
package listeners;

/**
 * Hears which language row was picked.
 */
public interface LanguageSelectListener {
    void onLanguageSelected(int position);
}
