// Stand-in for a Volley error kind: timeout.
package b.a.b;

public class r extends s {
}
