/*
 * Shows a language picker built from two parallel resource arrays of flag icons and names, marks
 * the app's current language, and tracks the user's choice until a button is pressed. The dialog
 * hands itself to the list adapter as its LanguageSelectListener, so picks in the list come back
 * through onLanguageSelected into selectedIndex. Apply and Cancel each get a
 * LanguageDialogClickListener holding this dialog, which reads selectedIndex and the listener
 * activity only when pressed.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import app.recovery.adapters.FilesAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.torvoto.melbenex.R;
import com.torvoto.melbenex.config.Configs;
import com.torvoto.melbenex.models.ToolsModel;

import java.util.ArrayList;

import listeners.LanguageSelectListener;
import utils.LocaleHelper;

public final class LanguageDialog extends Dialog implements LanguageSelectListener {
    
    /**
     * Activity that the Apply handler later casts to HomeActivity to change the locale.
     */
    public final BaseActivity listener;
    public final RecyclerView languageList;
    public final FilesAdapter adapter;
    /**
     * Index into the flag list of the chosen language; it starts at the current app language and
     * each onLanguageSelected call overwrites it.
     */
    public int selectedIndex;

    public LanguageDialog(Activity activity, BaseActivity baseActivity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "ctx");
        Intrinsics.checkNotNullParameter(baseActivity, "listener");
        this.listener = baseActivity;
        setContentView(R.layout.dialog_language);
        LocaleHelper.wrapContext(activity);
        // A transparent background lets the layout's own shape show, and the dialog takes the full
        // width but only the height it needs; a missing window is only logged.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            Log.e("LanguageDialog", "Window is null");
        }
        this.languageList = (RecyclerView) findViewById(R.id.rvLanguage);
        // flagIcon and flagName are read as parallel arrays, so entry i of each describes the same
        // language.
        TypedArray flagIcons = activity.getResources().obtainTypedArray(R.array.flagIcon);
        Intrinsics.checkNotNullExpressionValue(flagIcons, "obtainTypedArray(...)");
        String[] flagNames = activity.getResources().getStringArray(R.array.flagName);
        Intrinsics.checkNotNullExpressionValue(flagNames, "getStringArray(...)");
        // The icon array sets the row count; flagName needs at least as many entries, or
        // flagNames[i] throws ArrayIndexOutOfBoundsException.
        int length = flagIcons.length();
        ArrayList flags = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            ToolsModel flag = new ToolsModel();
            // getResourceId yields -1 when the array entry is not a resource reference.
            flag.setImage(flagIcons.getResourceId(i, -1));
            flag.setName(flagNames[i]);
            flags.add(flag);
        }
        // The TypedArray is recycled only after every id has been copied out, because it must not
        // be read after recycle.
        flagIcons.recycle();
        // The dialog passes itself as the adapter's listener, which is how selections reach
        // onLanguageSelected.
        FilesAdapter filesAdapter = new FilesAdapter(activity, flags, this);
        this.adapter = filesAdapter;
        RecyclerView recyclerView = this.languageList;
        // A null here means the layout has no rvLanguage view; the throw names that view.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvLanguage");
            throw null;
        }
        recyclerView.setAdapter(filesAdapter);
        // Position of the current language in the flag list
        Configs configs = Configs.INSTANCE;
        // Starts at 0, so English and any language not in this chain both mark the first row; for
        // example "ko" gives 10.
        int languageIndex = 0;
        if (!configs.isLanguage("en")) {
            if (configs.isLanguage("ar")) {
                languageIndex = 1;
            } else if (configs.isLanguage("af")) {
                languageIndex = 2;
            } else if (configs.isLanguage("zh")) {
                languageIndex = 3;
            } else if (configs.isLanguage("de")) {
                languageIndex = 4;
            } else if (configs.isLanguage("es")) {
                languageIndex = 5;
            } else if (configs.isLanguage("hi")) {
                languageIndex = 6;
            } else if (configs.isLanguage("in")) {
                languageIndex = 7;
            } else if (configs.isLanguage("it")) {
                languageIndex = 8;
            } else if (configs.isLanguage("ja")) {
                languageIndex = 9;
            } else if (configs.isLanguage("ko")) {
                languageIndex = 10;
            } else if (configs.isLanguage("ms")) {
                languageIndex = 11;
            } else if (configs.isLanguage("nl")) {
                languageIndex = 12;
            } else if (configs.isLanguage("pt")) {
                languageIndex = 13;
            } else if (configs.isLanguage("ro")) {
                languageIndex = 14;
            } else if (configs.isLanguage("ru")) {
                languageIndex = 15;
            } else if (configs.isLanguage("sv")) {
                languageIndex = 16;
            } else if (configs.isLanguage("tr")) {
                languageIndex = 17;
            } else if (configs.isLanguage("th")) {
                languageIndex = 18;
            } else if (configs.isLanguage("vi")) {
                languageIndex = 19;
            }
        }
        this.selectedIndex = languageIndex;
        FilesAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("op");
            throw null;
        }
        // The adapter's own selected row, the listener callback and a full redraw are set from the
        // same index, so the highlighted row and selectedIndex agree when the dialog opens.
        adapter.selected = languageIndex;
        ((LanguageSelectListener) adapter.listener).onLanguageSelected(languageIndex);
        adapter.notifyDataSetChanged();
        // Code 0 makes the listener apply the language and 1 makes it only close the dialog.
        findViewById(R.id.tvApply).setOnClickListener(new LanguageDialogClickListener(this, 0));
        findViewById(R.id.tvCancel).setOnClickListener(new LanguageDialogClickListener(this, 1));
    }

    @Override
    public final void onLanguageSelected(int pos) {
        // Called for each tap in the list; only the last pick is kept and nothing is applied until
        // Apply is pressed.
        this.selectedIndex = pos;
    }
}
