package b.b.b.b.z;

/**
 * Contract with a no-argument action a() and a boolean query b().
 */
public interface h {

    void a();

    boolean b();
}
