// Stand-in for Gson.
package b1;

public interface o_2 {
    Object e();
}
