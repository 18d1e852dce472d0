/* Stand-in for the Twitter kit's set-up (not served): with no Twitter service, it takes the config and
 * does nothing with it. */
package q.q.e.a.a;

public class m_2 {
    public static void a(o_2 c) {
    }
}
