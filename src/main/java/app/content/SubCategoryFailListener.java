/*
 * Reports a failed sub-category list load. It dismisses the dataLoader dialog, then shows the
 * error message through errorReporter and in the connection error layout.
 */
package app.content;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bellalin.dailyskincarebeautyroutinecare.SubCategory;

public class SubCategoryFailListener implements Response.ErrorListener {

    public final SubCategory category;

    public SubCategoryFailListener(SubCategory category)
    {
        this.category = category;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Unlike SubCategoryErrorListener, this closes dataLoader and leaves searchProgress
        // unchanged.
        category.dataLoader.dismiss();
        category.errorReporter.show(category.errorMessages.getErrorMessage(error));
        category.connectionErrorLayout.setVisibility(View.VISIBLE);
        category.connectionErrorText.setText(category.errorMessages.getErrorMessage(error));
    }

}
