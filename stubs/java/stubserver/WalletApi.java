/*
 * Stand-in for the wallet side of the app's backend and for the crypto exchange the app names
 * (ShapeShift's sendamount and txStat, which cannot be had here; the app reaches this server at the
 * same paths through the base-URL setting). In-memory state; every answer is computed from the
 * request and that state. Deposits stay unpaid until a test marks them (markDeposit).
 */
package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WalletApi {
    private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    private final StubServer backend;
    private final SecureRandom random = new SecureRandom();
    /** BTC transfers as the backend records them, under app.model.Transaction's JSON names. */
    public final List<Map<String, Object>> transactions = new CopyOnWriteArrayList<>();
    /** XLM paid for one unit of each coin, by the exchange's pair name. */
    public final Map<String, Double> rates = new ConcurrentHashMap<>(Map.of("btc_xlm", 250000.0, "eth_xlm", 15000.0, "ltc_xlm", 700.0));
    /** Deposits the exchange waits for, by deposit address: pair, amounts, status, credited. */
    public final Map<String, Map<String, Object>> deposits = new ConcurrentHashMap<>();
    /** Scratch cards by id: user, reward, redeemed. */
    public final Map<String, Map<String, Object>> cards = new ConcurrentHashMap<>();

    public WalletApi(StubServer backend) {
        this.backend = backend;
        backend.route("GET", "/countTimeLineConcerns/([^/]+)", request -> flagCounts(request.path.get(0)));
        backend.route("GET", "/getbitcointoaddress/([^/]*)/?", request -> transfers("toaddress", request.path.get(0)));
        backend.route("GET", "/getbitcoinfromaddress/([^/]*)/?", request -> transfers("fromaddress", request.path.get(0)));
        backend.route("POST", "/withdraw", request -> withdraw(request.json()));
        backend.route("POST", "/sendamount", request -> sendAmount(request.json()));
        backend.route("GET", "/txStat/([^/]+)", request -> txStat(request.path.get(0)));
        backend.route("POST", "/paybocount", request -> payboCount(request.json()));
        backend.route("POST", "/user/([^/]+)/scratch-card", request -> scratchCard(request.path.get(0)));
        backend.route("POST", "/scratch-card/([^/]+)/redeem", request -> redeem(request.path.get(0)));
    }

    /** What the exchange would do once the coins reach the address: "received", "complete" or "failed". */
    public void markDeposit(String address, String status) {
        deposits.get(address).put("status", status);
    }

    /** The reactions and reports on all posts of the user with this email, as app.model.FlagCounts reads them. */
    private Object[] flagCounts(String email) {
        Map<String, Object> user = backend.userBy("email", email);
        String key = user == null ? null : String.valueOf(user.get("registrationkey"));
        String[][] names = {{"likes", "LikeFlagCount"}, {"dislikes", "DislikeFlagCount"}, {"loves", "LoveFlagCount"},
                {"blocks", "BlockFlagCount"}, {"reports", "ReportFlagCount"}};
        Map<String, Object> counts = new HashMap<>();
        for (String[] name : names) {
            long sum = 0;
            for (Map<String, Object> post : backend.posts) {
                if (email.equals(post.get("emailid")) || (key != null && key.equals(post.get("userId")))) {
                    sum += ((Number) post.getOrDefault(name[0], 0)).longValue();
                }
            }
            counts.put(name[1], sum);
        }
        return new Object[]{200, counts};
    }

    private Object[] transfers(String side, String address) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> transaction : transactions) {
            if (address.equals(transaction.get(side))) {
                found.add(transaction);
            }
        }
        return new Object[]{200, found};
    }

    /**
     * Cashes out withdrawAmount for the user with this number ({"username"}) and password; the
     * first cash-out opens the user's payout account and is the only answer that holds its secret.
     */
    private synchronized Object[] withdraw(Map<String, Object> body) {
        Map<String, Object> user = backend.userBy("phoneno", body.get("username"));
        if (user == null || user.get("password") == null || !user.get("password").equals(body.get("password"))) {
            return StubServer.error(401, "Wrong phone number or password");
        }
        String key = String.valueOf(user.get("registrationkey"));
        double balance = ((Number) user.getOrDefault("balance", 0.0)).doubleValue();
        if (balance < Math.max(backend.minBalanceForWithdraw, backend.withdrawAmount)) {
            return StubServer.error(402, "Not enough balance to cash out");
        }
        boolean firstTime = !user.containsKey("payoutAccount");
        if (firstTime) {
            user.put("payoutAccount", "G" + randomText(55));
            user.put("payoutSecret", "S" + randomText(55));
        }
        backend.credit(key, -backend.withdrawAmount);
        user.put("payboCashed", ((Number) user.getOrDefault("payboCashed", 0.0)).doubleValue() + backend.withdrawAmount);
        user.put("cashedout", String.valueOf(Long.parseLong(String.valueOf(user.getOrDefault("cashedout", "0"))) + (long) backend.withdrawAmount));
        Map<String, Object> answer = new HashMap<>();
        answer.put("status", "SUCCESS");
        answer.put("accountId", user.get("payoutAccount"));
        answer.put("secret", firstTime ? user.get("payoutSecret") : null);
        answer.put("withdrawn", (long) backend.withdrawAmount);
        answer.put("firstTime", firstTime);
        return new Object[]{200, answer};
    }

    /** Opens a deposit address that turns the pair's coin into {"amount"} XLM paid to {"withdrawal"}. */
    private Object[] sendAmount(Map<String, Object> body) {
        String pair = String.valueOf(body.get("pair"));
        Double rate = rates.get(pair);
        double amount;
        try {
            amount = Double.parseDouble(String.valueOf(body.get("amount")));
        } catch (NumberFormatException e) {
            return StubServer.error(400, "amount must be a number");
        }
        if (rate == null || body.get("withdrawal") == null) {
            return StubServer.error(400, "Unknown pair or no withdrawal address");
        }
        String address = randomText(34);
        Map<String, Object> deposit = new HashMap<>();
        deposit.put("pair", pair);
        deposit.put("deposit", address);
        deposit.put("withdrawalAmount", String.valueOf(body.get("amount")));
        deposit.put("depositAmount", String.format(Locale.ROOT, "%.8f", amount / rate));
        deposit.put("minerFee", "0.01");
        Map<String, Object> answer = new HashMap<>();
        answer.put("success", new HashMap<>(deposit));
        deposit.put("status", "no_deposits");
        deposits.put(address, deposit);
        return new Object[]{200, answer};
    }

    private Object[] txStat(String address) {
        Map<String, Object> deposit = deposits.get(address);
        Map<String, Object> answer = new HashMap<>();
        answer.put("address", address);
        if (deposit == null) {
            answer.put("status", "failed");
            answer.put("error", "Unknown deposit address");
        } else {
            answer.put("status", deposit.get("status"));
            answer.put("outgoingCoin", deposit.get("withdrawalAmount"));
        }
        return new Object[]{200, answer};
    }

    /** Credits {"count"} PAYBOs to {"membered"} against a completed deposit of that XLM amount not yet credited. */
    private synchronized Object[] payboCount(Map<String, Object> body) {
        String key = String.valueOf(body.get("membered"));
        double count = ((Number) body.getOrDefault("count", 0.0)).doubleValue();
        if (backend.userByKey(key) == null) {
            return StubServer.error(404, "User not found");
        }
        for (Map<String, Object> deposit : deposits.values()) {
            if ("complete".equals(deposit.get("status")) && !deposit.containsKey("creditedTo")
                    && Double.parseDouble(String.valueOf(deposit.get("withdrawalAmount"))) == count) {
                deposit.put("creditedTo", key);
                Map<String, Object> answer = new HashMap<>();
                answer.put("status", 200);
                answer.put("result", String.valueOf(backend.credit(key, count)));
                return new Object[]{200, answer};
            }
        }
        return StubServer.error(402, "No completed deposit for this amount");
    }

    /** A new card for the user with a random reward of 1 to 100 PAYBOs. */
    private Object[] scratchCard(String key) {
        if (backend.userByKey(key) == null) {
            return StubServer.error(404, "User not found");
        }
        Map<String, Object> card = new ConcurrentHashMap<>();
        card.put("_id", "card-" + randomText(12));
        card.put("reward", 1 + random.nextInt(100));
        card.put("user", key);
        cards.put((String) card.get("_id"), card);
        Map<String, Object> answer = new HashMap<>();
        answer.put("_id", card.get("_id"));
        answer.put("reward", card.get("reward"));
        return new Object[]{200, answer};
    }

    /** Credits the card's reward to its user once; a second redeem is refused. */
    private synchronized Object[] redeem(String id) {
        Map<String, Object> card = cards.get(id);
        if (card == null) {
            return StubServer.error(404, "No such card");
        }
        if (card.containsKey("redeemed")) {
            return StubServer.error(409, "ALREADY_REDEEMED");
        }
        card.put("redeemed", true);
        backend.credit((String) card.get("user"), ((Number) card.get("reward")).doubleValue());
        return new Object[]{200, new HashMap<>()};
    }

    private String randomText(int length) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(BASE32.charAt(random.nextInt(BASE32.length())));
        }
        return text.toString();
    }
}
