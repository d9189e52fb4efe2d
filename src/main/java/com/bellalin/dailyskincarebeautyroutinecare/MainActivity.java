/*
 * Runs the home screen, which lists categories from the server and hands the chosen one to
 * SubCategory. onCreate wires the views, side drawer, search watcher, paging scroll listener,
 * rating dialog and ads, and registers itself in CategoryAdapter's static callback fields. onStart
 * queues a category-count request and the first page of categories on the shared Volley queue.
 * Reaching the last row while loading is false and fewer than total rows are held adds a
 * placeholder row. loading then stays true until the loadCategories handlers or a search keystroke
 * clear it. A tapped category arrives through onResult(id, name) and opens SubCategory, either
 * directly or once an interstitial closes.
 */
package com.bellalin.dailyskincarebeautyroutinecare;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.content.CategoryErrorHandler;
import app.content.CategoryResponseHandler;
import app.content.ContentPageRequest;
import app.content.ErrorMessageProvider;
import app.content.ErrorReporter;
import app.content.LoadingDialog;
import app.content.MainAppRequest;
import app.content.MainCategoryRemoveLastTask;
import app.content.MainCountListener;
import app.content.MainErrorListener;
import app.content.MainListener;
import app.content.MainNoOpErrorListener;
import app.content.MainSearchRequest;
import app.content.RatingPrefs;
import app.content.RequestQueueHolder;
import app.content.ScrollToLastRunnable;
import app.content.StoreLinksAndIndicators;
import app.ui.adapter.CategoryAdapter;
import app.callback.PairCallback;
import app.callback.StringCallback;
import app.database.SaveDbHelper;
import app.database.SavedContentDao;
import app.model.ContentInfo;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.bellalin.dailyskincarebeautyroutinecare.SaveActivity.SaveActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as click listener, search text watcher and both adapter callbacks: the one-argument
 * onResult refreshes the favourite count, and the two-argument one opens a category.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener , TextWatcher, StringCallback, PairCallback {

    public RecyclerView categoryList;
    public RatingPrefs prefs;
    public TextView favouriteCountText;
    public ImageView menuButton, rateButton, moreButton, saveButton, shareButton;
    public EditText searchField;
    public TextView noRecordsText;
    public ArrayList<ContentInfo> items;
    public ProgressBar searchProgress;
    public CategoryAdapter categoryAdapter;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public TextView navAppName, navTipText;
    public LinearLayout connectionErrorLayout;
    public TextView connectionErrorText, refreshButton;
    public LoadingDialog dataLoader;
    /**
     * Gate for paging: while true, the scroll listener skips its end-of-list check. It turns true
     * when the end is reached and false again in the loadCategories handlers and on each search
     * keystroke.
     */
    public boolean loading = false;
    public int pageSize = 10;
    public ErrorReporter errorReporter;
    public ErrorMessageProvider errorMessages;
    /**
     * Category count used as the paging limit; while it is 0, items.size() < total is false and no
     * placeholder is added.
     */
    public int total;
    public SaveDbHelper dbHelper;
    public SavedContentDao favouriteDao;
    public InterstitialAd mInterstitialAd;
    public AdView mAdView;
    /**
     * Held so the interstitial's close listener, which runs later, knows which category to open.
     */
    public String catId , catName;
    /**
     * Never reset, so the second back press exits however much later it comes.
     */
    public int backPressCount = 0;
    public Toolbar toolbar;

    @Override
    public void onResult(String categoryId, String categoryName) {




        catId=categoryId;
        catName=categoryName;
        // When the ad is shown, opening SubCategory is left to onAdClosed, which reads the catId
        // and catName stored just above.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }else{
            Bundle bundle = new Bundle();
            Intent intent = new Intent(MainActivity.this, SubCategory.class);

            bundle.putString("appCatId", catId);
            bundle.putString("appcatname", catName);

            intent.putExtras(bundle);
            startActivity(intent);

        }

    }

    @Override
    public void onBackPressed() {
        backPressCount++;

        // First press gives count 1 and only a toast; second press gives count 2 and the default
        // back action finishes the screen.
        if (backPressCount == 1) {
            Toast.makeText(getApplicationContext(), "Press back key again to go back", Toast.LENGTH_LONG).show();

        } else {
            super.onBackPressed();
        }
        Log.d("Count",String.valueOf(backPressCount));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.menu_icon:
                drawerLayout.openDrawer(Gravity.START);
                break;
            case R.id.more:
                StoreLinksAndIndicators.openMakerApps(this);
                break;
            case R.id.rate:
                showRatingDialog();
                break;
            case R.id.share:
                // The link is built from this app's package name and sent as plain text through
                // ACTION_SEND.
                String linkToShare = "https://play.google.com/store/apps/details?id=" + getPackageName();


                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, linkToShare);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);


                break;
            case R.id.refresh:
                // Restarting with the same intent reruns onCreate and onStart, so the loader shows
                // again and both requests are resent.
                finish();
                startActivity(getIntent());
                break;
            case R.id.save:
                startActivity(new Intent(MainActivity.this, SaveActivity.class));
                break;
        }
    }

    @Override
    public void onStart() {
        // Runs on every return to this screen, so both requests are sent again and the favourite
        // count (rows saved under "cat" in the local database) is reread each time.
        super.onStart();
        // Load the initial count of categories
        String appId = getString(R.string.custom_app_id);
        String countUrl = getString(R.string.urladdress) + "apps/count_category.php";

        MainAppRequest countRequest = new MainAppRequest(
                this,
                Request.Method.POST,
                countUrl,
                new MainCountListener(this),
                new MainNoOpErrorListener(this),
                appId);
        RequestQueueHolder.getInstance(this).getRequestQueue().add(countRequest);

        // Load categories for pagination
        String zeroString = "0";
        // Both numbers travel as strings: "0" and pageSize, which is "10" by default.
        String pageSizeString = String.valueOf(pageSize);
        String loadMoreUrl = getString(R.string.urladdress) + "apps/load_more_category.php";

        ContentPageRequest loadMoreRequest = new ContentPageRequest(
                this,
                Request.Method.POST,
                loadMoreUrl,
                new CategoryResponseHandler(this),
                new CategoryErrorHandler(this),
                appId,
                zeroString,
                pageSizeString);
        RequestQueueHolder.getInstance(this).getRequestQueue().add(loadMoreRequest);

        // Update favourite count display
        favouriteCountText.setText(String.valueOf(favouriteDao.countFavouritesByCategory(dbHelper.getWritableDatabase(), "cat")));
    }


    /**
     * Every text change, deletions included, clears loading so the scroll listener can page again.
     * It also shows the progress bar and queues a new search request carrying the field's whole
     * text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Indicate that a search is in progress
        loading = false;
        searchProgress.setVisibility(View.VISIBLE);

        // Get the search term from the EditText field
        String searchTerm = searchField.getText().toString();

        // Define the URL for the search request
        String searchUrl = getString(R.string.urladdress) + "apps/search_category.php";
        MainSearchRequest searchRequest = new MainSearchRequest(
                this, // Context
                Request.Method.POST, // HTTP method
                searchUrl, // URL
                new MainListener(this), // Success listener
                new MainErrorListener(this), // Error listener
                searchTerm // Search term
        );
        RequestQueueHolder.getInstance(this).getRequestQueue().add(searchRequest);

    }

    /**
     * Requests a page of categories and appends each returned row to items, after any rows already
     * held. The three arguments travel as the form parameters appId, currentSize and limit.
     */
    public final void loadCategories(final String appID, final int currentSize, final int limit) {
        String url = getString(R.string.urladdress) + "apps/load_more_category.php";

        StringRequest request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String jsonResponse) {
                        try {

                            // A successful reply hides the inline error layout left by an earlier
                            // failure and dismisses the loader shown in onCreate.
                            connectionErrorLayout.setVisibility(View.GONE);
                            dataLoader.dismiss();
                            // A reply that isn't a JSON array throws here, before any row is
                            // added, and goes to the catch below.
                            JSONArray jsonArray = new JSONArray(jsonResponse);
                            int i = 0;

                            // Each object must have an int appscattblId and the string fields
                            // appcatname, appcatId and appcatimg. A missing or mistyped field
                            // throws JSONException and stops the loop. Rows added before that stay
                            // in items, and the catch lists them, reopens paging and shows the
                            // error.
                            while (i < jsonArray.length()) {

                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                ContentInfo category = new ContentInfo();

                                jsonObject.getInt("appscattblId");
                                category.name = jsonObject.getString("appcatname");
                                category.id = jsonObject.getString("appcatId");
                                category.image = jsonObject.getString("appcatimg");
                                items.add(category);

                                i++;

                            }
                            // One full refresh after all rows are added, then paging is opened
                            // again.
                            categoryAdapter.notifyDataSetChanged();
                            loading = false;

                        } catch (JSONException e) {
                            e.printStackTrace();
                            categoryAdapter.notifyDataSetChanged();
                            loading = false;
                            // A parse failure has no VolleyError of its own, so an empty one is
                            // built for the message lookup.
                            errorReporter.show(errorMessages.getErrorMessage(new VolleyError()));
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // The same message is shown twice: once through errorReporter and once in the
                // inline error layout that holds the Refresh button. The placeholder row goes and
                // the next scroll to the end requests the page again.
                dataLoader.dismiss();
                errorReporter.show(errorMessages.getErrorMessage(error));
                connectionErrorLayout.setVisibility(View.VISIBLE);
                connectionErrorText.setText(errorMessages.getErrorMessage(error));
                categoryAdapter.notifyDataSetChanged();
                loading = false;

            }

        }) {
            @Override
            public Map<String, String> getParams() {

                // Volley sends these as a form-encoded POST body, and every value must be a
                // string, so both ints are converted.
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("appId", (appID));
                params.put("currentSize", String.valueOf(currentSize));
                params.put("limit", String.valueOf(limit));
                return params;

            }
        };

        RequestQueueHolder.getInstance(this).getRequestQueue().add(request);

    }




    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }



    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onResult(String count) {
        // The count argument is ignored; the number is read again from the database so the label
        // matches the stored rows.
        favouriteCountText.setText(String.valueOf(favouriteDao.countFavouritesByCategory(dbHelper.getWritableDatabase(), "cat")));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the database helper that the favourite count reads in onStart and onResult.
        dbHelper.close();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        categoryList = findViewById(R.id.listcategory);
        menuButton = findViewById(R.id.menu_icon);
        rateButton = findViewById(R.id.rate);
        moreButton = findViewById(R.id.more);
        shareButton = findViewById(R.id.share);
        connectionErrorLayout = findViewById(R.id.con_error);
        connectionErrorText = findViewById(R.id.connection_error_txt);
        refreshButton = findViewById(R.id.refresh);
        navigationView = findViewById(R.id.navigation_view);
        navigationView.getMenu();

        drawerLayout = findViewById(R.id.drawer_layout);

        searchField = findViewById(R.id.search);
        searchProgress = findViewById(R.id.search_bar);
        noRecordsText = findViewById(R.id.norecords);
        saveButton = findViewById(R.id.save);

        favouriteCountText = findViewById(R.id.totalsubfavourite);

        dataLoader = new LoadingDialog(this);
        errorReporter = new ErrorReporter(this);
        errorMessages = new ErrorMessageProvider(this);
        dbHelper = new SaveDbHelper(this);
        favouriteDao = new SavedContentDao();
        prefs = new RatingPrefs(this);

        setSupportActionBar(toolbar);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The drawer's own indicator is turned off; the drawer opens from menu_icon in onClick
        // instead.
        toggle.setDrawerIndicatorEnabled(false);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();


        // The drawer's first header view holds the app name and tip labels.
        View header = navigationView.getHeaderView(0);

        navAppName = header.findViewById(R.id.nav_app_name);
        navTipText = header.findViewById(R.id.appt_id);
        navAppName.setText(getString(R.string.app_name));
        navTipText.setText(getString(R.string.app_tip));
        categoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        categoryList.setHasFixedSize(true);


        items = new ArrayList<>();



        // The loadCategories reply and error handlers both dismiss this loader.
        dataLoader.show();
        menuButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        // These are static fields, so the adapter calls whichever MainActivity instance ran
        // onCreate last.
        CategoryAdapter.categoryCallback = this;

        CategoryAdapter.favouriteCallback = this;
        searchField.addTextChangedListener(this);
        categoryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!loading) {
                    // Example: with 10 rows held and total 25, a last visible index of 9 equals 10
                    // - 1, so the end is reached and 10 < 25 adds the placeholder.
                    if (linearLayoutManager != null && linearLayoutManager.findLastVisibleItemPosition() == items.size() - 1) {
                        //bottom of list!
                        if (items.size() < total) {
                            // null is the placeholder row: it is appended, the list is scrolled to
                            // it, and MainCategoryRemoveLastTask runs 2000 ms later.
                            items.add(null);
                            categoryList.post(new ScrollToLastRunnable(MainActivity.this));

                            Handler handler = new Handler();
                            handler.postDelayed(new MainCategoryRemoveLastTask(MainActivity.this), 2000);
                        }
                        // Set even when every row is already held, so no further end checks run
                        // until loading is cleared.
                        loading = true;

                    }

                }
            }
        });


        // A missing "rating" key reads as false, so the dialog shows on each launch until a button
        // saves true. "Not now" saves false, so the dialog comes back.
        boolean showRating = prefs.prefs.getBoolean("rating", false);
        if (!showRating) {
            showRatingDialog();
        }

        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getString(R.string.inter_ad_unit));
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override public void onAdClosed() {
                // The next ad is requested before opening SubCategory, so a later tap may find one
                // already loaded.
                AdRequest prepareAd = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(prepareAd);

                Bundle bundle = new Bundle();
                Intent intent = new Intent(MainActivity.this, SubCategory.class);

                // Same extra keys as the direct path in onResult.
                bundle.putString("appCatId", catId);
                bundle.putString("appcatname", catName);

                intent.putExtras(bundle);
                startActivity(intent);
            }

        });


        mAdView=findViewById(R.id.banner);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest2);
    }




/**
 * Builds the rating dialog from R.layout.rating, and each of its three buttons closes it. notNow
 * stores false, so the dialog returns on the next onCreate; bad and best store true, and best also
 * opens this app's store page.
 */
public final void showRatingDialog() {

    // Inflated with a null parent because setView attaches the view to the dialog, not to a layout
    // here.
    View mView = LayoutInflater.from(this).inflate(R.layout.rating, null);
    AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
    final AlertDialog dialog = mBuilder.create();
    dialog.setView(mView);
    Button notnow = mView.findViewById(R.id.notNow);
    Button bad = mView.findViewById(R.id.bad);
    Button best = mView.findViewById(R.id.best);

    notnow.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dialog.dismiss();
            prefs.saveRating(false);
        }
    });
    bad.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            prefs.saveRating(true);
            dialog.dismiss();
            Toast.makeText(getApplicationContext(), "Thankyou for your feedback", Toast.LENGTH_LONG).show();
        }
    });
    best.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            prefs.saveRating(true);
            StoreLinksAndIndicators.openStorePage(MainActivity.this);
            dialog.dismiss();
        }
    });
    dialog.show();
}



}
