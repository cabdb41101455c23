/*
 * The backend's sign-up and log-in endpoints (part of the StubServer stand-in): creating a user,
 * its three selfies, log-in by number and password, and a new password for a verified number.
 * Users live in StubServer.users under app.model.UserDetail's JSON names, with "password" beside.
 */
package stubserver;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class AuthApi {
    private final StubServer backend;

    private AuthApi(StubServer backend) {
        this.backend = backend;
        backend.route("POST", "/user", this::postUser);
        backend.route("PUT", "/threeSelfies", this::threeSelfies);
        backend.route("POST", "/login", this::login);
        backend.route("PUT", "/updatePassword1", this::updatePassword);
    }

    static void register(StubServer backend) {
        new AuthApi(backend);
    }

    /**
     * A RegistrationData body: a new user under a new key when "userId" is empty, else the user with that
     * key (created when unknown); a blank email becomes one made from the key, as the app's defaults
     * pair them. A number that another user holds is refused.
     */
    private synchronized Object[] postUser(StubServer.Request request) {
        Map<String, Object> body = request.json();
        String userId = String.valueOf(body.getOrDefault("userId", ""));
        String key = userId.isEmpty() || "null".equals(userId) ? UUID.randomUUID().toString() : userId;
        Map<String, Object> holder = backend.userBy("phoneno", body.get("phoneno"));
        if (holder != null && !key.equals(holder.get("registrationkey"))) {
            return StubServer.error(409, "This mobile number is already registered. Please log in.");
        }
        Map<String, Object> user = backend.userByKey(key);
        if (user == null) {
            user = backend.addUser(key, null, null, null);
        }
        body.remove("userId");
        user.putAll(body);
        user.put("registrationkey", key);
        if (user.get("email") == null || String.valueOf(user.get("email")).isBlank()) {
            // sign-up asks no email, and the timeline, members and counts are keyed on it
            user.put("email", key + "memberhub.example");
        }
        Map<String, String> answer = new HashMap<>();
        answer.put("userId", key);
        return new Object[]{200, answer};
    }

    /** {"first", "second", "third", "phoneNo"}: that user's three selfies. */
    private Object[] threeSelfies(StubServer.Request request) {
        Map<String, Object> body = request.json();
        Map<String, Object> user = backend.userBy("phoneno", body.get("phoneNo"));
        if (user == null) {
            return StubServer.error(404, "User not found");
        }
        user.put("selfieimagepathurl1", body.get("first"));
        user.put("selfieimagepathurl2", body.get("second"));
        user.put("selfieimagepathurl3", body.get("third"));
        user.putIfAbsent("selfieimagepathurl", body.get("first"));
        Map<String, String> answer = new HashMap<>();
        answer.put("status", "SUCCESS");
        return new Object[]{200, answer};
    }

    /** {"username": country code and number, "password"}: SUCCESS with the user, BLOCKED or INVALID. */
    private Object[] login(StubServer.Request request) {
        Map<String, Object> body = request.json();
        Map<String, Object> user = backend.userBy("phoneno", body.get("username"));
        Map<String, Object> answer = new HashMap<>();
        if (user == null || body.get("password") == null || !body.get("password").equals(user.get("password"))) {
            answer.put("status", "INVALID");
        } else if (backend.blockedAccounts.contains(String.valueOf(user.get("registrationkey")))) {
            answer.put("status", "BLOCKED");
        } else {
            Map<String, Object> result = new HashMap<>();
            result.put("userId", user.get("registrationkey"));
            result.put("phoneno", user.get("phoneno"));
            answer.put("status", "SUCCESS");
            answer.put("result", result);
        }
        return new Object[]{200, answer};
    }

    /** {"phoneno", "password"}: the new password of the user with that number. */
    private Object[] updatePassword(StubServer.Request request) {
        Map<String, Object> body = request.json();
        Map<String, Object> user = backend.userBy("phoneno", body.get("phoneno"));
        if (user == null || body.get("password") == null || String.valueOf(body.get("password")).isEmpty()) {
            return StubServer.error(user == null ? 404 : 400, user == null ? "User not found" : "password is required");
        }
        user.put("password", body.get("password"));
        Map<String, String> answer = new HashMap<>();
        answer.put("status", "SUCCESS");
        return new Object[]{200, answer};
    }
}
