// Stand-in for Volley's Response listeners (b.a.b.o): a_2 hears an error, b_2 a reply.
package b.a.b;

public class o {
    public interface a_2 {
        void a(s error);
    }

    public interface b_2<T> {
        void a(T response);
    }
}
