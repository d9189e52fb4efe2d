// Stand-in for Volley's VolleyError (b.a.b.s) and the kinds the app tells apart: a_2 auth failure,
// d_2 client error (4xx), j network error, l no connection, q server error (5xx), r timeout.
package b.a.b;

import com.android.volley.AuthFailureError;
import com.android.volley.ClientError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

public class s extends Exception {
    /** The kind matching a real Volley error, with that error as its cause. */
    public static s a(VolleyError error) {
        s kind;
        if (error instanceof NoConnectionError) {
            kind = new l();
        } else if (error instanceof NetworkError) {
            kind = new j();
        } else if (error instanceof TimeoutError) {
            kind = new r();
        } else if (error instanceof AuthFailureError) {
            kind = new a_2();
        } else if (error instanceof ClientError) {
            kind = new d_2();
        } else if (error instanceof ServerError) {
            kind = new q();
        } else {
            kind = new s();
        }
        kind.initCause(error);
        return kind;
    }
}
