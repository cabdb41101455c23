/*
 * Receives a withdrawal result from JSON through Gson, which fills status, accountId, secret, a
 * long withdrawn amount and a firstTime flag by their annotated keys. Getters cover four of the
 * five fields; status is read only by equals, hashCode and toString, which all span the same five
 * fields.
 */
package app.model;

import app.util.Helpers;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawResponse {
    
    @SerializedName("status")
    private String status;
    
    @SerializedName("accountId")
    private String accountId;
    
    @SerializedName("secret")
    private String secret;
    
    /**
     * With no explicit constructor, a missing withdrawn key leaves 0 and a missing firstTime key
     * leaves false, the Java defaults.
     */
    @SerializedName("withdrawn")
    private long withdrawn;
    
    @SerializedName("firstTime")
    private boolean firstTime;
    
    public final String getAccountId() {
        return accountId;
    }
    
    public final boolean getFirstTime() {
        return firstTime;
    }
    
    public final String getSecret() {
        return secret;
    }
    
    public final long getWithdrawn() {
        return withdrawn;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WithdrawResponse)) {
            return false;
        }
        WithdrawResponse withdrawResponse = (WithdrawResponse) o;
        if (!Intrinsics.areEqual(this.status, withdrawResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, withdrawResponse.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secret, withdrawResponse.secret)) {
            return false;
        }
        if (this.withdrawn != withdrawResponse.withdrawn) {
            return false;
        }
        return this.firstTime == withdrawResponse.firstTime;
    }
    
    @Override
    public int hashCode() {
        // status and secret hash as 0 when null, on a response lacking "status" or "secret", as
        // equals handles that case.
        int accountIdHash = Helpers.combineHash(this.accountId, (this.status == null ? 0 : this.status.hashCode()) * 31, 31);
        // With A as the value Helpers.combineHash returned, the result is ((A + secret's hash) *
        // 31 + Long.hashCode(withdrawn)) * 31 plus the flag. For example, A = 0, secret null,
        // withdrawn 5 and firstTime true give 0, then 155, then 156.
        int secretHash = (accountIdHash + (this.secret == null ? 0 : this.secret.hashCode())) * 31;
        int withdrawnHash = (Long.hashCode(this.withdrawn) + secretHash) * 31;
        boolean firstTime = this.firstTime;
        // firstTime adds 1 or 0 rather than Boolean.hashCode's 1231 or 1237, so the flag moves the
        // hash by exactly one.
        return withdrawnHash + (firstTime ? 1 : 0);
    }
    
    @Override
    public String toString() {
        StringBuilder builder = Helpers.newBuilder("WithdrawResponse(status=");
        builder.append(this.status);
        builder.append(", accountId=");
        builder.append(this.accountId);
        builder.append(", secret=");
        builder.append(this.secret);
        builder.append(", withdrawn=");
        builder.append(this.withdrawn);
        builder.append(", firstTime=");
        return Helpers.appendFlagAndClose(builder, this.firstTime, ')');
    }
}
