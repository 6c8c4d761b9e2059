package l6;

/**
 * Hears which found folder was tapped.
 */
public interface LanguageSelectListener {
    void onFolderClicked(int position);
}
