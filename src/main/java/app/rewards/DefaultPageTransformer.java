package app.rewards;

/**
 * Uses the base reward video behaviour as it stands.
 */
public class DefaultRewardVideo extends BaseRewardVideo {
}
