/*
 * Handles a failed category load on the main screen: it hides the loading dialog, then shows one
 * message, chosen from the error's type, both in the error reporter and in the inline
 * connection-error layout.
 */
package app.content;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.bellalin.dailyskincarebeautyroutinecare.MainActivity;

public class CategoryErrorHandler implements Response.ErrorListener {
    public final MainActivity activity;

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.dataLoader.dismiss();
        activity.errorReporter.show(activity.errorMessages.getErrorMessage(volleyError));
        activity.connectionErrorLayout.setVisibility(View.VISIBLE);
        activity.connectionErrorText.setText(activity.errorMessages.getErrorMessage(volleyError));
    }

    public CategoryErrorHandler(MainActivity activity) {
        this.activity = activity;
    }
}
