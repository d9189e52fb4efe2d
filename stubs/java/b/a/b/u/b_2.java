// Stand-in for Volley's BasicNetwork (b.a.b.u.b_2).
package b.a.b.u;

import com.android.volley.toolbox.BasicNetwork;

public class b_2 extends BasicNetwork {
    public b_2(g stack) {
        super(stack);
    }
}
