package app.dialogs;

/**
 * The screen a LanguageDialog applies the chosen language to.
 */
public interface BaseActivity {
}
