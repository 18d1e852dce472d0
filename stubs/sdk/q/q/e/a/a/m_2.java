/* Stand-in for the Twitter kit's set-up (not served): keeps the config. */
package q.q.e.a.a;

public class m_2 {
    public static o_2 config;

    public static void a(o_2 c) {
        config = c;
    }
}
