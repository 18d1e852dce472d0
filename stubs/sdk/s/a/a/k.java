/* Stand-in: the Personaly SDK's config; b is the user id. */
package s.a.a;

public class k {
    public String b;
}
