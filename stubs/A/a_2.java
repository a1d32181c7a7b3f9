// Stand-in for a library listener box (a = the listener, or null).
package A;

public class a_2 {
    public K.o_2 a;
}
