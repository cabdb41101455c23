/*
 * Stand-in for the home screen's endpoints of the app's backend (see StubServer): the device's push
 * token and the deletion of an account. In-memory, computed from the request and StubServer's users.
 */
package stubserver;

import java.util.HashMap;
import java.util.Map;

final class HomeApi {
    private final StubServer backend;

    private HomeApi(StubServer backend) {
        this.backend = backend;
        backend.route("POST", "/user/([^/]+)/push-token", this::pushToken);
        backend.route("DELETE", "/user/([^/]+)", this::deleteUser);
    }

    static void register(StubServer backend) {
        new HomeApi(backend);
    }

    /** Stores the device's token ({"platform", "token"}) as the user's "androidToken". */
    private Object[] pushToken(StubServer.Request request) {
        Map<String, Object> user = backend.userByKey(request.path.get(0));
        Object token = request.json().get("token");
        if (user == null) {
            return StubServer.error(404, "User not found");
        }
        if (token == null || String.valueOf(token).isEmpty()) {
            return StubServer.error(400, "token is required");
        }
        user.put("androidToken", token);
        Map<String, String> answer = new HashMap<>();
        answer.put("status", "SUCCESS");
        return new Object[]{200, answer};
    }

    /** Removes the user, with its posts left as they are. */
    private Object[] deleteUser(StubServer.Request request) {
        Map<String, Object> user = backend.userByKey(request.path.get(0));
        if (user == null) {
            return StubServer.error(404, "User not found");
        }
        backend.users.remove(user);
        return new Object[]{200, new HashMap<>()};
    }
}
