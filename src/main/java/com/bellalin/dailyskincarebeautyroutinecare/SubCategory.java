/*
 * Shows the subcategories of the category whose id and name arrive in the launching intent, with
 * paging, live search, a favourites badge, a rating prompt and ads. onCreate queues a count
 * request and a first page of pageSize rows. A scroll listener then asks for more pages while
 * items.size() stays below totalCount, using the loading flag so one page is pending at a time.
 * The adapter reports back through static callbacks to the two onResult overloads. A tapped row
 * opens Content, after an interstitial when one is loaded, with the selection kept in fields so
 * the ad's close handler can read it.
 */
package com.bellalin.dailyskincarebeautyroutinecare;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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

import app.content.StoreLinksAndIndicators;
import app.content.RequestQueueHolder;
import app.content.RatingPrefs;
import app.ui.adapter.SubcategoryAdapter;
import app.content.SubCategoryRemoveLastTask;
import app.content.SubCategorySearchListener;
import app.content.SubCategoryErrorListener;
import app.content.SubCategorySearchRequest;
import app.content.SubCategoryCountListener;
import app.content.SubCategoryNoOpErrorListener;
import app.content.SubCategoryListRequest;
import app.content.SubCategoryListListener;
import app.content.LoadingDialog;
import app.content.SubCategoryFailListener;
import app.content.SubCategoryPagedRequest;
import app.content.SubCategoryScrollTask;
import app.content.ErrorMessageProvider;
import app.content.ErrorReporter;
import app.model.ContentMeta;
import app.database.SaveDbHelper;
import app.database.SavedContentDao;
import app.callback.StringCallback;
import app.callback.PairCallback;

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

