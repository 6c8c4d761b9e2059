package listeners;

/**
 * The screen that opens the restored files FilesAdapter lists.
 */
public interface FileItemListener {
}
