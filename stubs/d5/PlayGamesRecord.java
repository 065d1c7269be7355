/* Stand-in (stubs/) for the Play Games service's stored data: unlocked achievements, submitted scores. */
package d5;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class PlayGamesRecord {

    private static final Set<String> achievements = new LinkedHashSet<>();
    private static final Map<String, Long> scores = new HashMap<>();

    public static void unlock(String achievementId) {
        achievements.add(achievementId);
    }

    public static void submitScore(String leaderboardId, long score) {
        // Each submission replaces the stored score even when lower; a Play Games leaderboard
        // keeps the best score.
        scores.put(leaderboardId, score);
    }

    public static Set<String> unlockedAchievements() {
        return new LinkedHashSet<>(achievements);
    }

    public static Long submittedScore(String leaderboardId) {
        return scores.get(leaderboardId);
    }

    public static void clear() {
        achievements.clear();
        scores.clear();
    }
}
