/*
 * Holds a key string and a secret string, compared by value. No constructor or setter in this
 * class assigns them, and only the getters and the value methods read them.
 */
package app.model;

import app.util.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class NftAddressResponse {
    private String key;
    private String secret;

    public final String getKey() {
        return this.key;
    }

    public final String getSecret() {
        return this.secret;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NftAddressResponse)) {
            return false;
        }
        NftAddressResponse nftAddressResponse = (NftAddressResponse) obj;
        return Intrinsics.areEqual(this.key, nftAddressResponse.key) && Intrinsics.areEqual(this.secret, nftAddressResponse.secret);
    }

    @Override
    public int hashCode() {
        // key is weighted by 31 before secret is added, so swapping the two values normally gives
        // a different hash.
        return this.secret.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NFTAddressResponse(key=");
        sb.append(this.key);
        sb.append(", secret=");
        return Helpers.appendAndClose(sb, this.secret, ')');
    }
}
