/*
 * Shows a searchable, letter-grouped list of countries fetched from the server and returns the
 * chosen one to the calling activity. initData leads to initViews, which wires the views, builds
 * an adapter over the shared sortedCountries list, attaches listeners and starts the network load.
 * The load callback fills and sorts sortedCountries in place and refreshes the adapter. The search
 * box swaps in a filtered list, and the side bar jumps to a letter's section. A row tap maps its
 * position back to a country and returns its fields in a result intent before finishing.
 */
package com.lib.config.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.ActivityCountrypickBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.CountryBean;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.SystemUtil;
import com.lib.config.widget.ClearableEditText;
import com.lib.config.widget.country.CharacterParserUtil;
import com.lib.config.widget.country.CountryComparator;
import com.lib.config.widget.country.CountrySortAdapter;
import com.lib.config.widget.country.CountrySortModel;
import com.lib.config.widget.country.GetCountryNameSort;
import com.lib.config.widget.country.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryPickAcitivity extends BaseActivity<ActivityCountrypickBinding, BaseViewModel> {
    private ClearableEditText searchEditText;
    private ListView countryListView;
    private CountrySortAdapter countryAdapter;
    private TextView overlayTextView;
    private SideBar sideBar;
    private CountryComparator countryComparator;
    private GetCountryNameSort nameSorter;
    private CharacterParserUtil characterParser;
    /**
     * Master list of every loaded country, kept sorted; the adapter is built over this same list
     * and search results are always derived from it.
     */
    private List<CountrySortModel> sortedCountries;
    private boolean showPhoneCode = true;

    private void initViews() {
        searchEditText = binding.tv;
        countryListView = binding.countryList;

        // A missing "key_boolean" extra leaves the default true, and the value is passed to the
        // adapter as its third argument.
        if (getIntent() != null && getIntent().getExtras() != null) {
            showPhoneCode = getIntent().getExtras().getBoolean("key_boolean", true);
        }

        overlayTextView = binding.countryDialog;
        sideBar = binding.sideBar;

        sideBar.setTextView(overlayTextView);

        sortedCountries = new ArrayList<>();
        countryComparator = new CountryComparator();
        nameSorter = new GetCountryNameSort();
        characterParser = new CharacterParserUtil();

        Collections.sort(sortedCountries, countryComparator);

        countryAdapter = new CountrySortAdapter(this, sortedCountries, showPhoneCode);
        countryListView.setAdapter(countryAdapter);

        bindListeners();

        // Runs after the adapter and listeners exist because its callback calls updateListView;
        // the list stays empty until the response arrives.
        loadCountries();

        binding.titleView.setTitle(getString(R.string.city_pick_title));
    }

    /**
     * Returns result code 19 with the phone code under COUNTRY_CODE, the trimmed display name
     * under COUNTRY_NAME and the server country code under COUNTRY_SERVER_CODE.
     */
    private void returnCountryResult(String countryNumber, String countryName, String countryCode) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("COUNTRY_CODE", countryNumber);
        resultIntent.putExtra("COUNTRY_NAME", countryName.trim());
        resultIntent.putExtra("COUNTRY_SERVER_CODE", countryCode);
        setResult(19, resultIntent);
        finish();
    }

    private void loadCountries() {
        showLoading();
        // On error only the loading indicator is dismissed, so the list stays empty.
        RetrofitClient.getInstance().postParam(viewModel.mContext, "country", "/tl/tfCountryCode/getCountrys", new ApiCallBack<List<CountryBean>>() {
            @Override
            public void onResult(List<CountryBean> allCountries) {
                dismissLoading();
                // A null or empty response leaves both the list and the adapter untouched.
                if (allCountries != null && !allCountries.isEmpty()) {
                    for (CountryBean countryBean : allCountries) {
                        // The English name is used only when the system language type equals "en";
                        // any other language gets the Chinese name, and the phonetic key is built
                        // from whichever name was chosen.
                        String countryName = SystemUtil.getSystemLanguageType().equals("en") ? countryBean.getNameEn() : countryBean.getNameCn();
                        String countryNumber = countryBean.getPhoneCode();
                        String phonetic = characterParser.getSelling(countryName);
                        CountrySortModel sortModel = new CountrySortModel(countryName, countryNumber, phonetic, countryBean.getCountryCode());

                        // Sort letter priority: the server's first char if non-empty, else the
                        // letter derived from the phonetic key, else from the raw name; if both
                        // lookups return null, sortLetters stays null.
                        String sortLetter = countryBean.getFirstChar();
                        if (TextUtils.isEmpty(sortLetter)) {
                            sortLetter = nameSorter.getSortLetterBySortKey(phonetic);
                            if (sortLetter == null) {
                                sortLetter = nameSorter.getSortLetterBySortKey(countryName);
                            }
                        }

                        sortModel.sortLetters = sortLetter;
                        sortedCountries.add(sortModel);
                    }

                    // Sorted once after every entry is added, then the same list is passed back to
                    // the adapter to redraw.
                    Collections.sort(sortedCountries, countryComparator);
                    countryAdapter.updateListView(sortedCountries);
                }
            }

            @Override
            public void onError(String code, String msg) {
                dismissLoading();
            }
        });
    }

    /**
     * position indexes whatever list the adapter shows, so with text in the box the same search is
     * re-run to recover the filtered list the row came from; this depends on search returning an
     * ArrayList in the same order as the one displayed.
     */
    private void onCountryItemClick(AdapterView<?> parent, View view, int position, long id) {
        String enteredText = searchEditText.getText().toString();
        String countryNumber, countryName, countryCode;

        if (enteredText.length() > 0) {
            ArrayList<CountrySortModel> searchedCountries = (ArrayList<CountrySortModel>) nameSorter.search(enteredText, sortedCountries);
            countryNumber = searchedCountries.get(position).countryNumber;
            countryName = searchedCountries.get(position).countryName;
            countryCode = searchedCountries.get(position).countryCode;
        } else {
            countryNumber = sortedCountries.get(position).countryNumber;
            countryName = sortedCountries.get(position).countryName;
            countryCode = sortedCountries.get(position).countryCode;
        }

        returnCountryResult(countryNumber, countryName, countryCode);
    }

    private void bindListeners() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the search results over sortedCountries, and clearing the
                // box restores the full list; jumping to row 0 keeps the first entry in view.
                String enteredText = searchEditText.getText().toString();
                if (enteredText.length() > 0) {
                    ArrayList<CountrySortModel> searchedCountries = (ArrayList<CountrySortModel>) nameSorter.search(enteredText, sortedCountries);
                    countryAdapter.updateListView(searchedCountries);
                } else {
                    countryAdapter.updateListView(sortedCountries);
                }
                countryListView.setSelection(0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched letter is used; -1 means no section
                // starts with it, so the scroll position is left unchanged.
                int position = countryAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    countryListView.setSelection(position);
                }
            }
        });

        countryListView.setOnItemClickListener((parent, view, position, id) -> CountryPickAcitivity.this.onCountryItemClick(parent, view, position, id));
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_countrypick;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initViews();
    }
}
