// Stand-in for the ads SDK's ad request (b.b.b.a.a.d_2) and its builder a_2.
package b.b.b.a.a;

public class d_2 {
    /** The request's payload, handed to an interstitial's loader. */
    public final Object a = new Object();

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
