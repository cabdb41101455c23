/*
 * Holds the five feature names the app treats as supported.
 */
package app.api;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureNames {
    public static final FeatureNames INSTANCE = null;
    public static final Set<String> supportedFeatures;

    static {
        Set features = kotlin.collections.SetsKt.setOf(
                new String[]{"SCRATCH_CARD",
                        "SHARE",
                        "APP_BRAINS",
                        "EXCHANGE",
                        "ACCOUNTS"});
        Intrinsics.checkNotNullParameter(features, "$this$toMutableSet");
        // The names are copied into a LinkedHashSet, so the set keeps the listed order. Although
        // the field is final, other code can still add or remove names at run time.
        supportedFeatures = new LinkedHashSet<>(features);
    }
}
