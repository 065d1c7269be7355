/* Stand-in (stubs/) for the Play Games "unlock achievement" call. */
package v4;

import d4.RemoteCall;

import d5.PlayGamesRecord;

public class cj1 implements RemoteCall {

    private final String achievementId;

    public cj1(String achievementId, int n) {
        this.achievementId = achievementId;
    }

    @Override
    public Object run(c4.d_2 client) {
        // Recorded locally only; Play Games would send the unlock to its servers.
        PlayGamesRecord.unlock(achievementId);
        return achievementId;
    }
}
