/*
 * Reports a failed sub-category request. It hides the search progress indicator, shows the message
 * from errorMessages through errorReporter, and reveals the connection error layout.
 */
package app.content;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bellalin.dailyskincarebeautyroutinecare.SubCategory;

public class SubCategoryErrorListener implements Response.ErrorListener {

    public final SubCategory category;

    public SubCategoryErrorListener(SubCategory category) {

        this.category = category;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The same message goes both to errorReporter and to connectionErrorText, and
        // getErrorMessage runs twice.
        category.searchProgress.setVisibility(View.GONE);
        category.errorReporter.show(category.errorMessages.getErrorMessage(error));
        category.connectionErrorLayout.setVisibility(View.VISIBLE);
        category.connectionErrorText.setText(category.errorMessages.getErrorMessage(error));
    }
}
