/*
 * Single callback; the int passed is the tapped row's position.
 */
package listeners;

/**
 * Hears which found folder was tapped.
 */
public interface FolderClickListener {
    void onFolderClicked(int position);
}
