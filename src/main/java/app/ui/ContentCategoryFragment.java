/*
 * Pages through the content of one subcategory once the server reports how many items it has.
 * onCreateView restores the ids from the arguments and wires up the views. onStart shows a loading
 * dialog and posts a count request; its CountResponseListener fills contentCount and installs the
 * pager adapter, while ErrorListener shows a retry dialog. Those listeners write straight into the
 * public fields, so the views and helpers must exist before onStart. Refresh, here or in the
 * dialog, restarts the hosting activity.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.content.BounceAnimator;
import app.content.ErrorMessageProvider;
import app.content.LoadingDialog;
import app.content.RequestQueueHolder;
import app.content.StoreLinksAndIndicators;
import app.pager.ContentPagerAdapter;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import com.bellalin.dailyskincarebeautyroutinecare.R;

public class ContentCategoryFragment extends Fragment implements View.OnClickListener {

    public String subCategoryId;
    public String category;
    public ContentPagerAdapter pagerAdapter;
    public ViewPager contentPager;
    public ImageView navTopImage;
    public ImageView navBgImage;
    public TextView navText;
    /**
     * Stays 0 until the count response arrives; the page listener and the navigation text both
     * read it.
     */
    public int contentCount;
    public BounceAnimator bounceAnimator;
    public TextView refreshButton;
    public LoadingDialog progressDialog;
    public ErrorMessageProvider errorMessages;

    /**
     * For the fragment manager when it re-creates the fragment; the values then come from the
     * arguments.
     */
    public ContentCategoryFragment() {
    }

    /**
     * Both values are sent with the count request and handed to the pager adapter. They are also
     * kept in the arguments, which outlive the fragment.
     */
    public ContentCategoryFragment(String subCategoryId, String category) {
        this.subCategoryId = subCategoryId;
        this.category = category;
        Bundle arguments = new Bundle();
        arguments.putString("subCategoryId", subCategoryId);
        arguments.putString("category", category);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.frag_content_category, viewGroup, false);
        // Read from the arguments because after re-creation only the no-argument constructor runs,
        // and both fields start null.
        subCategoryId = getArguments().getString("subCategoryId");
        category = getArguments().getString("category");
        contentPager = inflate.findViewById(R.id.viewPagerContent);

        navTopImage = inflate.findViewById(R.id.img_scroll_navtop);
        navBgImage = inflate.findViewById(R.id.img_scroll_navbg);
        navText = inflate.findViewById(R.id.nav);
        refreshButton = inflate.findViewById(R.id.refresh);

        // onStart and the listeners use these helpers, so they must exist before the count request
        // starts.
        this.bounceAnimator = new BounceAnimator(getActivity());
        this.progressDialog = new LoadingDialog(getActivity());
        this.errorMessages = new ErrorMessageProvider(getActivity());

        refreshButton.setOnClickListener(this);
        contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the zero-based index of the leftmost visible page, so with position
                // 2 and 10 items the text reads "3 / 10"; this runs on every scroll step, not once
                // per page.
                navText.setText((position + 1) + " / " + contentCount);
                navTopImage.setImageBitmap(StoreLinksAndIndicators.currentPageDot(15, contentCount, position));
                bounceAnimator.bounce(navTopImage);
            }

            public void onPageScrollStateChanged(int i) {
            }

            public void onPageSelected(int i) {
            }
        });
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, so the count is fetched again every
        // time; one of the two listeners dismisses this dialog.
        progressDialog.show();
        CategoryCountRequest request = new CategoryCountRequest(this, Request.Method.POST, getString(R.string.urladdress) + "apps/count_content_category.php", new CountResponseListener(this, subCategoryId, category), new ErrorListener(this), subCategoryId, category);
        // 5000 ms initial timeout, one retry and multiplier 1.0: Volley raises the timeout to
        // 10000 ms for the retry, then calls the error listener.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        RequestQueueHolder.getInstance(getActivity()).getRequestQueue().add(request);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.refresh) {
            getActivity().finish();
            // Finishing and relaunching with the same intent rebuilds the whole screen, which runs
            // the count request again.
            startActivity(getActivity().getIntent(), null);
        }
    }
}
