/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method becomes one request whose
 * method, path, query string and body come from its annotations, and it returns a Call that sends
 * nothing until the caller executes or enqueues it. Methods share no state and can be called in
 * any order. Paths that start with a slash resolve from the base URL's host root, while the others
 * are appended to the base URL's path. A Call<Void> reports only the status and discards any reply
 * body, and JSON bodies are written by the converter the Retrofit instance is built with.
 */
package app.network.api;

import app.model.ApiResponse;
import app.model.ApproveRequest;
import app.model.BlockUserRequest;
import app.model.BoostResponse;
import app.model.CommentRequest;
import app.model.ConnectRequest;
import app.model.ContentBox;
import app.model.Connection;
import app.model.CurrencyResponse;
import app.model.ExchangeResponse;
import app.model.FlagCounts;
import app.model.Friend;
import app.model.HashRequest;
import app.model.LoginRequest;
import app.model.LoginRequest2;
import app.model.MemberCount;
import app.model.NftAddressResponse;
import app.model.PaginatedResponse;
import app.model.PeekRequest;
import app.model.PhoneNumberParts;
import app.model.PollTimelineRequest;
import app.model.PostNFTRequest;
import app.model.PostTimelineRequest;
import app.model.PostTimelineResponse;
import app.model.PostTouchRequest;
import app.model.PriceRequest;
import app.model.ProfileResponse;
import app.model.PurchaseRequest;
import app.model.PushRegistration;
import app.model.ReactResponse;
import app.model.RelationRequest;
import app.model.ReportProfileRequest;
import app.model.ReportTimelineRequest;
import app.model.RespondToConnectRequest;
import app.model.RewardCard;
import app.model.StatusBody;
import app.model.StatusResponse;
import app.model.ThreeSelfieResponse;
import app.model.Timeline;
import app.model.TimelineReactionRequest;
import app.model.Transaction;
import app.model.UpdateUserRequest;
import app.model.UserDetail;
import app.model.UserPostRequest;
import app.model.UserProfile;
import app.model.RegistrationData;
import app.model.UserWallet;
import app.model.Word;
import app.model.WithdrawResponse;
import app.model.WithdrawalRequest;

import com.sylelix.paybook.paybookclub.models.BoostRequest;
import com.sylelix.paybook.paybookclub.models.Comment;
import com.sylelix.paybook.paybookclub.models.ContentBoxRequest;
import com.sylelix.paybook.paybookclub.models.NFTAddressRequest;
import com.sylelix.paybook.paybookclub.models.NFTVerifyPaymentRequest;
import com.sylelix.paybook.paybookclub.models.ServerResponsePostPassword;
import com.sylelix.paybook.paybookclub.models.UpdatePasswordRequest;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

public interface ApiService {

    /**
     * The header fixes the content type as JSON; {timelineId} is filled from postId, which
     * Retrofit URL-encodes because encoded is not set.
     */
    @Headers("Content-Type: application/json")
    @POST("/timeline/{timelineId}/comments")
    Call<Void> addTimelineComment(@Path("timelineId") String postId, @Body CommentRequest body);

    /**
     * Shares its name with the per-user report below, and the argument list picks the overload;
     * this one posts only the body to the relative report path.
     */
    @Headers("Content-Type: application/json")
    @POST("report")
    Call<StatusResponse> report(@Body ReportTimelineRequest body);

    /**
     * The path "." resolves against the base URL to that URL's own directory, so the list is
     * fetched without adding a path segment.
     */
    @GET(".")
    Call<List<Transaction>> getList();

    @Headers("Content-Type: application/json")
    @POST("potential-user")
    Call<StatusResponse> postPotentialUser(@Body PushRegistration pushRegistration);

    /**
     * No Content-Type header is set here, so the body's content type is whatever the converter
     * supplies.
     */
    @POST("actions/timeline/{id}/approve")
    Call<Void> approveTimeline(@Path("id") String id, @Body ApproveRequest approveRequest);

    @Headers("Content-Type: application/json")
    @POST("withdraw")
    Call<WithdrawResponse> withdraw(@Body LoginRequest withdrawRequest);

    /**
     * Sent as multipart/form-data. The image part must carry its own name and filename, while type
     * is added as a form field named type; the reply is read as a string-to-string map.
     */
    @Multipart
    @POST("PBCUpload.php")
    Call<Map<String, String>> postImage(@Part MultipartBody.Part image, @Part("type") RequestBody type);

    @Headers("Content-Type: application/json")
    @PATCH("/timeline/{timelineId}/sell")
    Call<Void> sellTimeline(@Path("timelineId") String timelineId, @Body PriceRequest priceRequest);

