package app.content;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.ClientError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/**
 * Maps an error's type to a fixed user-facing message.
 */
public class ErrorMessageProvider {
    public ErrorMessageProvider(Context context){

    }
    /**
     * Checks run in order and the first matching type wins. Any other error, null included, gets
     * the customer-care message. A ClientError is also a ServerError, so it is checked first.
     */
    public String getErrorMessage(VolleyError volleyError){
        String errorMsg;

        if (volleyError instanceof NetworkError || volleyError instanceof AuthFailureError || volleyError instanceof NoConnectionError) {
            errorMsg = "Cannot connect to Internet...Please check your connection!";
        }
        else if (volleyError instanceof ClientError) {
            errorMsg = "Client error. Network conflict. Use a different network e.g wifi or mobile data";
        } else if (volleyError instanceof ServerError) {
            errorMsg = "The server could not be found. Please try again after some time!!";
        } else if (volleyError instanceof TimeoutError) {
            errorMsg = "Connection TimeOut! Please check your internet connection.";
        }
        else {

            errorMsg = "Error Loading data, contact Customer care.";
        }
        return errorMsg;
    }
}
