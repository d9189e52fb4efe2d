/*
 * Shows the content of one subcategory. onCreate reads the subcategory id and name from the
 * launching intent's extras, shows the name as the title, wires the back button and loads a banner
 * ad. onStart then posts the id to the server's content-category endpoint on the shared Volley
 * queue. ContentTextListener takes the reply and ContentErrorListener takes any failure. The
 * lifecycle always runs onCreate before onStart, so subcatId is set by the time the request is
 * built.
 */
package com.bellalin.dailyskincarebeautyroutinecare;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.content.ContentErrorListener;
import app.content.ContentTextListener;
import app.content.ErrorMessageProvider;
import app.content.LoadingDialog;
import app.content.RequestQueueHolder;
import app.content.SubCategoryRequest;

import com.android.volley.Request;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class Content extends AppCompatActivity implements View.OnClickListener {
    public ImageView backButton;
    public TextView titleText;
    /**
     * Filled in onCreate from the "appsubcatId" extra, then passed in onStart both to the request
     * and to its success listener.
     */
    public String subcatId;
    public LoadingDialog loadingDialog;
    public ErrorMessageProvider errorMessages;
    public TabLayout tabLayout;
    public ArrayList<String> items;
    public ViewPager viewPager;
    public AdView adView;

    public final void showConnectionError(String errorMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.ic_noconnection);
        builder.setTitle("Connection Error");
        builder.setMessage(errorMessage);
        // Not cancelable, so back or an outside tap can't dismiss it, and Refresh is the only way
        // out.
        builder.setCancelable(false);
        DialogInterface.OnClickListener refreshListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishing and restarting with the same intent gives a fresh instance with the
                // same extras, so onCreate and onStart run again and the request is resent.
                finish();
                startActivity(getIntent());
            }
        };
        builder.setPositiveButton("Refresh", refreshListener);
        builder.create().show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.back){
          super.onBackPressed();

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the screen becomes visible, so coming back from another screen
        // sends this request again.
        String url = getString(R.string.urladdress) + "apps/load_content_category.php";
        SubCategoryRequest subCategoryRequest = new SubCategoryRequest(this, Request.Method.POST, url,
                new ContentTextListener(this, subcatId),
                new ContentErrorListener(this), subcatId);
        RequestQueueHolder.getInstance(this).getRequestQueue().add(subCategoryRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);

        titleText = findViewById(R.id.content_title);
        backButton = findViewById(R.id.back);
        tabLayout = findViewById(R.id.tab_layout_content_cat);

        viewPager = findViewById(R.id.viewPager_Content_category);

        items = new ArrayList<>();
        loadingDialog = new LoadingDialog(this);
        errorMessages = new ErrorMessageProvider(this);


        // getExtras() returns null when the intent carries no extras, and then this line throws,
        // so the launching screen must supply both extras.
        subcatId = getIntent().getExtras().getString("appsubcatId");
        String subcatname = getIntent().getExtras().getString("appsubcatname");
        titleText.setText(subcatname);
        backButton.setOnClickListener(this);

        adView=findViewById(R.id.banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }
}