    /**
     * A PUT whose PhoneNumberParts body replaces the user's three selfies, answered with a string
     * map.
     */
    @PUT("threeSelfies")
    Call<Map<String, String>> setThreeSelfies(@Body PhoneNumberParts threeSelfies);

    /**
     * A DELETE with a Content-Type header but no body; success is visible only through the status
     * because the reply is Void.
     */
    @DELETE("connections/{connectionId}")
    @Headers("Content-Type: application/json")
    Call<Void> removeConnection(@Path("connectionId") String connectionId);

    @POST("actions/block/user/{userId}")
    Call<Void> blockUser(@Path("userId") String userId, @Body BlockUserRequest blockUserRequest);

    @Headers("Content-Type: application/json")
    @POST("paybocount")
    Call<CurrencyResponse> getPaybook(@Body MemberCount memberCount);

    @DELETE("user/{userId}")
    @Headers("Content-Type: application/json")
    Call<Void> deleteUser(@Path("userId") String userId);

    /**
     * Uses the host-root comments path; userId goes in the query string and is left out when null.
     */
    @GET("/timeline/{timelineId}/comments")
    Call<List<Comment>> getComments(@Path("timelineId") String timelineId, @Query("userId") String userId);

    /**
     * All six values shape one page of listings. Retrofit omits any null String query, while page
     * and size are always sent as numbers: type "all", page 2, size 20 and null search and
     * category give ?type=all&page=2&size=20.
     */
    @GET("v3/timeline/{email}")
    Call<PaginatedResponse<Timeline>> getListings(@Path("email") String email, @Query("type") String type, @Query("page") int page, @Query("size") int size, @Query("search") String search, @Query("category") String category);

    @Headers("Content-Type: application/json")
    @POST("user/{id}/push-token")
    Call<StatusResponse> updatePushToken(@Path("id") String id, @Body PushRegistration pushRegistration);

    /**
     * The UserWallet is parsed from the balance-sheet reply of the host-root path.
     */
    @GET("/user/{userId}/balance-sheet")
    Call<UserWallet> getBalance(@Path("userId") String userId);

    /**
     * search narrows the word list, and the parameter is omitted when it is null.
     */
    @GET("/words")
    Call<List<Word>> getCensorWords(@Query("search") String search);

    @Headers("Content-Type: application/json")
    @POST("/relation/{id}")
    Call<StatusResponse> setRelation(@Path("id") String id, @Body RelationRequest relationRequest);

    @Headers("Content-Type: application/json")
    @POST("/actions/users/{id}/peek")
    Call<StatusResponse> peekImage(@Path("id") String id, @Body PeekRequest peekRequest);

    @Headers("Content-Type: application/json")
    @POST("publish")
    Call<StatusResponse> publish(@Body UserPostRequest userPostRequest);

    @Headers("Content-Type: application/json")
    @POST("timeline")
    Call<PostTimelineResponse> postTimeline(@Body PostTimelineRequest postTimelineRequest);

    @GET("stats")
    Call<Map<String, String>> getStats();

    /**
     * The timeline id comes from str; the reply body is not read.
     */
    @Headers("Content-Type: application/json")
    @POST("/timeline/{timelineId}/buy")
    Call<Void> purchaseTimeline(@Path("timelineId") String str, @Body PurchaseRequest body);

    @Headers("Content-Type: application/json")
    @POST("user")
    Call<Map<String, String>> postUser(@Body RegistrationData user);

    @Headers("Content-Type: application/json")
    @PUT("connections/{connectionId}")
    Call<Void> acceptRequest(@Path("connectionId") String connectionId, @Body RespondToConnectRequest respondToConnectRequest);

    @Headers("Content-Type: application/json")
    @POST("user/{userId}/contentBox")
    Call<ContentBox> postContent(@Path("userId") String userId, @Body ContentBoxRequest contentBoxRequest);

    /**
     * Only the status of the reply is used, so its body is not read.
     */
    @GET("daily-reward/{registrationKey}")
    Call<Void> getDailyReward(@Path("registrationKey") String registrationKey);

    /**
     * viewer goes in the query string, so the same profile path serves each viewer.
     */
    @GET("user/{userId}/profile")
    Call<ProfileResponse> getProfile(@Path("userId") String userId, @Query("viewer") String viewer);

    @GET("countTimeLineConcerns/{email}")
    Call<FlagCounts> getTotal(@Path("email") String email);

    @Headers("Content-Type: application/json")
    @POST("login")
    Call<ApiResponse<UserProfile>> login(@Body LoginRequest2 body);

    @Headers("Content-Type: application/json")
    @POST("/user/{userId}/scratch-card")
    Call<RewardCard> getVoucher(@Path("userId") String userId);

