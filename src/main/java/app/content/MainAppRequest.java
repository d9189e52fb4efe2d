package app.content;

import com.bellalin.dailyskincarebeautyroutinecare.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class MainAppRequest extends b.a.b.u.i {

    public final String appId;

    public MainAppRequest(MainActivity activity, int method, String url, b.a.b.o.b_2 listener, b.a.b.o.a_2 errorListener, String appId) {
        super(method, url, listener, errorListener);
        this.appId = appId;
    }

    /**
     * Sends only "appId", fixed at construction.
     */
    @Override
    public Map<String, String> c() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appId", appId);
        return params;
    }

}