public class SubCategory extends AppCompatActivity implements
        View.OnClickListener, TextWatcher,
        StringCallback,
        PairCallback {

    public ProgressBar searchProgress;
    public RecyclerView recyclerView;
    public ImageView backButton,rateButton,moreButton,shareButton,saveButton;
    public Toolbar toolbar;
    public EditText searchField;

    /**
     * Set by onResult(String, String) and read later by the interstitial's onAdClosed handler.
     */
    public String selectedCategoryId;
    public String selectedCategoryName;
    public TextView navAppName,navAppTip;
    /**
     * Total rows for this category, compared with items.size() by the scroll listener. While it
     * keeps its default 0, items.size() < totalCount is false, so no placeholder is ever added and
     * paging just sets loading.
     */
    public int totalCount;
    /**
     * Rows asked for per page; the first request sends offset "0" with this value as the limit.
     */
    public int pageSize = 10;
    public InterstitialAd interstitialAd;
    public TextView noRecordsText,connectionErrorText,refreshButton;
    public LinearLayout connectionErrorLayout;
    /**
     * Rows shown by the adapter. During paging a null entry can sit at the end as the placeholder
     * row, so code reading this list must allow null.
     */
    public ArrayList<ContentMeta> items;
    public String categoryId,categoryName;
    /**
     * onBackPressed only increments it, so after the first warning every later press goes back.
     */
    public int backPressCount=0;
    public AdView bannerAd;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public SubcategoryAdapter subCategoryAdapter;
    public  TextView totalFavourite;
    public SaveDbHelper dbHelper;
    public SavedContentDao favouriteDao;
    public RatingPrefs ratingPrefs;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subcategory);
        recyclerView = findViewById(R.id.listsubcategory);


        backButton= findViewById(R.id.back);

        rateButton= findViewById(R.id.rate);

        moreButton= findViewById(R.id.more);

        shareButton= findViewById(R.id.share);

        toolbar = findViewById(R.id.toolbar);
        searchField = findViewById(R.id.search);
        searchProgress = findViewById(R.id.search_bar);
        noRecordsText = findViewById(R.id.norecords);
        connectionErrorLayout = findViewById(R.id.con_error);
        refreshButton = findViewById(R.id.refresh);
        connectionErrorText = findViewById(R.id.connection_error_txt);
        saveButton = findViewById(R.id.save);
        navigationView = findViewById(R.id.navigation_view);
        totalFavourite=findViewById(R.id.totalsubfavourite);

        navigationView.getMenu();
        drawerLayout = findViewById(R.id.drawer_layout);
        // use the toolbar as the action bar
        setSupportActionBar(toolbar);

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(
                this,drawerLayout,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        // Keeps the toggle attached to the drawer but hides its icon. syncState after
        // addDrawerListener aligns the toggle with the drawer's current open or closed state.
        actionBarDrawerToggle.setDrawerIndicatorEnabled(false);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        View header = navigationView.getHeaderView(0);
        navAppName = header.findViewById(R.id.nav_app_name);
        navAppTip = header.findViewById(R.id.appt_id);
        navAppName.setText(getString(R.string.app_name));
        navAppTip.setText(getString(R.string.app_tip));

        // Created before any request is queued, so the response handlers and callbacks find these
        // objects already set.
        items = new ArrayList<>();
        errorReporter = new ErrorReporter(this);
        errorMessages = new ErrorMessageProvider(this);
        dataLoader = new LoadingDialog(this);

        dbHelper = new SaveDbHelper(this);
        favouriteDao = new SavedContentDao();
        ratingPrefs = new RatingPrefs(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Lets RecyclerView skip measuring itself again when rows change; its size comes from the
        // layout, not from the number of rows.
        recyclerView.setHasFixedSize(true);
        // If the caller left these extras out, both stay null and are handed unchanged to the
        // requests below and to the search hint.
        categoryId = getIntent().getStringExtra("appCatId");
        categoryName = getIntent().getStringExtra("appcatname");



        // The count and the first page go out on the same queue as separate requests, so either
        // response can arrive first.
        SubCategoryListRequest countRequest = new SubCategoryListRequest(this,
                Request.Method.POST,
                getString(R.string.urladdress) + "apps/count_sub_category.php",
                new SubCategoryCountListener(this),
                new SubCategoryNoOpErrorListener(this),
                categoryId);

        // Add the request to the RequestQueue
        RequestQueueHolder.getInstance(this).getRequestQueue()
                .add(countRequest);

        // Limit is sent as a string. For example, the default pageSize gives offset "0" and limit
        // "10".
        String limit = String.valueOf(pageSize);
        SubCategoryPagedRequest subCategoryPagedRequest =
                new SubCategoryPagedRequest(this,
                 Request.Method.POST,
                        getString(R.string.urladdress) + "apps/load_sub_category.php",
                        new SubCategoryListListener(this),
                         new SubCategoryFailListener(this),
                        categoryId,"0",limit);

        // Add the request to the RequestQueue
        RequestQueueHolder.getInstance(this).getRequestQueue()
                .add(subCategoryPagedRequest);
        // Counts favourites saved under the key subcat in the local database. onResult(String)
        // repeats this so the badge follows later changes.
        String db ="subcat";
        totalFavourite.setText(String.valueOf(favouriteDao.countFavouritesByCategory(dbHelper.getWritableDatabase(),db)));


        // The dialog is shown after both requests are queued. Helper classes reach it through
        // dataLoader.
        dataLoader.show();


        searchField.setHint(categoryName);
        backButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        searchField.addTextChangedListener(this);
        refreshButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        // Static fields, so the adapter reports to the most recently created SubCategory. This
        // instance serves both callbacks through its two onResult overloads.
        SubcategoryAdapter.favouriteCallback = this;
        SubcategoryAdapter.subCategoryCallback = this;

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // near the end of the list: show a placeholder row and load the next page
                if (!loading && layoutManager != null && layoutManager.findLastVisibleItemPosition() == items.size() - 2) {
                    if (items.size()<totalCount) {
                        items.add(null);
                        // Posting defers the task until this scroll callback has returned; a
                        // second task follows 2000 ms later.
                        recyclerView.post(new SubCategoryScrollTask(SubCategory.this));


                        Handler handler = new Handler();
                        handler.postDelayed(new SubCategoryRemoveLastTask(SubCategory.this), 2000);

                    }
                    else {
                        // Every row is already present, so loading stays true and this listener
                        // stops asking for pages on this screen.
                        loading = true;
                    }
                    // Set in both branches. In the code here, only loadSubCategoryPage's handlers
                    // set it back to false.
                    loading = true;

                }

            }
        });


        // The prompt shows on every opening until a choice stores true. Not now stores false, so
        // it comes back next time.
        final boolean rating = ratingPrefs.prefs.getBoolean("rating",false);
        if (!rating){
            showRatingDialog();
        }


        // Loaded here and again after each close, so onResult can usually find an ad ready.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.inter_ad_unit));

        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // load the next interstitial, then open the selected subcategory
                interstitialAd.loadAd(new AdRequest.Builder().build());
                // Same extras as the no-ad path in onResult, so Content receives the selection
                // either way.
                Bundle dataBundle = new Bundle();
                Intent intent = new Intent(SubCategory.this, Content.class);
                dataBundle.putString("appsubcatId", selectedCategoryId);
                dataBundle.putString("appsubcatname", selectedCategoryName );
                intent.putExtras(dataBundle);

                startActivity(intent);
            }
        });
        bannerAd = findViewById(R.id.banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads independently of the interstitial and of the list requests.
        bannerAd.loadAd(adRequest);

    }


    public ErrorReporter errorReporter;
    public ErrorMessageProvider errorMessages;
    public LoadingDialog dataLoader;

    /**
     * Posts one page request and appends the parsed rows to items. currentSize is the offset sent
     * to the server and limit is the row count. Example: loadSubCategoryPage(id, 10, 10) posts
     * appCatId=id, currentSize=10 and limit=10.
     */
    public final void loadSubCategoryPage(final String appCatId, final int currentSize, final int limit){
        StringRequest loadRequest = new StringRequest(
                Request.Method.POST,
                getString(R.string.urladdress) + "apps/load_sub_category.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String listResponse) {
                        try {
                            // The response must be a JSON array of row objects; any other text
                            // throws JSONException and goes to the catch.
                            JSONArray jsonArray = new JSONArray(listResponse);

                            for (int i = 0;i < jsonArray.length(); i++){
                                JSONObject obj = jsonArray.getJSONObject(i);
                                ContentMeta contentMeta = new ContentMeta();

                                // The id is read but not kept. getInt still throws if the key is
                                // missing or not numeric. That exception ends the loop: rows
                                // already added stay in items, and the catch lists them, reopens
                                // paging and shows the error.
                                obj.getInt("appssubcattlbId");
                                // Each row maps three fields onto a ContentMeta. getString throws
                                // if a key is absent, which ends the loop the same way as a bad
                                // id.
                                contentMeta.name = obj.getString("appsubcatname");
                                contentMeta.image = obj.getString("appsubcatimg");
                                contentMeta.id = obj.getString("appsubcatId");

                                items.add(contentMeta);

                            }
                            // notify the adapter that the list changed
                            subCategoryAdapter.notifyDataSetChanged();
                            // Paging reopens only after the new rows are in items, so the scroll
                            // listener does not request the same offset twice.
                            loading = false;

                        } catch (JSONException e) {
                            e.printStackTrace();
                            subCategoryAdapter.notifyDataSetChanged();
                            loading = false;
                            // A parse failure has no network error, so the message is built from
                            // an empty VolleyError.
                            errorReporter.show(errorMessages.getErrorMessage(new VolleyError()));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure the placeholder row goes and the next scroll to the end
                        // requests the page again.
                        errorReporter.show(errorMessages.getErrorMessage(error));
                        subCategoryAdapter.notifyDataSetChanged();
                        loading = false;
                    }
                }
        ) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("appCatId",appCatId);
                params.put("currentSize",String.valueOf(currentSize));
                params.put("limit",String.valueOf(limit));
                return params;
            }
        };

        // Goes through the same RequestQueueHolder queue as the other requests of this screen.
        RequestQueueHolder.getInstance(this).getRequestQueue().add(loadRequest);
    }

    /**
     * Guards the scroll listener. It is true while a page is pending, and it stays true once every
     * row is loaded.
     */
    public boolean loading = false;

    @Override
    public void onResult(String appcatid, String appscatname) {
        this.selectedCategoryName =appscatname;
        this.selectedCategoryId = appcatid;
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }else {
            Bundle dataBundle = new Bundle();
            Intent intent = new Intent(this, Content.class);
            dataBundle.putString("appsubcatId", selectedCategoryId);
            dataBundle.putString("appsubcatname", selectedCategoryName);
            intent.putExtras(dataBundle);

            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Example: the first press gives the toast and a count of 1. The second press, and any
        // after it, runs the default back handling.
        backPressCount++;
        if(backPressCount == 1) {
            Toast.makeText(getApplicationContext(), "Press back key again to go back", Toast.LENGTH_LONG).show();
        } else {
            // default back navigation
            super.onBackPressed();
        }
        Log.d("Count", String.valueOf(backPressCount));
    }

    @Override
    public void onResult(String count) {
        // count is ignored; the badge is recounted from the database on each change.
        String db ="subcat";
        totalFavourite.setText(String.valueOf(favouriteDao.countFavouritesByCategory(dbHelper.getWritableDatabase(),db)));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // The toolbar back button calls the default handling directly, skipping the
                // double-press warning.
                super.onBackPressed();
                break;
            case R.id.rate:
                showRatingDialog();
                break;
            case R.id.more:
                StoreLinksAndIndicators.openMakerApps(this);
                break;
            case R.id.save:
                Intent intent = new Intent(this, SaveActivity.class);
                startActivity(intent);
                break;
            case R.id.refresh:
                // Restarts the screen with its original intent. This reruns onCreate and resends
                // the count and first-page requests.
                finish();
                Intent refresh = getIntent();
                startActivity(refresh);
                break;
            case R.id.share:

                // Shares the store page address for this app's package name as plain text.
                String data = "https://play.google.com/store/apps/details?id=" + getPackageName();
                Intent intent1 = new Intent();
                intent1.setAction(Intent.ACTION_SEND);
                intent1.putExtra(Intent.EXTRA_TEXT, data);
                intent1.setType("text/plain");
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //process search
        searchProgress.setVisibility(ProgressBar.VISIBLE);
        String searchString = searchField.getText().toString();
        SubCategorySearchRequest searchCategoryRequest = new SubCategorySearchRequest(this,
                Request.Method.POST,
                getString(R.string.urladdress) + "apps/search_subcategory.php",
                new SubCategorySearchListener(this),
                new SubCategoryErrorListener(this),
                searchString);

        // Add the request to the RequestQueue
        RequestQueueHolder.getInstance(this).getRequestQueue()
                .add(searchCategoryRequest);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the helper behind the favourite counts, so those counts must not be read after
        // this.
        dbHelper.close();
    }

    @Override
    public void onStart() {
        super.onStart();



    }
    /**
     * Builds a new dialog on each call. Bad and Best store true, so onCreate skips the prompt from
     * then on; Best also opens the store page. Not now stores false, so the prompt returns on the
     * next onCreate.
     */
    public final void showRatingDialog(){
        View ratingLayout = LayoutInflater.from(this).inflate(R.layout.rating,null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(ratingLayout);

        Button notnow = ratingLayout.findViewById(R.id.notNow) ;
        Button bad = ratingLayout.findViewById(R.id.bad) ;
        Button best = ratingLayout.findViewById(R.id.best) ;

        notnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ratingPrefs.saveRating(false);
            }
        });
        bad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratingPrefs.saveRating(true);
                dialog.dismiss();
                Toast.makeText(getApplicationContext(),"Thankyou for your feedback",Toast.LENGTH_LONG).show();
            }
        });
        best.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratingPrefs.saveRating(true);
                StoreLinksAndIndicators.openStorePage(SubCategory.this);
                dialog.dismiss();

            }
        });

        dialog.show();

    }

}
