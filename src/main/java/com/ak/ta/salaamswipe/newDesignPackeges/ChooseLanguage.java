/*
 * Lets the user pick languages from a fixed resource list and returns the choice to the caller.
 * initUi() splits the comma-separated "lang_extra" it was started with into selectedLangList. It
 * builds a parallel flag list marking which entries of allLanguages are already chosen, and hands
 * all three lists to LanguageAdapter. The adapter's check and uncheck callbacks keep
 * selectedLangList and the flags in step. done() joins the selection back into one string and
 * returns it with result code 7.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.activity.BaseActivity;
import com.ak.ta.salaamswipe.adapter.LanguageAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class ChooseLanguage extends BaseActivity implements LanguageAdapter.OnItemCheckListener {

    @BindView(R.id.lang_rclv)
    RecyclerView langList;

    LanguageAdapter adapter;

    String lang = "";

    int pos;

    ArrayList<String> selectedLangList = new ArrayList<>();

    ArrayList<String> allLanguages = new ArrayList<>();
    /**
     * Holds one flag per entry of allLanguages, at the same index; the check callbacks update it
     * by the adapter's pos, so the two lists must stay aligned.
     */
    ArrayList<Boolean> selectedLangListBoolean = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_edit_language;
    }

    @Override
    public void initUi() {
        ButterKnife.bind(this);

        if (getIntent().hasExtra("lang_extra")) {
            lang = getIntent().getStringExtra("lang_extra");

            if (lang.length() != 0) {
                // Splits on commas with any surrounding spaces, e.g. "English , Urdu" gives
                // [English, Urdu]; the length check keeps an empty extra from adding one blank
                // entry.
                selectedLangList.addAll(Arrays.asList(lang.split("\\s*,\\s*")));
            }

        }

        allLanguages.addAll(Arrays.asList(getResources().getStringArray(R.array.language_list)));


        for (int i = 0; i < allLanguages.size(); i++) {

            boolean present = false;

            for (int j = 0; j < selectedLangList.size(); j++) {

                // Matching ignores case, so a preloaded "english" still flags "English";
                // selectedLangList keeps the caller's spelling.
                if (allLanguages.get(i).equalsIgnoreCase(selectedLangList.get(j))) {
                    present = true;
                }
            }

            if (present == true) {
                // Indexes arrive in order 0, 1, 2…, so add(i, …) appends and flag i stays paired
                // with language i.
                selectedLangListBoolean.add(i, true);
            } else {
                selectedLangListBoolean.add(i, false);
            }

        }


        adapter = new LanguageAdapter(selectedLangListBoolean, selectedLangList, allLanguages, this, this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.getApplicationContext());
        langList.setLayoutManager(mLayoutManager);
        langList.setItemAnimator(new DefaultItemAnimator());
        langList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        langList.setAdapter(adapter);

    }

    @Override
    public String getName() {
        return ChooseLanguage.class.getName();
    }

    @Override
    public void onItemCheck(String lang, int pos) {
        // Duplicates are not added; this contains check is case-sensitive, unlike the matching in
        // initUi().
        if (!selectedLangList.contains(lang)) {
            selectedLangList.add(lang);
            selectedLangListBoolean.set(pos, true);
        }

        // Redraws every row, so the adapter reflects both the changed selection list and the
        // flags.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onItemUncheck(String lang, int pos) {
        // A preloaded entry may differ in case from the list's ("english" ticks "English").
        for (String l : selectedLangList) if (l.equalsIgnoreCase(lang)) lang = l;
        if (selectedLangList.contains(lang)) {
            selectedLangList.remove(lang);
            selectedLangListBoolean.set(pos, false);
        }

        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.eph_back_icon)
    public void back() {
        // Finishes without setResult, so the caller receives RESULT_CANCELED and no language
        // string.
        finish();
    }

    @OnClick(R.id.oh_done)
    public void done() {
        // Uses the same comma-space form that initUi() splits, e.g. [English, Urdu] becomes
        // "English, Urdu"; with nothing selected the string is empty.
        String result = TextUtils.join(", ", selectedLangList);
        Intent intent = new Intent();
        intent.putExtra("lang_extra", result);
        // The result code is 7 rather than RESULT_OK, so the caller must test for 7 to read
        // "lang_extra".
        setResult(7, intent);
        finish();
    }
}
