/*
 * Handles a failed Volley request for the Content screen by closing its loading dialog and showing
 * a connection error whose text errorMessages builds from the VolleyError.
 */
package app.content;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bellalin.dailyskincarebeautyroutinecare.Content;

public class ContentErrorListener implements Response.ErrorListener {

    public final Content content;

    public ContentErrorListener(Content content)
    {
        this.content = content;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // The loader closes before the error text from errorMessages is shown.
        content.loadingDialog.dismiss();
        content.showConnectionError(content.errorMessages.getErrorMessage(error));
    }

}
