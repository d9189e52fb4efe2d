/*
 * Hosts the category and sub category fragments as swipeable tabs under a back button. onCreate
 * adds each fragment together with its title to the pager adapter's lists, so index 0 is the
 * category page and index 1 the sub category page. The pager is given the adapter before the tab
 * layout is linked to it. This lets the tab layout build its tabs from the pager's adapter.
 */
package com.bellalin.dailyskincarebeautyroutinecare.SaveActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.pager.TitledFragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.bellalin.dailyskincarebeautyroutinecare.R;
import com.bellalin.dailyskincarebeautyroutinecare.SaveActivity.Fragments.FragCategory;
import com.bellalin.dailyskincarebeautyroutinecare.SaveActivity.Fragments.FragSubcategory;

public class SaveActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);
        this.backButton = findViewById(R.id.back);
        this.viewPager = findViewById(R.id.viewPager);
        this.tabLayout = findViewById(R.id.tab_layout);

        TitledFragmentPagerAdapter titledFragmentPagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager());
        Fragment fragCategory = new FragCategory();
        // Fragments and titles are appended in pairs, so both lists keep the same length and
        // order.
        titledFragmentPagerAdapter.fragments.add(fragCategory);
        titledFragmentPagerAdapter.titles.add("category");
        Fragment fragSubcategory = new FragSubcategory();
        titledFragmentPagerAdapter.fragments.add(fragSubcategory);
        titledFragmentPagerAdapter.titles.add("Sub Category");
        this.viewPager.setAdapter(titledFragmentPagerAdapter);
        // Must follow setAdapter, since the tab layout builds its tabs from the pager's adapter.
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any view other than the back button are ignored.
        if (v.getId() == R.id.back) {
            super.onBackPressed();
        }
    }
}
