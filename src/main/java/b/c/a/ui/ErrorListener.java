package b.c.a.ui;

import a.b.k.m;

import androidx.appcompat.app.AlertController;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.bellalin.dailyskincarebeautyroutinecare.R;

/**
 * On a failed count request, dismisses the loading dialog and shows an error dialog with a Refresh
 * button.
 */
public class ErrorListener implements Response.ErrorListener {

    public final ContentCategoryFragment fragment;

    public ErrorListener(ContentCategoryFragment contentCategoryFragment) {
        fragment = contentCategoryFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressDialog.dismiss();
        ContentCategoryFragment f= fragment;
        String errorMessage = f.errorHelper.getErrorMessage(error);
        m.a_2 builder = new m.a_2(f.p());
        AlertController.b_2 params = builder.a_5;
        params.c = R.drawable.ic_noconnection;
        params.f = "Connection Error";
        params.h = errorMessage;
        params.r = false;
        // Refresh restarts the screen the same way as the fragment's own refresh button.
        RetryClickListener listener = new RetryClickListener(f);
        params.i = "Refresh";
        params.k = listener;
        builder.a().show();
    }
}
