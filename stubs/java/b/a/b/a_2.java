// Stand-in for a Volley error kind: auth failure.
package b.a.b;

public class a_2 extends s {
}
