package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import app.recovery.adapters.FilesAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.torvoto.melbenex.R;
import com.torvoto.melbenex.config.Configs;
import com.torvoto.melbenex.models.ToolsModel;

import java.util.ArrayList;

import listeners.LanguageSelectListener;
import utils.LocaleHelper;

/**
 * Language picker with flag rows. selectedIndex holds the highlighted row and is read by the Apply
 * listener.
 */
public final class LanguageDialog extends Dialog implements LanguageSelectListener {
    
    public final BaseActivity listener;
    public final RecyclerView languageList;
    public final FilesAdapter adapter;
    public int selectedIndex;

    public LanguageDialog(Activity activity, BaseActivity baseActivity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "ctx");
        Intrinsics.checkNotNullParameter(baseActivity, "listener");
        this.listener = baseActivity;
        setContentView(R.layout.dialog_language);
        LocaleHelper.wrapContext(activity);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(-1, -2);
        } else {
            Log.e("LanguageDialog", "Window is null");
        }
        this.languageList = (RecyclerView) findViewById(R.id.rvLanguage);
        TypedArray obtainTypedArray = activity.getResources().obtainTypedArray(R.array.flagIcon);
        Intrinsics.checkNotNullExpressionValue(obtainTypedArray, "obtainTypedArray(...)");
        String[] stringArray = activity.getResources().getStringArray(R.array.flagName);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        int length = obtainTypedArray.length();
        ArrayList arrayList = new ArrayList(length);
        // Icons and names are parallel resource arrays. The name array must be at least as long as
        // the icon array, or indexing throws. A missing icon entry yields -1.
        for (int i = 0; i < length; i++) {
            ToolsModel toolsModel = new ToolsModel();
            toolsModel.setImage(obtainTypedArray.getResourceId(i, -1));
            toolsModel.setName(stringArray[i]);
            arrayList.add(toolsModel);
        }
        // A TypedArray must be recycled once read.
        obtainTypedArray.recycle();
        FilesAdapter filesAdapter = new FilesAdapter(activity, arrayList, this);
        this.adapter = filesAdapter;
        RecyclerView recyclerView = this.languageList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvLanguage");
            throw null;
        }
        recyclerView.setAdapter(filesAdapter);
        // Position of the current language in the flag list
        Configs configs = Configs.INSTANCE;
        // Each index here must agree with the row order of flagName/flagIcon and with
        // LanguageCodes.codes, because Apply turns the same index into a code. English, or any
        // unlisted language, maps to row 0.
        int i2 = 0;
        if (!configs.isLanguage("en")) {
            if (configs.isLanguage("ar")) {
                i2 = 1;
            } else if (configs.isLanguage("af")) {
                i2 = 2;
            } else if (configs.isLanguage("zh")) {
                i2 = 3;
            } else if (configs.isLanguage("de")) {
                i2 = 4;
            } else if (configs.isLanguage("es")) {
                i2 = 5;
            } else if (configs.isLanguage("hi")) {
                i2 = 6;
            } else if (configs.isLanguage("in")) {
                i2 = 7;
            } else if (configs.isLanguage("it")) {
                i2 = 8;
            } else if (configs.isLanguage("ja")) {
                i2 = 9;
            } else if (configs.isLanguage("ko")) {
                i2 = 10;
            } else if (configs.isLanguage("ms")) {
                i2 = 11;
            } else if (configs.isLanguage("nl")) {
                i2 = 12;
            } else if (configs.isLanguage("pt")) {
                i2 = 13;
            } else if (configs.isLanguage("ro")) {
                i2 = 14;
            } else if (configs.isLanguage("ru")) {
                i2 = 15;
            } else if (configs.isLanguage("sv")) {
                i2 = 16;
            } else if (configs.isLanguage("tr")) {
                i2 = 17;
            } else if (configs.isLanguage("th")) {
                i2 = 18;
            } else if (configs.isLanguage("vi")) {
                i2 = 19;
            }
        }
        this.selectedIndex = i2;
        FilesAdapter filesAdapter2 = this.adapter;
        if (filesAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("op");
            throw null;
        }
        // Highlights the current language in the adapter. Reporting it through the adapter's
        // listener sets selectedIndex again.
        filesAdapter2.selected = i2;
        ((LanguageSelectListener) filesAdapter2.listener).onLanguageSelected(i2);
        filesAdapter2.notifyDataSetChanged();
        // Apply passes position 0 and Cancel passes 1. The click listener switches on that value.
        findViewById(R.id.tvApply).setOnClickListener(new LanguageDialogClickListener(this, 0));
        findViewById(R.id.tvCancel).setOnClickListener(new LanguageDialogClickListener(this, 1));
    }

    @Override
    public final void onLanguageSelected(int pos) {
        this.selectedIndex = pos;
    }
}
