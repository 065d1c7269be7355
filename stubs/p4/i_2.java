/* Stand-in (stubs/) for the Play Games leaderboards client type. */
package p4;

public interface i_2 {
}
