// Stand-in for a Volley error kind: client error (4xx).
package b.a.b;

public class d_2 extends s {
}
