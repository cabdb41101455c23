/*
 * Immutable content entry read from JSON under the keys _id, userId, link, categories and views.
 * Only link, categories and views have getters. The single constructor takes no arguments and
 * fills in defaults, so any other values come from deserialization, which writes the final fields
 * directly.
 */
package app.model;

import static app.util.Helpers.combineHash;
import static app.util.Helpers.newBuilder;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;
import static kotlin.jvm.internal.Intrinsics.areEqual;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Content entry from JSON; the no-argument constructor gives empty strings, the shared empty
 * list and zero views.
 */
public final class ContentBox {
    @SerializedName("_id")
    private final String _id;
    @SerializedName("userId")
    private final String userId;
    @SerializedName("link")
    private final String link;
    @SerializedName("categories")
    private final List<String> categories;
    @SerializedName("views")
    private final int views;

    public final String getLink() {
        return this.link;
    }

    public ContentBox() {
        // The default categories is Kotlin's EmptyList singleton, which every default-built
        // instance shares instead of getting a list of its own.
        List categories = kotlin.collections.EmptyList.INSTANCE;
        String _id = "";
        checkNotNullParameter(_id, "_id");
        String userId = "";
        checkNotNullParameter(userId, "userId");
        String link = "";
        checkNotNullParameter(link, "link");
        checkNotNullParameter(categories, "categories");
        this._id = _id;
        this.userId = userId;
        this.link = link;
        this.categories = categories;
        this.views = 0;
    }

    public final List<String> getCategories() {
        return this.categories;
    }

    public final int getViews() {
        return this.views;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentBox)) return false;
        ContentBox other = (ContentBox) o;
        if (!areEqual(this._id, other._id)) return false;
        if (!areEqual(this.userId, other.userId)) return false;
        if (!areEqual(this.link, other.link)) return false;
        if (!areEqual(this.categories, other.categories)) return false;
        // views is a primitive int, so it is compared with == as the last check.
        return this.views == other.views;
    }

    @Override
    public int hashCode() {
        // The hash is _id's hash times 31, with userId and link mixed in by combineHash, then
        // categories' list hash added, and the sum times 31 plus views. A default instance adds an
        // empty list's hash and a views value of 0.
        int hash = this._id.hashCode() * 31;
        hash = combineHash(this.userId, hash, 31);
        hash = combineHash(this.link, hash, 31);
        return ((this.categories.hashCode() + hash) * 31) + this.views;
    }

    @Override
    public String toString() {
        return newBuilder("ContentBox(_id=").append(this._id).append(", userId=").append(this.userId).append(", link=")
                .append(this.link).append(", categories=").append(this.categories).append(", views=").append(this.views).append(')')
                .toString();
    }
}
