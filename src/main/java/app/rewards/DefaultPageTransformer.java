package app.rewards;

/**
 * Uses the base page transformer behaviour as it stands.
 */
public class DefaultPageTransformer extends BasePageTransformer {
}
