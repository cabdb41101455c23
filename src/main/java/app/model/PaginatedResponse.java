/*
 * Generic page of results whose total page count comes from the JSON key "pages" and whose item
 * list comes from "posts". The no-arg constructor sets zero pages and a shared empty list, so an
 * instance that JSON never filled still returns a non-null list from getItems.
 */
package app.model;

import app.util.Helpers;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PaginatedResponse<T> {
    @SerializedName("pages")
    private final int pages;
    @SerializedName("posts")
    private final List<T> items;

    public PaginatedResponse() {
        List emptyList = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(emptyList, "items");
        this.pages = 0;
        this.items = emptyList;
    }

    public final List<T> getItems() {
        return this.items;
    }

    public final int getPages() {
        return this.pages;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaginatedResponse)) {
            return false;
        }
        PaginatedResponse paginatedResponse = (PaginatedResponse) obj;
        // Items are compared with the list's own equals, so element order and each element's
        // equals both matter.
        return this.pages == paginatedResponse.pages && Intrinsics.areEqual(this.items, paginatedResponse.items);
    }

    @Override
    public int hashCode() {
        // Items hash plus pages times 31: 2 pages with an empty list (hash 1) gives 62 + 1 = 63.
        return this.items.hashCode() + (this.pages * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = Helpers.newBuilder("PaginatedResponse(pages=");
        sb.append(this.pages);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(')');
        return sb.toString();
    }
}
