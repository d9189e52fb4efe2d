// Stand-in for the ads SDK's initialization listener (b.b.b.a.a.t.c_2).
package b.b.b.a.a.t;

public interface c_2 {
    void a(b_2 initializationStatus);
}
