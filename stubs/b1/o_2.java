// Stand-in for Gson's object constructor.
package b1;

public interface o_2 {
    Object e();
}
