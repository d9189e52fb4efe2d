/*
 * Shows the saved records stored under the category key "cat" as a list, or a notice when there
 * are none. onCreateView inflates the layout, creates the database helper and DAO, and runs the
 * first load. onRetry repeats that same load later, reached through the retry callback handed to
 * each adapter. Both paths build a fresh adapter over a newly queried list rather than updating
 * the old one. onRetry depends on the fields set in onCreateView, so it cannot run before the view
 * exists.
 */
package com.bellalin.dailyskincarebeautyroutinecare.SaveActivity.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.list.CategoryListAdapter;

import app.callback.RetryCallback;
import app.database.SaveDbHelper;
import app.database.SavedContentDao;
import app.model.SavedContent;

import com.bellalin.dailyskincarebeautyroutinecare.R;

import java.util.ArrayList;

public class FragCategory extends Fragment implements RetryCallback {

    public SaveDbHelper dbHelper;
    /**
     * Holds the result of the latest query; each load replaces it with a new list.
     */
    public ArrayList<SavedContent> savedRecords;
    public ListView listView;
    public SavedContentDao recordStore;
    public TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.frag_category, viewGroup, false);

        this.listView = inflate.findViewById(R.id.list);
        this.emptyView = inflate.findViewById(R.id.empty_favourite);

        this.dbHelper = new SaveDbHelper(getContext());
        this.recordStore = new SavedContentDao();
        this.emptyView.setText("\u24D8 No saved Category Records Found");

        // Every load opens the database through the helper and filters by the fixed key "cat".
        this.savedRecords = this.recordStore.getFavouritesByCategory(this.dbHelper.getWritableDatabase(), "cat");
        // An empty result shows only the message, so after each load exactly one of the two views
        // is shown.
        if (savedRecords.size() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.listView.setVisibility(View.GONE);

        } else {
            this.listView.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
            // A new adapter is built over the fresh list on every load, so no stale rows carry
            // over.
            CategoryListAdapter listAdapter = new CategoryListAdapter(this.savedRecords, getContext());
            // Lets the adapter ask this fragment to reload the list
            listAdapter.retryCallback = this;
            this.listView.setAdapter(listAdapter);
        }
        return inflate;
    }

    @Override
    public void onRetry() {
        // Repeats the onCreateView load step for step; getContext must be non-null here, so this
        // only works while the fragment is attached.
        this.savedRecords = this.recordStore.getFavouritesByCategory(this.dbHelper.getWritableDatabase(), "cat");

        if (savedRecords.size() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.listView.setVisibility(View.GONE);

        } else {
            this.listView.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
            CategoryListAdapter listAdapter = new CategoryListAdapter(this.savedRecords, getContext());
            listAdapter.retryCallback = this;
            this.listView.setAdapter(listAdapter);
        }

    }
}
