/* Stand-in (stubs/) for AdMob's OnUserEarnedRewardListener. */
package u3;

public interface RewardListener {
    void onUserEarnedReward();
}
