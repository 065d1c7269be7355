/* Stand-in (stubs/) for a Play Games remote call: what the service does for a client. */
package d4;

public interface RemoteCall {

    Object run(c4.d_2 client) throws Exception;
}
