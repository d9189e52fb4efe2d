package com.bellalin.dailyskincarebeautyroutinecare;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.content.BounceAnimator;
import app.content.LaunchPageAdvanceTask;
import app.content.LaunchSlideTimerTask;
import b.c.a.database.SaveDbHelper;
import app.pager.LaunchImagePagerAdapter;

import b.b.b.a.a.d_2;
import b.b.b.a.a.h;
import b.b.b.a.a.t.b_2;
import b.b.b.a.a.t.c_2;
import b.b.b.a.e.a.de2;
import b.b.b.b.g0.i;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Splash slideshow with three images, a page indicator and a Next button that leads to
 * MainActivity.
 */
public class Launch extends AppCompatActivity implements View.OnClickListener {
    public ArrayList<Integer> ids;
    public ViewPager pager;
    public ImageView nav1, nav2, nextButton;
    public Handler handler;
    public Runnable sliderTask;
    public Timer timer;
    public h mInterstitialAd;
    public int page=0;
    public BounceAnimator anim;

    /**
     * On API 21 and above the task is also removed from the recent-apps list. Older versions only
     * move it to the back.
     */
    @Override
    public void onBackPressed() {
        finish();
        if (Build.VERSION.SDK_INT >= 21) {
            finishAndRemoveTask();
        } else {
            moveTaskToBack(true);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);


        pager = (ViewPager) findViewById(R.id.viewPager);
        nav1 = (ImageView) findViewById(R.id.img_scroll_navtop);
        nav2 = (ImageView) findViewById(R.id.img_scroll_navbg);
        nextButton=(ImageView) findViewById(R.id.next);
        ids = new ArrayList<>();
        anim = new BounceAnimator(this);
        SaveDbHelper dbHelper=new SaveDbHelper(Launch.this);

        ids.add(R.drawable.splash_one);
        ids.add(R.drawable.splash_two);
        ids.add(R.drawable.splash_three);

        LaunchImagePagerAdapter adapter = new LaunchImagePagerAdapter(this, ids);
        pager.setAdapter(adapter);
        // Both indicator images are sized from ids.size(), so adding a drawable to ids needs no
        // other change here.
        nav2.setImageBitmap(i.b(15, 7, ids.size()));
        nav1.setImageBitmap(i.a(15, ids.size(), 0));
        anim.bounce(nav1);




        final ViewPager finalViewPager=pager;
        // The count is captured once for the slider task. Later changes to ids are not seen by
        // that task.
        final int sizeOfImage=ids.size();

        handler = new Handler();

        sliderTask = new LaunchPageAdvanceTask(this, sizeOfImage, finalViewPager);
        timer = new Timer();

        // The first tick comes after 500 ms, then every 3000 ms. This runs on the Timer's own
        // thread, not the UI thread.
        timer.schedule( new LaunchSlideTimerTask(this), 500, 3000);


        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // This fires on every scroll offset during a swipe, not once per page, so the
                // indicator is redrawn and bounced many times per swipe.
                nav1.setImageBitmap(i.a(15, ids.size(), position));
                anim.bounce(nav1);

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        c_2 initializationStatusCallback = new c_2() {
            @Override
            public void a(b_2 initializationStatus) {
            }
        };
        de2.b().a(this, null, initializationStatusCallback);

        mInterstitialAd = new h(this);

        mInterstitialAd.a(getString(R.string.inter_ad_unit));
        // Create ad request.
        h loadAdError = mInterstitialAd;
        d_2 prepareAd = new d_2.a_2().a();
        loadAdError.a_5.a(prepareAd.a);
        // Like the else branch in onClick, this listener finishes Launch and starts MainActivity.
        mInterstitialAd.a(new b.b.b.a.a.b_2() {
            @Override public void a() {
                h loadAd = mInterstitialAd;
                d_2 loadAdError = new d_2.a_2().a();
                loadAd.a_5.a(loadAdError.a);
                Intent loadintent;
                loadintent=new Intent(Launch.this,MainActivity.class);

                finish();
                startActivity(loadintent);
            }
        });

        nextButton.setOnClickListener(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.next:
                // When the first branch runs, navigation is left to the listener set in onCreate.
                if (mInterstitialAd.a()) {
                    mInterstitialAd.a_5.c();
                } else {
                    finish();
                    startActivity(new Intent(this,MainActivity.class));
                }

                break;

        }

    }
}
