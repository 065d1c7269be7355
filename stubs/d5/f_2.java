/* Stand-in (stubs/) for the Play Games "submit score" call: records the score, answers it. */
package d5;

import d4.RemoteCall;

public class f_2 implements RemoteCall {

    private final String leaderboardId;
    private final long score;

    public f_2(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    public Object run(c4.d_2 client) {
        PlayGamesRecord.submitScore(leaderboardId, score);
        return score;
    }
}