    @GET("user/{userId}/contentBox")
    Call<ContentBox> getContent(@Path("userId") String userId);

    @GET("user/{userId}/threeSelfies")
    Call<ThreeSelfieResponse> getImages(@Path("userId") String userId);

    @Headers("Content-Type: application/json")
    @POST("actions/report/user/{userId}")
    Call<StatusResponse> report(@Path("userId") String userId, @Body ReportProfileRequest reportProfileRequest);

    @DELETE("timeline/{id}")
    Call<StatusResponse> deleteTimeline(@Path("id") String id);

    @Headers("Content-Type: application/json")
    @POST("/nft/address")
    Call<NftAddressResponse> postNFT(@Body NFTAddressRequest request);

    @Headers("Content-Type: application/json")
    @POST("react")
    Call<ReactResponse> reactions(@Body TimelineReactionRequest timelineReactionRequest);

    /**
     * Any of userId, number or email left null is omitted from the query, so a lookup can use
     * whichever of them the caller holds.
     */
    @GET("user")
    Call<UserDetail> getUser(@Query("userId") String userId, @Query("number") String number, @Query("email") String email);

    @Headers("Content-Type: application/json")
    @POST("sendamount")
    Call<ExchangeResponse> sendAmount(@Body WithdrawalRequest withdrawalRequest);

    /**
     * page is a long here, while the other paged calls take an int; Retrofit writes either one as
     * a decimal number.
     */
    @GET("user/{userId}/connections")
    Call<List<Connection>> getConnections(@Path("userId") String userId, @Query("type") String type, @Query("search") String search, @Query("page") long page);

    @Headers("Content-Type: application/json")
    @POST("connections")
    Call<Void> connect(@Body ConnectRequest connectRequest);

    @Headers("Content-Type: application/json")
    @PUT("updatePassword1")
    Call<ServerResponsePostPassword> postPassword(@Body UpdatePasswordRequest updatePasswordRequest);

    @Headers("Content-Type: application/json")
    @POST("/nft/verify/payment")
    Call<Void> verifyPayment(@Body NFTVerifyPaymentRequest content);

    @Headers("Content-Type: application/json")
    @POST("actions/users/{id}/approve")
    Call<StatusResponse> paybookApprove(@Path("id") String id, @Body ApproveRequest request);

    @GET("cryptoUrls")
    Call<Map<String, String>> getCryptoUrls();

    @Headers("Content-Type: application/json")
    @PUT("user/{userId}")
    Call<UserDetail> updateUser(@Path("userId") String userId, @Body UpdateUserRequest updateUserRequest);

    /**
     * Like getVoucher, this is a POST without a body; only the status shows whether the redemption
     * worked.
     */
    @Headers("Content-Type: application/json")
    @POST("/scratch-card/{cardId}/redeem")
    Call<Void> redeemScratchCard(@Path("cardId") String cardId);

    /**
     * Both path segments are URL-encoded and required, and a null path value makes Retrofit throw
     * when the request is built.
     */
    @GET("/relation/{emailId}/{relation}")
    Call<List<Friend>> getRelations(@Path("emailId") String emailId, @Path("relation") String relation, @Query("searchBy") String searchBy, @Query("page") int page, @Query("size") int size);

    /**
     * One of three postTimeline overloads that all post to the timeline path; the compile-time
     * type of the body picks the overload and so the JSON sent.
     */
    @Headers("Content-Type: application/json")
    @POST("timeline")
    Call<PostTimelineResponse> postTimeline(@Body PostNFTRequest postNFTRequest);

    @GET("user/{userId}/timeline")
    Call<PaginatedResponse<Timeline>> getTimeline(@Path("userId") String userId, @Query("viewer") String viewer, @Query("page") int page, @Query("size") int size);

    /**
     * version is sent as an int query value, and the reply is read as a string map.
     */
    @GET("apiforweb/forceUpdate.php")
    Call<Map<String, String>> getForceUpdate(@Query("version") int version);

    /**
     * The boost request goes to the v2 path under the host root.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/timeline/{timelineId}/boost")
    Call<BoostResponse> boostTimeline(@Path("timelineId") String timelineId, @Body BoostRequest boostRequest);

    @Headers("Content-Type: application/json")
    @POST("timeline")
    Call<PostTimelineResponse> postTimeline(@Body PostTouchRequest touchRequest);

    @Headers("Content-Type: application/json")
    @POST("storePollSurvey")
    Call<StatusBody> storePollSurvey(@Body PollTimelineRequest pollTimelineRequest);

    /**
     * The id goes in the path and a HashRequest in the body, and the answer comes back as a
     * StatusResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("user/{id}/can-post")
    Call<StatusResponse> canPost(@Path("id") String id, @Body HashRequest request);

}
