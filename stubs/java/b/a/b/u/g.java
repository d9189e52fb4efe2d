// Stand-in for Volley's HurlStack (b.a.b.u.g).
package b.a.b.u;

import com.android.volley.toolbox.HurlStack;

public class g extends HurlStack {
}
