/*
 * Shows StylishTextFragment as the one page of a ViewPager and draws it through PageTransformer.
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed state;
 * since the count is 1, that page is always the fragment.
 */
package com.fenvario.textstudio.acivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenvario.textstudio.R;
import com.fenvario.textstudio.adapter.PageTransformer;
import com.fenvario.textstudio.fragment.StylishTextFragment;

/**
 * The screen that the splash opens: a ViewPager whose page is StylishTextFragment.
 */
public class StylishTextActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stylish_text);
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when the FragmentManager holds no
                // fragment for this position. After the activity is recreated, the restored
                // fragment is reused instead of this new one.
                return new StylishTextFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        viewPager.setPageTransformer(false, new PageTransformer());
    }
}
