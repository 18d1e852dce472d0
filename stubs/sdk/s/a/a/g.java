/* Stand-in: the Personaly SDK's answer when it is set up already. */
package s.a.a;

public class g implements Runnable {
    public g(Object listener) {
    }

    @Override public void run() {
        o0.a("Personaly", "already initialized");
    }
}
