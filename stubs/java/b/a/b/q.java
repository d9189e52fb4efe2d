// Stand-in for a Volley error kind: server error (5xx).
package b.a.b;

public class q extends s {
}
