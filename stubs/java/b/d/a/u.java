// Stand-in for Picasso (b.d.a.u), handed on to com.squareup.picasso.Picasso.
package b.d.a;

import com.squareup.picasso.Picasso;

public class u {
    public final Picasso picasso;

    public u(Picasso picasso) {
        this.picasso = picasso;
    }

    /** The shared instance. */
    public static u a() {
        return new u(Picasso.get());
    }

    /** A request for the picture at the url. */
    public y a(String url) {
        return new y(picasso.load(url));
    }
}
