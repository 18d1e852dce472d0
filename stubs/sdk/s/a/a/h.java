/* Stand-in: the Personaly SDK's set-up task; it marks the SDK initialised. */
package s.a.a;

public class h implements Runnable {
    public h(Object listener) {
    }

    @Override public void run() {
        j.initialized = true;
        o0.a("Personaly", "initialized");
    }
}
