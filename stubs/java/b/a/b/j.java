// Stand-in for a Volley error kind: network error.
package b.a.b;

public class j extends s {
}
