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

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StubServer {
    private static final Gson GSON = new Gson();

    /** Users as the backend stores them, under the JSON names of app.model.UserDetail. */
    public final List<Map<String, Object>> users = new CopyOnWriteArrayList<>();
    /** Registration keys of accounts blocked for violating the terms. */
    public final Set<String> blockedAccounts = ConcurrentHashMap.newKeySet();
    /** Oldest app version that may still run; older versions are told to update. */
    public volatile int minimumVersion = 1;
    public final Map<String, String> cryptoUrls = new ConcurrentHashMap<>();

    private HttpServer server;

    public StubServer() {
        // The account that the app's demo mode opens: it asks for the app's default registration key.
        addUser("REGISTRATION_KEY_PLACEHOLDER", "Demo", "0000000000", "demo@paybook.invalid");
    }

    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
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
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        Object[] answer;
        switch (exchange.getRequestMethod() + " " + path) {
            case "GET /apiforweb/forceUpdate.php":
                answer = forceUpdate(query.get("version"));
                break;
            case "GET /stats":
                answer = stats();
                break;
            case "GET /user":
                answer = user(query.get("userId"), query.get("number"), query.get("email"));
                break;
            case "GET /cryptoUrls":
                answer = new Object[]{200, new HashMap<>(cryptoUrls)};
                break;
            default:
                answer = error(404, "No such endpoint: " + path);
        }
        byte[] body = GSON.toJson(answer[1]).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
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

    private static boolean matches(Map<String, Object> user, String key, String wanted) {
        return wanted == null || wanted.equals(user.get(key));
    }

    private static Object[] error(int code, String message) {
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
