/*
 * Stand-in for the app's REST backend, which cannot be had here: a small HTTP server on a free
 * localhost port with in-memory state. Every answer is computed from the request and the state;
 * nothing is canned. The start command and the tests run it and point the app at it through the
 * system property "paybook.api.url" (see app.network.ApiClientFactory).
 */
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    public static final Gson GSON = new Gson();

    /** One endpoint: answers {status code, body object} for a request. */
    public interface Route {
        Object[] answer(Request request) throws IOException;
    }

    /** A request as a route sees it: the path's groups, the query and the body. */
    public static final class Request {
        public final List<String> path = new ArrayList<>();
        public final Map<String, String> query;
        public final byte[] body;
        public final String contentType;

        Request(Map<String, String> query, byte[] body, String contentType) {
            this.query = query;
            this.body = body;
            this.contentType = contentType == null ? "" : contentType;
        }

        /** The JSON body as a map (empty when there is none). */
        @SuppressWarnings("unchecked")
        public Map<String, Object> json() {
            Map<String, Object> map = GSON.fromJson(new String(body, StandardCharsets.UTF_8), Map.class);
            return map == null ? new HashMap<>() : map;
        }

        /** The parts of a multipart body by name; a part's bytes as sent. */
        public Map<String, byte[]> parts() {
            Map<String, byte[]> parts = new HashMap<>();
            Matcher boundary = Pattern.compile("boundary=([^;]+)").matcher(contentType);
            if (!boundary.find()) {
                return parts;
            }
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + boundary.group(1))) {
                int end = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (end < 0 || !name.find()) {
                    continue;
                }
                String content = part.substring(end + 4, part.length() - 2);
                parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            }
            return parts;
        }
    }

    private static HttpServer server;
    private static volatile StubServer current;

    private final List<Object[]> routes = new ArrayList<>();

    /** Users as the backend stores them, under the JSON names of app.model.UserDetail. */
    public final List<Map<String, Object>> users = new CopyOnWriteArrayList<>();
    /** Registration keys of accounts blocked for violating the terms. */
    public final Set<String> blockedAccounts = ConcurrentHashMap.newKeySet();
    /** Oldest app version that may still run; older versions are told to update. */
    public volatile int minimumVersion = 1;
    public final Map<String, String> cryptoUrls = new ConcurrentHashMap<>();
    /** The wallet's withdrawal rule: the least balance that may cash out, and the amount cashed out. */
    public volatile double minBalanceForWithdraw = 100;
    public volatile double withdrawAmount = 100;
    /** What a daily reward credits, and when each user last claimed one (epoch ms). */
    public volatile double dailyReward = 10;
    public final Map<String, Long> dailyClaims = new ConcurrentHashMap<>();
    /** Posts as the backend stores them, under the JSON names of app.model.Timeline. */
    public final List<Map<String, Object>> posts = new CopyOnWriteArrayList<>();
    /** Uploaded files by their number in the served path "uploads/{n}". */
    public final List<byte[]> uploads = new CopyOnWriteArrayList<>();
    /** "blocker key>blocked key" for each block a user made. */
    public final Set<String> blocks = ConcurrentHashMap.newKeySet();
    /** Post creation: NFT addresses and payments, posted picture hashes (CreatePostApi). */
    public final CreatePostApi createPosts;
    private String baseUrl;
    /** The wallet's endpoints and state (WalletApi). */
    public final WalletApi wallet;

    public StubServer() {
        // The account that the app's demo mode opens: it asks for the app's default registration key.
        addUser("REGISTRATION_KEY_PLACEHOLDER", "Demo", "0000000000", "demo@paybook.invalid");
        route("GET", "/apiforweb/forceUpdate\\.php", request -> forceUpdate(request.query.get("version")));
        route("GET", "/stats", request -> stats());
        route("GET", "/user", request -> user(request.query.get("userId"), request.query.get("number"), request.query.get("email")));
        route("GET", "/cryptoUrls", request -> new Object[]{200, new HashMap<>(cryptoUrls)});
        route("POST", "(?:/.*)?/PBCUpload\\.php", this::upload);
        route("GET", "/uploads/(\\d+)", request -> new Object[]{200, uploads.get(Integer.parseInt(request.path.get(0)))});
        route("GET", "/v3/timeline/([^/]+)", this::timeline);
        route("GET", "/user/([^/]+)/balance-sheet", request -> balanceSheet(request.path.get(0)));
        route("POST", "/actions/block/user/([^/]+)", this::block);
        route("GET", "/daily-reward/([^/]+)", request -> dailyReward(request.path.get(0)));
        wallet = new WalletApi(this);
        HomeApi.register(this);
        PostApi.register(this);
        createPosts = CreatePostApi.register(this);
        AuthApi.register(this);
        ProfileApi.register(this);
    }

    /** Serves method and path (a regular expression whose groups reach the route) with the route. */
    public void route(String method, String pathPattern, Route route) {
        routes.add(new Object[]{method, Pattern.compile(pathPattern), route});
    }

    /**
     * Makes this server the one that answers and returns its base URL. The port stays the same for
     * the whole JVM, as the app builds some of its API clients once per process.
     */
    public String start() throws IOException {
        synchronized (StubServer.class) {
            if (server == null) {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", exchange -> {
                    StubServer answering = current;
                    if (answering == null) {
                        exchange.sendResponseHeaders(503, -1);
                        exchange.close();
                    } else {
                        answering.handle(exchange);
                    }
                });
                server.start();
            }
        }
        current = this;
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    /** The base URL that start() answered, for links the backend hands out. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        current = null;
    }

    /** Adds a user record and returns it, so that callers can read its registration key. */
    public Map<String, Object> addUser(String userId, String name, String phone, String email) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("registrationkey", userId);
        user.put("name", name);
        user.put("phoneno", phone);
        user.put("email", email);
        user.put("cashedout", "0");
        users.add(user);
        return user;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Request request = new Request(query(exchange.getRequestURI().getRawQuery()),
                readAll(exchange.getRequestBody()), exchange.getRequestHeaders().getFirst("Content-Type"));
        Object[] answer = error(404, "No such endpoint: " + path);
        for (Object[] route : routes) {
            Matcher matcher = ((Pattern) route[1]).matcher(path);
            if (route[0].equals(exchange.getRequestMethod()) && matcher.matches()) {
                for (int group = 1; group <= matcher.groupCount(); group++) {
                    request.path.add(matcher.group(group));
                }
                answer = ((Route) route[2]).answer(request);
                break;
            }
        }
        byte[] body = answer[1] instanceof byte[] ? (byte[]) answer[1] : GSON.toJson(answer[1]).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer[1] instanceof byte[] ? "application/octet-stream" : "application/json; charset=UTF-8");
        exchange.sendResponseHeaders((Integer) answer[0], body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object[] forceUpdate(String version) {
        int asked;
        try {
            asked = Integer.parseInt(version);
        } catch (NumberFormatException e) {
            return error(400, "version must be a number");
        }
        Map<String, String> answer = new HashMap<>();
        answer.put("version", asked >= minimumVersion ? "n" : "y");
        return new Object[]{200, answer};
    }

    private Object[] stats() {
        long cashedOut = 0;
        for (Map<String, Object> user : users) {
            cashedOut += Long.parseLong(String.valueOf(user.getOrDefault("cashedout", "0")));
        }
        Map<String, String> answer = new HashMap<>();
        answer.put("count", String.valueOf(users.size()));
        answer.put("cashedOut", String.valueOf(cashedOut));
        return new Object[]{200, answer};
    }

    private Object[] user(String userId, String number, String email) {
        if (userId == null && number == null && email == null) {
            return error(400, "userId, number or email is required");
        }
        for (Map<String, Object> user : users) {
            if (matches(user, "registrationkey", userId) && matches(user, "phoneno", number)
                    && matches(user, "email", email)) {
                if (blockedAccounts.contains(String.valueOf(user.get("registrationkey")))) {
                    return error(403, "BLOCKED");
                }
                return new Object[]{200, user};
            }
        }
        return error(404, "User not found");
    }

    /** Stores the multipart part "image" and answers the URL that serves it back. */
    private Object[] upload(Request request) {
        byte[] image = request.parts().get("image");
        if (image == null || image.length == 0) {
            return error(400, "image is required");
        }
        uploads.add(image);
        Map<String, String> answer = new HashMap<>();
        answer.put("path", baseUrl + "uploads/" + (uploads.size() - 1));
        return new Object[]{200, answer};
    }

    /**
     * The viewer's timeline, newest first: posts published to the asked type (MY_POST: the viewer's
     * own), less those of authors the viewer blocked, matched by search and category, a page at a time.
     */
    private Object[] timeline(Request request) {
        String email = request.path.get(0);
        Map<String, Object> viewer = userBy("email", email);
        String viewerKey = viewer == null ? "" : String.valueOf(viewer.get("registrationkey"));
        String type = request.query.getOrDefault("type", "PUBLIC");
        String search = request.query.get("search");
        String category = request.query.get("category");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> post : posts) {
            boolean own = email.equals(post.get("emailid")) || viewerKey.equals(post.get("userId"));
            boolean shown = "MY_POST".equals(type) ? own : type.equals(post.get("publishto"));
            String text = post.get("title") + " " + post.get("comments") + " " + post.get("tags");
            if (shown && !blocks.contains(viewerKey + ">" + post.get("userId"))
                    && (search == null || text.toLowerCase().contains(search.toLowerCase()))
                    && (category == null || category.isEmpty() || category.equals(post.get("category")))) {
                found.add(0, post);
            }
        }
        int size = Math.max(1, Integer.parseInt(request.query.getOrDefault("size", "25")));
        int page = Math.max(1, Integer.parseInt(request.query.getOrDefault("page", "1")));
        Map<String, Object> answer = new HashMap<>();
        answer.put("pages", (found.size() + size - 1) / size);
        answer.put("posts", found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size)));
        return new Object[]{200, answer};
    }

    /** The user's wallet as app.model.UserWallet reads it. */
    private Object[] balanceSheet(String key) {
        Map<String, Object> user = userByKey(key);
        if (user == null) {
            return error(404, "User not found");
        }
        Map<String, Object> wallet = new HashMap<>();
        wallet.put("_id", key);
        for (String count : new String[]{"payboCount", "payboCountAsSponsor", "payboMonetize", "payboSpent", "payboCashed"}) {
            wallet.put(count, user.getOrDefault(count, 0.0));
        }
        wallet.put("balance", user.getOrDefault("balance", 0.0));
        Map<String, Object> metadata = new HashMap<>();
        metadata.put("accountId", key);
        metadata.put("minBalanceForWithdraw", minBalanceForWithdraw);
        metadata.put("withdrawAmount", withdrawAmount);
        wallet.put("metadata", metadata);
        return new Object[]{200, wallet};
    }

    /** The blocker ({"blockerId"}) blocks the user in the path; a second block is a DUPLICATE. */
    private Object[] block(Request request) {
        String blocker = String.valueOf(request.json().get("blockerId"));
        String blocked = request.path.get(0);
        if (userByKey(blocker) == null || userByKey(blocked) == null) {
            return error(404, "User not found");
        }
        if (!blocks.add(blocker + ">" + blocked)) {
            return error(409, "DUPLICATE");
        }
        return new Object[]{200, new HashMap<>()};
    }

    /** Credits the daily reward once per 24 h per user; an earlier second claim is refused. */
    private synchronized Object[] dailyReward(String key) {
        if (userByKey(key) == null) {
            return error(404, "User not found");
        }
        long now = System.currentTimeMillis();
        Long last = dailyClaims.get(key);
        if (last != null && now - last < 24L * 60 * 60 * 1000) {
            return error(429, "ALREADY_CLAIMED");
        }
        dailyClaims.put(key, now);
        credit(key, dailyReward);
        return new Object[]{200, new HashMap<>()};
    }

    /** The stored user with this registration key, or null. */
    public Map<String, Object> userByKey(String key) {
        return userBy("registrationkey", key);
    }

    /** The first stored user whose field holds this value, or null. */
    public Map<String, Object> userBy(String field, Object value) {
        for (Map<String, Object> user : users) {
            if (value != null && value.equals(user.get(field))) {
                return user;
            }
        }
        return null;
    }

    /** Adds the amount (negative to take) to the user's "balance" and returns the new balance. */
    public synchronized double credit(String key, double amount) {
        Map<String, Object> user = userByKey(key);
        double balance = ((Number) user.getOrDefault("balance", 0.0)).doubleValue() + amount;
        user.put("balance", balance);
        return balance;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static boolean matches(Map<String, Object> user, String key, String wanted) {
        return wanted == null || wanted.equals(user.get(key));
    }

    public static Object[] error(int code, String message) {
        Map<String, String> body = new HashMap<>();
        body.put("status", "ERROR");
        body.put("message", message);
        return new Object[]{code, body};
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }
}
