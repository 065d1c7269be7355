/* Stand-in (stubs/) for AdMob's RequestConfiguration: the test device ids. */
package d3;

import java.util.List;

public class n_2 {

    public final List<String> testDeviceIds;

    public n_2(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
