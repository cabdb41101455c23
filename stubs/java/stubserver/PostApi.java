/*
 * Part of the stand-in backend (see StubServer): what a user does on a post. Reactions, the poll,
 * comments and their words, reports, delete, moderation, buy, sell, boost and encash, each over the
 * server's posts, users and balances; every answer computed from the request and that state.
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

public final class PostApi {
    /** What a reaction, a comment and an encash credit; what a boost costs. */
    public static final double REWARD = 10;
    public static final double BOOST_PRICE = 10;

    private final StubServer backend;
    /** Words a comment may give: maps {"_id", "value", "language"}. */
    public final List<Map<String, Object>> words = new CopyOnWriteArrayList<>();
    /** Comments as stored: {"timelineId", "userId", "comment", "commentId", "language"}. */
    public final List<Map<String, Object>> comments = new CopyOnWriteArrayList<>();
    /** "user>post" keys: one reaction, poll answer, report and encash per user and post. */
    public final Set<String> reactions = ConcurrentHashMap.newKeySet();
    public final Map<String, List<Object>> pollAnswers = new ConcurrentHashMap<>();
    public final Set<String> reports = ConcurrentHashMap.newKeySet();
    public final Set<String> encashed = ConcurrentHashMap.newKeySet();
    /** When each user last encashed a post (epoch ms); the next one waits a minute. */
    public final Map<String, Long> lastEncash = new ConcurrentHashMap<>();

    public static void register(StubServer backend) {
        new PostApi(backend);
    }

    private PostApi(StubServer backend) {
        this.backend = backend;
        for (String word : new String[]{"Inspiring", "Funny", "Beautiful", "Useful", "Boring"}) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("_id", "w" + (words.size() + 2));
            entry.put("value", word);
            entry.put("language", "en");
            words.add(entry);
        }
        backend.route("POST", "/react", this::react);
        backend.route("POST", "/storePollSurvey", this::poll);
        backend.route("GET", "/timeline/([^/]+)/comments", this::comments);
        backend.route("POST", "/timeline/([^/]+)/comments", this::comment);
        backend.route("GET", "/words", this::words);
        backend.route("POST", "/report", this::report);
        backend.route("DELETE", "/timeline/([^/]+)", this::delete);
        backend.route("POST", "/actions/timeline/([^/]+)/approve", this::approve);
        backend.route("POST", "/timeline/([^/]+)/buy", this::buy);
        backend.route("PATCH", "/timeline/([^/]+)/sell", this::sell);
        backend.route("POST", "/v2/timeline/([^/]+)/boost", this::boost);
        backend.route("POST", "/publish", this::publish);
    }

    /** The stored post with this id, or null. */
    private Map<String, Object> post(String id) {
        for (Map<String, Object> post : backend.posts) {
            if (String.valueOf(post.get("_id")).equals(id)) {
                return post;
            }
        }
        return null;
    }

    private static void increment(Map<String, Object> post, String count) {
        post.put(count, ((Number) post.getOrDefault(count, 0)).intValue() + 1);
    }

    private static Object[] ok(String key, Object value) {
        Map<String, Object> body = new HashMap<>();
        body.put(key, value);
        return new Object[]{200, body};
    }

    /** {"timelineId", "userId" (email), "reaction"}: counts the reaction once per user and post, credits the reward. */
    private synchronized Object[] react(StubServer.Request request) {
        Map<String, Object> body = request.json();
        Map<String, Object> post = post(String.valueOf(body.get("timelineId")));
        Map<String, Object> user = backend.userBy("email", body.get("userId"));
        String reaction = String.valueOf(body.get("reaction"));
        String count = Map.of("Like", "likes", "Dislike", "dislikes", "Love", "loves", "Block", "blocks").get(reaction);
        if (post == null || user == null || count == null) {
            return refusal(404, "Post, user or reaction not found");
        }
        if (!reactions.add(user.get("registrationkey") + ">" + post.get("_id"))) {
            return refusal(409, "You have already reacted to this post");
        }
        increment(post, count);
        backend.credit(String.valueOf(user.get("registrationkey")), REWARD);
        Map<String, Object> answer = new HashMap<>();
        answer.put("status", "SUCCESS");
        answer.put("reward", REWARD);
        return new Object[]{200, answer};
    }

    /** The react refusals carry their text in "status", which is what the app reads there. */
    private static Object[] refusal(int code, String text) {
        Map<String, Object> body = new HashMap<>();
        body.put("status", text);
        body.put("message", text);
        return new Object[]{code, body};
    }

    /** {"emailid" (registration key), "timelineid", "pollQuestOne", "pollQuestTwo"}: status "true" once per user and post. */
    private Object[] poll(StubServer.Request request) {
        Map<String, Object> body = request.json();
        Map<String, Object> post = post(String.valueOf(body.get("timelineid")));
        boolean stored = post != null && post.get("pollQuestion") != null
                && backend.userByKey(String.valueOf(body.get("emailid"))) != null
                && pollAnswers.putIfAbsent(body.get("emailid") + ">" + post.get("_id"),
                        List.of(String.valueOf(body.get("pollQuestOne")), String.valueOf(body.get("pollQuestTwo")))) == null;
        return ok("status", String.valueOf(stored));
    }

    /** The comments that the user (query "userId", a registration key) gave on the post. */
    private Object[] comments(StubServer.Request request) {
        if (post(request.path.get(0)) == null) {
            return StubServer.error(404, "Post not found");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> comment : comments) {
            if (comment.get("timelineId").equals(request.path.get(0)) && comment.get("userId").equals(request.query.get("userId"))) {
                found.add(comment);
            }
        }
        return new Object[]{200, found};
    }

    /** {"userId", "comment", "commentId", "language"}: one word per user and post; id "1" counts under "Others". */
    private synchronized Object[] comment(StubServer.Request request) {
        Map<String, Object> post = post(request.path.get(0));
        Map<String, Object> body = request.json();
        String word = String.valueOf(body.get("comment")).trim();
        if (post == null || backend.userByKey(String.valueOf(body.get("userId"))) == null) {
            return StubServer.error(404, "Post or user not found");
        }
        if (word.isEmpty() || word.length() > 15) {
            return StubServer.error(400, "Word must be 1 to 15 characters");
        }
        for (Map<String, Object> comment : comments) {
            if (comment.get("timelineId").equals(post.get("_id")) && comment.get("userId").equals(body.get("userId"))) {
                return StubServer.error(409, "DUPLICATE");
            }
        }
        body.put("timelineId", post.get("_id"));
        comments.add(body);
        @SuppressWarnings("unchecked")
        Map<String, Object> counts = new LinkedHashMap<>((Map<String, Object>) post.getOrDefault("wordCount", new HashMap<>()));
        String key = "1".equals(body.get("commentId")) ? "Others" : word;
        counts.put(key, ((Number) counts.getOrDefault(key, 0)).longValue() + 1);
        post.put("wordCount", counts);
        increment(post, "chats");
        backend.credit(String.valueOf(body.get("userId")), REWARD);
        return new Object[]{200, new HashMap<>()};
    }

    /** The words whose value contains the query "search" (all words for an empty one). */
    private Object[] words(StubServer.Request request) {
        String search = request.query.getOrDefault("search", "").trim().toLowerCase();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> word : words) {
            if (String.valueOf(word.get("value")).toLowerCase().contains(search)) {
                found.add(word);
            }
        }
        return new Object[]{200, found};
    }

    /** {"timelineId", "userId", "reason", "description"}: SUCCESS, or DUPLICATE for the user's second report of the post. */
    private Object[] report(StubServer.Request request) {
        Map<String, Object> body = request.json();
        Map<String, Object> post = post(String.valueOf(body.get("timelineId")));
        if (post == null || body.get("reason") == null) {
            return StubServer.error(400, "Post and reason are required");
        }
        if (!reports.add(body.get("userId") + ">" + post.get("_id"))) {
            return ok("status", "DUPLICATE");
        }
        increment(post, "reports");
        return ok("status", "SUCCESS");
    }

    private Object[] delete(StubServer.Request request) {
        Map<String, Object> post = post(request.path.get(0));
        if (post == null) {
            return StubServer.error(404, "Post not found");
        }
        backend.posts.remove(post);
        Map<String, Object> answer = new HashMap<>();
        answer.put("status", "SUCCESS");
        answer.put("message", "Timeline deleted!");
        return new Object[]{200, answer};
    }

    /** {"approved"}: the moderator's verdict on the post. */
    private Object[] approve(StubServer.Request request) {
        Map<String, Object> post = post(request.path.get(0));
        Object approved = request.json().get("approved");
        if (post == null || !(approved instanceof Boolean)) {
            return StubServer.error(404, "Post not found");
        }
        post.put("approved", approved);
        return new Object[]{200, new HashMap<>()};
    }

    /**
     * {"userId" (email), "price", "emailId" (registration key)}: the buyer pays the quoted price, at
     * least the asked one, to the owner and owns the post, which is no longer for sale.
     */
    private synchronized Object[] buy(StubServer.Request request) {
        Map<String, Object> post = post(request.path.get(0));
        Map<String, Object> body = request.json();
        Map<String, Object> buyer = backend.userByKey(String.valueOf(body.get("emailId")));
        if (post == null || buyer == null) {
            return StubServer.error(404, "Post or user not found");
        }
        String owner = String.valueOf(post.get("userId"));
        double price = ((Number) body.getOrDefault("price", 0)).doubleValue();
        if (post.get("price") == null || owner.equals(buyer.get("registrationkey"))) {
            return StubServer.error(409, "This post is not for sale");
        }
        if (price < ((Number) post.get("price")).doubleValue()) {
            return StubServer.error(409, "The price is below the asked " + ((Number) post.get("price")).intValue() + " PAYBOS");
        }
        if (((Number) buyer.getOrDefault("balance", 0.0)).doubleValue() < price) {
            return StubServer.error(402, "Not enough PAYBOS");
        }
        backend.credit(String.valueOf(buyer.get("registrationkey")), -price);
        if (backend.userByKey(owner) != null) {
            backend.credit(owner, price);
        }
        Map<String, Object> author = new LinkedHashMap<>();
        for (String key : new String[]{"registrationkey", "name", "email", "aboutme", "selfieimagepathurl", "selfimage"}) {
            author.put(key, buyer.get(key));
        }
        post.put("user", author);
        post.put("userId", buyer.get("registrationkey"));
        post.put("emailid", buyer.get("email"));
        post.remove("price");
        return new Object[]{200, new HashMap<>()};
    }

    /** {"price"}: puts the post up for sale at 1000..10000 PAYBOS. */
    private Object[] sell(StubServer.Request request) {
        Map<String, Object> post = post(request.path.get(0));
        Object price = request.json().get("price");
        if (post == null) {
            return StubServer.error(404, "Post not found");
        }
        if (!(price instanceof Number) || ((Number) price).intValue() < 1000 || ((Number) price).intValue() > 10000) {
            return StubServer.error(400, "Sell Price should be between 1000 and 10000 PAYBOS");
        }
        post.put("price", ((Number) price).intValue());
        return new Object[]{200, new HashMap<>()};
    }

    /** {"userId" (email)}: charges the boost and puts the post first on the timelines; answers the amount moved. */
    private synchronized Object[] boost(StubServer.Request request) {
        Map<String, Object> post = post(request.path.get(0));
        Map<String, Object> user = backend.userBy("email", request.json().get("userId"));
        if (post == null || user == null) {
            return StubServer.error(404, "Post or user not found");
        }
        if (((Number) user.getOrDefault("balance", 0.0)).doubleValue() < BOOST_PRICE) {
            return StubServer.error(402, "Not enough PAYBOS to boost");
        }
        backend.credit(String.valueOf(user.get("registrationkey")), -BOOST_PRICE);
        backend.posts.remove(post);
        backend.posts.add(post);
        return ok("amount", -BOOST_PRICE);
    }

    /** {"userId" (email), "postId"}: SUCCESS credits the reward; PUBLISHED_ALREADY once done; TIMER within a minute of the last; ERROR for a post that is gone. */
    private synchronized Object[] publish(StubServer.Request request) {
        Map<String, Object> body = request.json();
        Map<String, Object> post = post(String.valueOf(body.get("postId")));
        Map<String, Object> user = backend.userBy("email", body.get("userId"));
        if (user == null) {
            return StubServer.error(404, "User not found");
        }
        if (post == null) {
            return ok("status", "ERROR");
        }
        String key = String.valueOf(user.get("registrationkey"));
        if (encashed.contains(key + ">" + post.get("_id"))) {
            return ok("status", "PUBLISHED_ALREADY");
        }
        long now = System.currentTimeMillis();
        Long last = lastEncash.get(key);
        if (last != null && now - last < 60_000) {
            return ok("status", "TIMER");
        }
        encashed.add(key + ">" + post.get("_id"));
        lastEncash.put(key, now);
        increment(post, "publishes");
        backend.credit(key, REWARD);
        return ok("status", "SUCCESS");
    }
}
