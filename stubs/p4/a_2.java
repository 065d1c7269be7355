/* Stand-in (stubs/) for the Play Games achievements client type. */
package p4;

public interface a_2 {
}
