/* Stand-in (stubs/) for the Play Games "show leaderboard" call: an Intent for that leaderboard. */
package d5;

import android.content.Intent;

import d4.RemoteCall;

public class e_2 implements RemoteCall {

    public static final String ACTION_SHOW_LEADERBOARD = "com.fenrivan.standin.SHOW_LEADERBOARD";
    public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";

    private final String leaderboardId;

    public e_2(String leaderboardId) {
        this.leaderboardId = leaderboardId;
    }

    @Override
    public Object run(c4.d_2 client) {
        return new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
    }
}
