/*
 * Runs the intro screen, paging three drawable images in a ViewPager under a dot indicator built
 * from two bitmaps: all dots behind and the current dot on top, which bounces. A Timer fires
 * LaunchSlideTimerTask 500 ms after start and every 3000 ms after that, and onDestroy cancels it.
 * The Next button shows an interstitial ad if one is loaded, and the ad's close listener then
 * opens MainActivity; with no ad loaded, the button opens MainActivity itself. Both paths finish
 * Launch first, so back from MainActivity doesn't return here.
 */
package com.bellalin.dailyskincarebeautyroutinecare;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.content.BounceAnimator;
import app.content.LaunchPageAdvanceTask;
import app.content.LaunchSlideTimerTask;
import app.content.StoreLinksAndIndicators;
import app.pager.LaunchImagePagerAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Timer;

public class Launch extends AppCompatActivity implements View.OnClickListener {
    public ArrayList<Integer> ids;
    public ViewPager pager;
    public ImageView navTopImage, navBgImage, nextButton;
    public Handler handler;
    public Runnable sliderTask;
    public Timer timer;
    public InterstitialAd mInterstitialAd;
    public int page=0;
    public BounceAnimator anim;

    @Override
    public void onBackPressed() {
        // On API 21 and up the whole task is finished and removed from recents. Older versions
        // lack that call, so the task is only moved to the back.
        finish();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        } else {
            moveTaskToBack(true);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);


        pager = findViewById(R.id.viewPager);
        navTopImage = findViewById(R.id.img_scroll_navtop);
        navBgImage = findViewById(R.id.img_scroll_navbg);
        nextButton=findViewById(R.id.next);
        ids = new ArrayList<>();
        anim = new BounceAnimator(this);

        ids.add(R.drawable.splash_one);
        ids.add(R.drawable.splash_two);
        ids.add(R.drawable.splash_three);

        LaunchImagePagerAdapter adapter = new LaunchImagePagerAdapter(this, ids);
        pager.setAdapter(adapter);
        // Both indicator bitmaps are sized by ids.size(), 3 here, and the top dot starts at page 0
        // to match the pager's first page.
        navBgImage.setImageBitmap(StoreLinksAndIndicators.allPageDots(15, 7, ids.size()));
        navTopImage.setImageBitmap(StoreLinksAndIndicators.currentPageDot(15, ids.size(), 0));
        anim.bounce(navTopImage);




        // The page count, 3, is handed to LaunchPageAdvanceTask together with the pager.
        final int sizeOfImage=ids.size();

        // Created on the main thread in onCreate, so it is bound to the main looper.
        handler = new Handler();

        sliderTask = new LaunchPageAdvanceTask(this, sizeOfImage, pager);
        timer = new Timer();

        // Timer tasks run on the Timer's own background thread, not the UI thread. The first run
        // comes after 500 ms, then one every 3000 ms.
        timer.schedule( new LaunchSlideTimerTask(this), 500, 3000);


        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // onPageScrolled is called over and over during a swipe, with position as the
                // leftmost visible page, so the dot is redrawn and bounced many times per swipe
                // and moves to a new page only once that page is leftmost.
                navTopImage.setImageBitmap(StoreLinksAndIndicators.currentPageDot(15, ids.size(), position));
                anim.bounce(navTopImage);

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        OnInitializationCompleteListener initializationStatusCallback = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        };
        // The callback is empty, so the interstitial load below doesn't wait for initialization to
        // finish.
        MobileAds.initialize(this, initializationStatusCallback);

        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getString(R.string.inter_ad_unit));
        // Create ad request.
        AdRequest prepareAd = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(prepareAd);
        // Like the else branch in onClick, this listener finishes Launch and starts MainActivity.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                Intent loadintent = new Intent(Launch.this,MainActivity.class);

                finish();
                startActivity(loadintent);
            }
        });

        nextButton.setOnClickListener(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further timer runs once the activity is gone.
        timer.cancel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.next:
                // When the first branch runs, navigation is left to the listener set in onCreate.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    finish();
                    startActivity(new Intent(this,MainActivity.class));
                }

                break;

        }

    }
}
