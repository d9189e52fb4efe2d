/*
 * Volley error handler for the count request; it closes the loading dialog and shows a
 * connection-error alert with a message from ErrorMessageProvider.
 */
package app.ui;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.bellalin.dailyskincarebeautyroutinecare.R;

public class ErrorListener implements Response.ErrorListener {

    public final ContentCategoryFragment fragment;

    public ErrorListener(ContentCategoryFragment contentCategoryFragment) {
        fragment = contentCategoryFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressDialog.dismiss();
        // errorMessages is created in onCreateView, so this listener relies on that having run.
        String errorMessage = fragment.errorMessages.getErrorMessage(error);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setIcon(R.drawable.ic_noconnection);
        builder.setTitle("Connection Error");
        builder.setMessage(errorMessage);
        // Not cancelable, so the only way out is Refresh, which restarts the activity through
        // RetryClickListener.
        builder.setCancelable(false);
        RetryClickListener listener = new RetryClickListener(fragment);
        builder.setPositiveButton("Refresh", listener);
        builder.create().show();
    }
}
