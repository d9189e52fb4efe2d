// Stand-in for material's shadow-view delegate (b.b.b.b.f0.b_2): a(...) sets the shadow padding.
package b.b.b.b.f0;

public interface b_2 {
    void a(int left, int top, int right, int bottom);
}
