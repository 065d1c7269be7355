/* Stand-in (stubs/) for the Play Games "current player" call: the signed-in account's name. */
package d5;

import d4.RemoteCall;

public class c_2 implements RemoteCall {

    @Override
    public Object run(c4.d_2 client) {
        return client.account.B;
    }
}
