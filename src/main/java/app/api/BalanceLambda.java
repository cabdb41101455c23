/*
 * Handles the result of a wallet fetch. A Success stores the wallet in BalanceRepository's static
 * cache and posts its balance, while a Failure posts 0.0 and leaves the cache as it was. Either
 * way, exactly one BalanceEvent reaches EventBus per call.
 */
package app.api;

import app.model.UserWallet;
import app.ui.common.Result;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BalanceLambda extends Lambda implements Function1 {

    public final BalanceRepository repository;

    public BalanceLambda(BalanceRepository repository) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.repository = repository;
    }

    @Override
    public Object invoke(final Object arg) {
        Result result = (Result) arg;
        Intrinsics.checkNotNullParameter(result, "it");
        double balance;
        if (result instanceof Result.Success) {
            BalanceRepository.cachedAccount = (UserWallet) ((Result.Success) result).data;
            balance = BalanceRepository.cachedAccount.getBalance();
        } else {
            if (!(result instanceof Result.Failure)) {
                // Reached only for a Result that is neither Success nor Failure, mirroring an
                // exhaustive Kotlin when.
                throw new NoWhenBranchMatchedException();
            }

            balance = 0.0D;
        }
        EventBus.post(new BalanceEvent(balance, false));
        return Unit.INSTANCE;
    }
}
