package app.util;

import java.util.List;

import android.widget.EditText;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;

import app.model.NavOption;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Small helpers shared by many callers, one method for each shape of call.
 */
public final class Helpers {
    /**
     * Static helpers only; the private constructor keeps the class from being instantiated.
     */
    private Helpers() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    /** Appends the value and the closing character, e.g. ("x", ')') gives "...x)". */
    public static String appendAndClose(StringBuilder builder, String value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendFlagAndClose(StringBuilder builder, boolean value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** One step of a data class's hashCode: (acc + value.hashCode()) * multiplier. */
    public static int combineHash(String value, int acc, int multiplier) {
        // For example, with acc 1, value "a" (hash 97) and multiplier 31, the result is (1 + 97) *
        // 31 = 3038; large results wrap as int arithmetic does.
        return (acc + value.hashCode()) * multiplier;
    }

    /** Appends the field's text to the builder, e.g. a country code and the typed number. */
    public static String appendText(EditText view, StringBuilder builder) {
        return builder.append(view.getText().toString()).toString();
    }

    public static float multiplyAdd(float a, float b, float c, float d) {
        // The multiplication comes first, then the two additions: (2, 3, 1, 1) gives 8.
        return a * b + c + d;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static <T> boolean isSuccessful(Call<T> call, String callName, Response<T> response, String responseName) {
        // A null call or response throws here, naming the given parameter, before isSuccessful is
        // read.
        Intrinsics.checkNotNullParameter(call, callName);
        Intrinsics.checkNotNullParameter(response, responseName);
        return response.isSuccessful();
    }

    /** Adds the option to the list and returns the activity's list, so that calls can nest. */
    public static List<NavOption> addNavOption(String name, int iconRes, List<NavOption> list, HomeActivity activity) {
        list.add(new NavOption(name, iconRes));
        // The list returned is the activity's own, whichever list the option was added to.
        return activity.getNavOptions();
    }
}
