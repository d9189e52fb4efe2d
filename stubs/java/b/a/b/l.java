// Stand-in for a Volley error kind: no connection.
package b.a.b;

public class l extends j {
}
