// Stand-in for the ads SDK's ad listener (b.b.b.a.a.b_2): a() runs when an ad is closed.
package b.b.b.a.a;

public abstract class b_2 {
    public void a() {
    }
}
