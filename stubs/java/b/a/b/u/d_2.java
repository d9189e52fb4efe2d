// Stand-in for Volley's DiskBasedCache (b.a.b.u.d_2).
package b.a.b.u;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class d_2 extends DiskBasedCache {
    public d_2(File rootDirectory) {
        super(rootDirectory);
    }
}
