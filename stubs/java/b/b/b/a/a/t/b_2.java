// Stand-in for the ads SDK's initialization status (b.b.b.a.a.t.b_2).
package b.b.b.a.a.t;

public interface b_2 {
}
