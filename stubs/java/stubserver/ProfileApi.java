/*
 * Stand-in for the backend's profile side (part of the app's REST backend, which cannot be had
 * here): profiles and their counters, a user's posts, follow/friend connections, members by
 * relation, reports, selfie peeks and approval, profile edits and content boxes. In-memory state;
 * every answer is computed from the request and that state.
 */
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProfileApi {
    private final StubServer backend;
    /** Connections under the JSON names of app.model.Connection (less "user", added per viewer). */
    private final List<Map<String, Object>> connections = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    /** "reporter key>reported key" for each report made. */
    private final Set<String> reports = ConcurrentHashMap.newKeySet();
    /** "viewer key>viewed key" for each selfie peek asked. */
    private final Set<String> peeks = ConcurrentHashMap.newKeySet();
    /** Each user's club (relation "family"): the keys of the users it vouched for. */
    private final Map<String, Set<String>> clubs = new ConcurrentHashMap<>();
    /** Content boxes by owner key, under the JSON names of app.model.ContentBox. */
    private final Map<String, Map<String, Object>> boxes = new ConcurrentHashMap<>();

    public static void register(StubServer backend) {
        new ProfileApi(backend);
    }

    private ProfileApi(StubServer backend) {
        this.backend = backend;
        backend.route("GET", "/user/([^/]+)/profile", request -> profile(request.path.get(0), request.query.get("viewer")));
        backend.route("GET", "/user/([^/]+)/timeline", this::timeline);
        backend.route("POST", "/connections", request -> connect(request.json()));
        backend.route("GET", "/user/([^/]+)/connections", this::connectionsOf);
        backend.route("PUT", "/connections/([^/]+)", request -> respond(request.path.get(0), Boolean.TRUE.equals(request.json().get("accepted"))));
        backend.route("DELETE", "/connections/([^/]+)", request -> remove(request.path.get(0)));
        backend.route("GET", "/relation/([^/]+)/([^/]+)", this::relations);
        backend.route("POST", "/relation/([^/]+)", request -> addToClub(request.path.get(0), String.valueOf(request.json().get("otherUserId"))));
        backend.route("POST", "/actions/report/user/([^/]+)", request -> report(request.path.get(0), String.valueOf(request.json().get("reporterId"))));
        backend.route("POST", "/actions/users/([^/]+)/peek", request -> peek(request.path.get(0), String.valueOf(request.json().get("userToVerify"))));
        backend.route("POST", "/actions/users/([^/]+)/approve", request -> approve(request.path.get(0), Boolean.TRUE.equals(request.json().get("approved"))));
        backend.route("GET", "/user/([^/]+)/threeSelfies", request -> threeSelfies(request.path.get(0)));
        backend.route("PUT", "/user/([^/]+)", request -> updateUser(request.path.get(0), request.json()));
        backend.route("GET", "/user/([^/]+)/contentBox", request -> box(request.path.get(0)));
        backend.route("POST", "/user/([^/]+)/contentBox", request -> createBox(request.path.get(0), request.json().get("categories")));
        backend.route("GET", "/box/([^/]+)", request -> openBox(request.path.get(0)));
    }

    /** The viewed user's counters and the viewer's follow and friend status towards that user. */
    private Object[] profile(String key, String viewer) {
        if (backend.userByKey(key) == null) {
            return StubServer.error(404, "User not found");
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("followers", count("FOLLOWING", null, key));
        answer.put("following", count("FOLLOWING", key, null));
        answer.put("friends", count("FRIEND", key, null) + count("FRIEND", null, key));
        answer.put("posts", postsOf(key).size());
        Map<String, Object> follow = find("FOLLOWING", viewer, key);
        // a friendship counts either way; a pending request only as the viewer's own
        Map<String, Object> friend = find("FRIEND", viewer, key);
        Map<String, Object> back = find("FRIEND", key, viewer);
        friend = friend == null && back != null && "ACCEPTED".equals(back.get("status")) ? back : friend;
        answer.put("follower", follow == null ? null : follow.get("status"));
        answer.put("friend", friend == null ? null : friend.get("status"));
        return new Object[]{200, answer};
    }

    /** The user's own posts, newest first, a page at a time; none for a viewer who blocked the user. */
    private Object[] timeline(StubServer.Request request) {
        String key = request.path.get(0);
        List<Map<String, Object>> found = backend.blocks.contains(request.query.get("viewer") + ">" + key)
                ? new ArrayList<>() : postsOf(key);
        int size = Math.max(1, Integer.parseInt(request.query.getOrDefault("size", "10")));
        int page = Math.max(1, Integer.parseInt(request.query.getOrDefault("page", "1")));
        Map<String, Object> answer = new HashMap<>();
        answer.put("pages", (found.size() + size - 1) / size);
        answer.put("posts", page(found, page, size));
        return new Object[]{200, answer};
    }

    /**
     * A follow ("as": FOLLOWING) or friend ("as": FRIEND) request; it stays PENDING until accepted.
     * A follow is one-way: only a request from the other user that still waits answers REQUEST_PENDING.
     */
    private synchronized Object[] connect(Map<String, Object> body) {
        String from = String.valueOf(body.get("from"));
        String to = String.valueOf(body.get("to"));
        String group = String.valueOf(body.get("as"));
        if (backend.userByKey(from) == null || backend.userByKey(to) == null || from.equals(to)
                || !("FOLLOWING".equals(group) || "FRIEND".equals(group))) {
            return StubServer.error(400, "INVALID_REQUEST");
        }
        Map<String, Object> sent = find(group, from, to);
        Map<String, Object> received = find(group, to, from);
        if ((sent != null && "ACCEPTED".equals(sent.get("status")))
                || ("FRIEND".equals(group) && received != null && "ACCEPTED".equals(received.get("status")))) {
            return StubServer.error(409, "INVALID");
        }
        if (sent != null) {
            return StubServer.error(409, "DUPLICATE");
        }
        if (received != null && "PENDING".equals(received.get("status"))) {
            return StubServer.error(409, "REQUEST_PENDING");
        }
        String now = java.time.Instant.now().toString();
        Map<String, Object> connection = new LinkedHashMap<>();
        connection.put("_id", "c" + nextId.getAndIncrement());
        connection.put("from", from);
        connection.put("to", to);
        connection.put("group", group);
        connection.put("status", "PENDING");
        connection.put("createdOn", now);
        connection.put("updatedOn", now);
        connections.add(connection);
        return new Object[]{200, new HashMap<>()};
    }

    /**
     * The user's connections of one tab, each with the other user as "user": FOLLOWER (follows
     * to the user), FOLLOWING (follows from the user) or FRIEND (either way); searched by the
     * other user's name or email, 10 a page, less users the user blocked.
     */
    private Object[] connectionsOf(StubServer.Request request) {
        String key = request.path.get(0);
        String type = request.query.getOrDefault("type", "FOLLOWER");
        String search = request.query.getOrDefault("search", "").toLowerCase();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> connection : connections) {
            boolean out = key.equals(connection.get("from"));
            boolean in = key.equals(connection.get("to"));
            boolean shown = "FRIEND".equals(type) ? "FRIEND".equals(connection.get("group")) && (in || out)
                    : "FOLLOWING".equals(connection.get("group")) && ("FOLLOWING".equals(type) ? out : in);
            String other = String.valueOf(out ? connection.get("to") : connection.get("from"));
            Map<String, Object> user = backend.userByKey(other);
            if (shown && user != null && !backend.blocks.contains(key + ">" + other)
                    && (user.get("name") + " " + user.get("email")).toLowerCase().contains(search)) {
                Map<String, Object> row = new LinkedHashMap<>(connection);
                row.put("user", user);
                found.add(row);
            }
        }
        int page = Math.max(1, Integer.parseInt(request.query.getOrDefault("page", "1")));
        return new Object[]{200, page(found, page, 10)};
    }

    /** Accepts a pending request, or rejects it (an accepted one cannot be rejected: INVALID). */
    private synchronized Object[] respond(String id, boolean accepted) {
        Map<String, Object> connection = byId(id);
        if (connection == null) {
            return StubServer.error(404, "NOT_FOUND");
        }
        if ("ACCEPTED".equals(connection.get("status"))) {
            return StubServer.error(409, "INVALID");
        }
        if (accepted) {
            connection.put("status", "ACCEPTED");
            connection.put("updatedOn", java.time.Instant.now().toString());
        } else {
            connections.remove(connection);
        }
        return new Object[]{200, new HashMap<>()};
    }

    /** Revokes a connection: unfollow, unfriend or remove a follower. */
    private Object[] remove(String id) {
        Map<String, Object> connection = byId(id);
        if (connection == null) {
            return StubServer.error(404, "NOT_FOUND");
        }
        connections.remove(connection);
        return new Object[]{200, new HashMap<>()};
    }

    /**
     * Members seen by the user with this email, as app.model.Friend reads them: NON every other
     * user, family the user's club, sponsor the users it sponsors; less blocked users, searched by
     * name or email, a page at a time.
     */
    private Object[] relations(StubServer.Request request) {
        Map<String, Object> viewer = backend.userBy("email", request.path.get(0));
        if (viewer == null) {
            return StubServer.error(404, "User not found");
        }
        String key = String.valueOf(viewer.get("registrationkey"));
        String relation = request.path.get(1);
        String search = request.query.getOrDefault("searchBy", "").toLowerCase();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> user : backend.users) {
            String other = String.valueOf(user.get("registrationkey"));
            boolean shown = "family".equals(relation) ? clubs.getOrDefault(key, Set.of()).contains(other)
                    : "sponsor".equals(relation) ? key.equals(user.get("sponsorkey")) : !key.equals(other);
            if (shown && !backend.blocks.contains(key + ">" + other)
                    && (user.get("name") + " " + user.get("email")).toLowerCase().contains(search)) {
                Map<String, Object> friend = new LinkedHashMap<>(user);
                friend.put("phonenumber", user.get("phoneno"));
                friend.put("selfieimagepathurl", user.get("selfieimagepathurl1"));
                friend.put("approved", Boolean.TRUE.equals(user.get("approved")));
                found.add(friend);
            }
        }
        int size = Math.max(1, Integer.parseInt(request.query.getOrDefault("size", "10")));
        int page = Math.max(1, Integer.parseInt(request.query.getOrDefault("page", "1")));
        return new Object[]{200, page(found, page, size)};
    }

    /** The user puts the other user in its club (the "family" relation). */
    private Object[] addToClub(String key, String other) {
        if (backend.userByKey(key) == null || backend.userByKey(other) == null) {
            return StubServer.error(404, "User not found");
        }
        if (!clubs.computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet()).add(other)) {
            return StubServer.error(409, "DUPLICATE");
        }
        return status("SUCCESS", backend.userByKey(other).get("name") + " is now in your club");
    }

    /** A report on the user; a second one from the same reporter answers DUPLICATE. */
    private Object[] report(String key, String reporter) {
        if (backend.userByKey(key) == null || backend.userByKey(reporter) == null) {
            return StubServer.error(404, "User not found");
        }
        return status(reports.add(reporter + ">" + key) ? "SUCCESS" : "DUPLICATE", null);
    }

    /** The viewer asks to see the user's selfies; refused when the user has none. */
    private Object[] peek(String viewer, String key) {
        Map<String, Object> user = backend.userByKey(key);
        if (backend.userByKey(viewer) == null || user == null) {
            return StubServer.error(404, "User not found");
        }
        if (user.get("selfieimagepathurl1") == null) {
            return StubServer.error(409, "The user has not uploaded selfies yet");
        }
        peeks.add(viewer + ">" + key);
        return status("SUCCESS", null);
    }

    /** The moderator approves (or withdraws the approval of) the user. */
    private Object[] approve(String key, boolean approved) {
        Map<String, Object> user = backend.userByKey(key);
        if (user == null) {
            return StubServer.error(404, "User not found");
        }
        user.put("approved", approved);
        return status("SUCCESS", approved ? "The user has been approved" : "The approval has been withdrawn");
    }

    /** The user's three selfies as app.model.ThreeSelfieResponse reads them. */
    private Object[] threeSelfies(String key) {
        Map<String, Object> user = backend.userByKey(key);
        if (user == null) {
            return StubServer.error(404, "User not found");
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("phoneNumber", user.get("phoneno"));
        answer.put("gender", user.get("gender"));
        answer.put("selfieimagepathurl", user.get("selfieimagepathurl1"));
        answer.put("selfieimagepathurl2", user.get("selfieimagepathurl2"));
        answer.put("selfieimagepathurl3", user.get("selfieimagepathurl3"));
        return new Object[]{200, answer};
    }

    /** Stores name, aboutMe and imageUrl under the fields the profile reads, and answers the user. */
    private Object[] updateUser(String key, Map<String, Object> body) {
        Map<String, Object> user = backend.userByKey(key);
        if (user == null) {
            return StubServer.error(404, "User not found");
        }
        String name = (String) body.get("name");
        if (name == null || name.isBlank()) {
            return StubServer.error(400, "name is required");
        }
        user.put("name", name);
        user.put("aboutme", body.get("aboutMe"));
        user.put("selfieimagepathurl", body.get("imageUrl"));
        return new Object[]{200, user};
    }

    private Object[] box(String key) {
        Map<String, Object> box = boxes.get(key);
        return box == null ? StubServer.error(404, "NOT_FOUND") : new Object[]{200, box};
    }

    /** One content box per user, with its categories and a link that counts its views. */
    private synchronized Object[] createBox(String key, Object categories) {
        if (backend.userByKey(key) == null) {
            return StubServer.error(404, "INVALID_USER");
        }
        if (boxes.containsKey(key)) {
            return StubServer.error(409, "DUPLICATE");
        }
        if (!(categories instanceof List) || ((List<?>) categories).isEmpty()) {
            return StubServer.error(400, "categories are required");
        }
        String id = "b" + nextId.getAndIncrement();
        Map<String, Object> box = new LinkedHashMap<>();
        box.put("_id", id);
        box.put("userId", key);
        box.put("link", backend.baseUrl() + "box/" + id);
        box.put("categories", categories);
        box.put("views", 0);
        boxes.put(key, box);
        return new Object[]{200, box};
    }

    /** Opening a box's link counts a view. */
    private Object[] openBox(String id) {
        for (Map<String, Object> box : boxes.values()) {
            if (id.equals(box.get("_id"))) {
                box.put("views", ((Number) box.get("views")).intValue() + 1);
                return new Object[]{200, box};
            }
        }
        return StubServer.error(404, "NOT_FOUND");
    }

    private List<Map<String, Object>> postsOf(String key) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> post : backend.posts) {
            if (key.equals(post.get("userId"))) {
                found.add(0, post);
            }
        }
        return found;
    }

    /** Accepted connections from or to the user (the other end null), less users the user blocked, as the lists hide them. */
    private long count(String group, String from, String to) {
        String owner = from == null ? to : from;
        return connections.stream().filter(c -> group.equals(c.get("group")) && "ACCEPTED".equals(c.get("status"))
                && (from == null || from.equals(c.get("from"))) && (to == null || to.equals(c.get("to")))
                && !backend.blocks.contains(owner + ">" + c.get(from == null ? "from" : "to"))).count();
    }

    private Map<String, Object> find(String group, String from, String to) {
        for (Map<String, Object> connection : connections) {
            if (group.equals(connection.get("group")) && String.valueOf(from).equals(connection.get("from"))
                    && String.valueOf(to).equals(connection.get("to"))) {
                return connection;
            }
        }
        return null;
    }

    private Map<String, Object> byId(String id) {
        for (Map<String, Object> connection : connections) {
            if (id.equals(connection.get("_id"))) {
                return connection;
            }
        }
        return null;
    }

    private static <T> List<T> page(List<T> found, int page, int size) {
        return new ArrayList<>(found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size)));
    }

    private static Object[] status(String status, String message) {
        Map<String, Object> body = new HashMap<>();
        body.put("status", status);
        body.put("message", message);
        return new Object[]{200, body};
    }
}
