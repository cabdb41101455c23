/*
 * Holds an id, a text value and a language, all required to be non-null at construction, with
 * value equality over the three. Gson maps id to the JSON key "_id". value and language carry no
 * annotation, so Gson's naming policy decides their keys.
 */
package app.model;

import app.util.Helpers;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Word {
    @SerializedName(value = "_id")
    private final String id;

    private final String value;

    private final String language;

    public Word(String id, String value, String language) {
        // Each check throws on a null argument before any field is set, which is why hashCode can
        // call id.hashCode() and language.hashCode() without null guards.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(language, "language");
        this.id = id;
        this.value = value;
        this.language = language;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Word)) {
            return false;
        }
        Word word = (Word) o;
        if (!Intrinsics.areEqual(this.id, word.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, word.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, word.language)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int idHash = this.id.hashCode() * 31;
        // language's hash is added last with no further multiply, so it shifts the result by
        // exactly its own hash.
        return this.language.hashCode() + Helpers.combineHash(this.value, idHash, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = Helpers.newBuilder("Word(id=");
        builder.append(this.id);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", language=");
        return Helpers.appendAndClose(builder, this.language, ')');
    }
}
