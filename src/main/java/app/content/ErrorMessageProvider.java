package app.content;

import android.content.Context;

import b.a.b.a_2;
import b.a.b.d_2;
import b.a.b.j;
import b.a.b.l;
import b.a.b.q;
import b.a.b.r;
import b.a.b.s;

/**
 * Maps an error's type to a fixed user-facing message.
 */
public class ErrorMessageProvider {
    public ErrorMessageProvider(Context context){

    }
    /**
     * Checks run in order and the first matching type wins. Any other error, null included, gets
     * the customer-care message.
     */
    public String getErrorMessage(s volleyError){
        String errorMsg;

        if (volleyError instanceof j || volleyError instanceof a_2 || volleyError instanceof l) {
            errorMsg = "Cannot connect to Internet...Please check your connection!";
        }
        else if (volleyError instanceof q) {
            errorMsg = "The server could not be found. Please try again after some time!!";
        } else if (volleyError instanceof r) {
            errorMsg = "Connection TimeOut! Please check your internet connection.";
        }  else if (volleyError instanceof d_2) {
            errorMsg = "Client error. Network conflict. Use a different network e.g wifi or mobile data";
        }
        else {

            errorMsg = "Error Loading data, contact Customer care.";
        }
        return errorMsg;
    }
}
