/*
 * Holds a shared ApiService plus two static lists and a currentList reference. setType points
 * currentList at one of the two lists, and getItem reads from whichever list is selected.
 */
package app.api;

import app.network.ApiClientFactory;
import app.network.api.ApiService;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TypeStore {
    public static final ApiService api;
    public static final TypeStore instance = null;

    public static final List<Object> otherList;

    public static final List<Object> profileList;
    public static List<Object> currentList;

    public static final Object getItem(int position) {
        // Reads the currently selected list, so the same position can return different items after
        // setType.
        return currentList.get(position);
    }

    public static final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Only the exact, case-sensitive "Profile" selects profileList; any other string, for
        // example "profile", selects otherList.
        currentList = Intrinsics.areEqual(type, "Profile") ? profileList : otherList;
    }


    static {
        ApiService service = ApiClientFactory.create("https://api.backend.example:8081/");
        Intrinsics.checkNotNullExpressionValue(service, "getInstance(Config.API_BASE_URL)");
        api = service;
        otherList = new ArrayList<>();
        profileList = new ArrayList<>();

        // Until setType runs, currentList is a separate empty list, so getItem throws
        // IndexOutOfBoundsException for every position.
        currentList = new ArrayList<>();
    }
}
