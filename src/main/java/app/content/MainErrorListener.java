/*
 * Reports a failed main-screen request. The message from errorMessages goes to errorReporter and
 * into the connection error layout, which is shown while the search progress indicator is hidden.
 */
package app.content;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bellalin.dailyskincarebeautyroutinecare.MainActivity;

public class MainErrorListener implements Response.ErrorListener {

    public final MainActivity activity;

    public MainErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // getErrorMessage runs twice on the same error, once for each place the text is shown.
        activity.errorReporter.show(activity.errorMessages.getErrorMessage(error));

        activity.searchProgress.setVisibility(View.GONE);
        activity.connectionErrorLayout.setVisibility(View.VISIBLE);
        activity.connectionErrorText.setText(activity.errorMessages.getErrorMessage(error));
    }

}
