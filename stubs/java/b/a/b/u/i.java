// Stand-in for Volley's StringRequest (b.a.b.u.i): c() gives the POST form parameters, the reply
// reaches the b_2 listener as text.
package b.a.b.u;

import b.a.b.m;
import b.a.b.o;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class i extends m<String> {
    private final o.b_2 listener;

    public i(int method, String url, o.b_2 listener, o.a_2 errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /** The form parameters; none unless a subclass gives them. */
    public Map<String, String> c() {
        return null;
    }

    @Override
    protected Map<String, String> getParams() {
        return c();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String text;
        try {
            text = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            text = new String(response.data);
        }
        return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void deliverResponse(String response) {
        if (listener != null) {
            listener.a(response);
        }
    }
}
