/*
 * Stand-in for the backend's post creation (part of the app's REST backend, which cannot be had
 * here): the NFT payment address and its 10 XLM payment check, the duplicate-picture check and
 * POST timeline for photo posts, NFTs and touches. In-memory state; every answer is computed from
 * the request and that state. A payment stays unpaid unless a test marks it paid (markPaid).
 */
package stubserver;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class CreatePostApi {
    private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
    /** The request fields a post keeps, under the JSON names of app.model.Timeline. */
    private static final String[] POST_FIELDS = {"title", "comments", "publishto", "category", "imageurl", "emailid",
            "userId", "name", "tags", "pollQuestion", "pollQuestOne", "pollQuestTwo", "touchId", "touchUserId",
            "price", "quantity", "xlm"};

    private final StubServer backend;
    private final SecureRandom random = new SecureRandom();
    /** Each user's NFT payment address: registration key -> {public key, secret key}. */
    public final Map<String, String[]> addresses = new ConcurrentHashMap<>();
    /** Public keys whose 10 XLM payment has arrived and not yet been spent on an NFT. */
    public final Set<String> paid = ConcurrentHashMap.newKeySet();
    /** The picture hashes (SHA-256 hex) each user has posted: registration key -> hashes. */
    public final Map<String, Set<String>> postedHashes = new ConcurrentHashMap<>();
    /** PAYBOs a post earns its author. */
    public volatile double reward = 10;

    public CreatePostApi(StubServer backend) {
        this.backend = backend;
        backend.route("POST", "/nft/address", request -> address(String.valueOf(request.json().get("registrationkey"))));
        backend.route("POST", "/nft/verify/payment", request -> verify(String.valueOf(request.json().get("publicKey"))));
        backend.route("POST", "/user/([^/]+)/can-post", request -> canPost(request.path.get(0), request.json().get("hash")));
        backend.route("POST", "/timeline", request -> post(request.json()));
    }

    static CreatePostApi register(StubServer backend) {
        return new CreatePostApi(backend);
    }

    /** Marks the user's NFT address as paid, as the 10 XLM transfer would (tests only). */
    public void markPaid(String key) {
        paid.add(addresses.get(key)[0]);
    }

    /** The user's payment address, made on the first ask and the same afterwards. */
    private Object[] address(String key) {
        if (backend.userByKey(key) == null) {
            return StubServer.error(404, "User not found");
        }
        String[] pair = addresses.computeIfAbsent(key, k -> new String[]{stellarKey('G'), stellarKey('S')});
        Map<String, String> answer = new HashMap<>();
        answer.put("key", pair[0]);
        answer.put("secret", pair[1]);
        return new Object[]{200, answer};
    }

    private Object[] verify(String publicKey) {
        if (addresses.values().stream().noneMatch(pair -> pair[0].equals(publicKey))) {
            return StubServer.error(404, "Unknown address");
        }
        return paid.contains(publicKey) ? new Object[]{200, new HashMap<>()} : StubServer.error(402, "Payment not received");
    }

    /** SUCCESS for a picture new to this user, DUPLICATE for one the user has posted before. */
    private Object[] canPost(String key, Object hash) {
        Map<String, String> answer = new HashMap<>();
        if (backend.userByKey(key) == null) {
            answer.put("status", "INVALID");
        } else if (!(hash instanceof String) || !((String) hash).matches("[0-9a-f]{64}")) {
            answer.put("status", "ERROR");
        } else {
            answer.put("status", postedHashes.getOrDefault(key, Set.of()).contains(hash) ? "DUPLICATE" : "SUCCESS");
        }
        return new Object[]{200, answer};
    }

    /** Stores a photo post, NFT or touch, records its picture's hash and credits the reward. */
    private synchronized Object[] post(Map<String, Object> body) {
        String key = String.valueOf(body.get("userId"));
        if (backend.userByKey(key) == null) {
            return StubServer.error(404, "User not found");
        }
        if (String.valueOf(body.get("title")).trim().length() < 5 || String.valueOf(body.get("comments")).trim().length() < 5
                || !(body.get("imageurl") instanceof String)) {
            return StubServer.error(400, "title, comments and imageurl are required");
        }
        boolean nft = "NFT".equals(body.get("category"));
        String[] address = addresses.get(key);
        if (nft && (address == null || !paid.remove(address[0]))) {
            return StubServer.error(402, "Payment not done. Please transfer 10 XLM and try again.");
        }
        Map<String, Object> post = new LinkedHashMap<>();
        post.put("_id", UUID.randomUUID().toString().replace("-", "").substring(0, 24));
        for (String field : POST_FIELDS) {
            if (body.get(field) != null) {
                post.put(field, body.get(field));
            }
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        post.put("createdOn", format.format(new Date()));
        if (nft) {
            post.put("nftId", address[0]);
        }
        backend.posts.add(post);
        if (body.get("hash") instanceof String) {
            postedHashes.computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet()).add((String) body.get("hash"));
        }
        backend.credit(key, reward);
        Map<String, Object> answer = new HashMap<>();
        answer.put("status", "SUCCESS");
        answer.put("post", post);
        answer.put("reward", reward);
        return new Object[]{200, answer};
    }

    /** A Stellar-like key: the letter, then 55 base32 characters. */
    private String stellarKey(char first) {
        StringBuilder key = new StringBuilder().append(first);
        for (int i = 0; i < 55; i++) {
            key.append(BASE32.charAt(random.nextInt(BASE32.length())));
        }
        return key.toString();
    }
}
