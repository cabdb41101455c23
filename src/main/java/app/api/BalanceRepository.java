/*
 * Keeps the signed-in user's wallet in a static cache and fetches it from the backend when it is
 * absent. getBalance answers synchronously from the cache, or else starts fetchAccount. The fetch
 * callback fills the cache and announces the balance as a BalanceEvent on EventBus, so a caller
 * that got null must wait for that event. cachedAccount is the state shared with BalanceLambda.
 */
package app.api;

import app.model.UserWallet;
import app.ui.common.Result;
import app.network.ApiClientFactory;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BalanceRepository {
    public static final BalanceRepository instance = new BalanceRepository();
    public static UserWallet cachedAccount;

    // Returns the cached balance; if none is cached yet, starts a fetch and returns null.
    public final Double getBalance() {
        Double result;
        Double cachedAccountBalance = null;
        if(BalanceRepository.cachedAccount != null) {
            cachedAccountBalance = BalanceRepository.cachedAccount.getBalance();
        }
        if(cachedAccountBalance != null) {
            result = cachedAccountBalance;
        } else {
            // The fetch completes later through Retrofit, so this call still returns null. A
            // failed fetch posts 0.0 but leaves cachedAccount null, so the next call fetches
            // again, and no in-flight flag is kept, so each call made while the cache is empty
            // starts its own request.
            fetchAccount(response -> {
                Intrinsics.checkNotNullParameter(response, "it");
                double balance;
                if(response instanceof Result.Success) {
                    BalanceRepository.cachedAccount = (UserWallet)((app.ui.common.Result.Success)response).data;
                    balance = BalanceRepository.cachedAccount.getBalance();
                } else {
                    if (!(response instanceof app.ui.common.Result.Failure)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    balance = 0.0D;
                }

                EventBus.post(new BalanceEvent(balance, false));
                return Unit.INSTANCE;
            });
            result = null;
        }

        return result;
    }
    public final void fetchAccount(Function1<? super Result<? extends UserWallet>, Unit> callback) {
        // The session's registration key is sent as the token on every fetch.
        String token = SessionManager.getRegistrationKey();
        // enqueue runs the request asynchronously and routes the outcome through
        // FetchAccountCallback into the given callback.
        ApiClientFactory.create("https://api.backend.example:8081/")
                .getBalance(token)
                .enqueue(new FetchAccountCallback(callback));
    }
}
