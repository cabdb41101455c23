package app.network;

import app.network.api.ApiService;
import converter.gson.GsonConverterFactory;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds the backend's ApiService for a base URL. The system property "paybook.api.url", when set,
 * replaces the scheme, host and port of every base URL and keeps its path.
 */
public final class ApiClientFactory {
    public static final String API_URL_PROPERTY = "paybook.api.url";

    /**
     * One OkHttpClient serves every service built here, so they all share its connection pool and
     * dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();

    private ApiClientFactory() {
    }

    public static ApiService create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(resolve(baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * HttpUrl.get throws IllegalArgumentException when baseUrl or the property value is not a
     * well-formed http or https URL. Path, query and fragment always come from baseUrl.
     */
    public static HttpUrl resolve(String baseUrl) {
        HttpUrl url = HttpUrl.get(baseUrl);
        String override = System.getProperty(API_URL_PROPERTY);
        // An empty property counts as unset, and the base URL is used unchanged.
        if (override == null || override.isEmpty()) {
            return url;
        }
        HttpUrl target = HttpUrl.get(override);
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }
}
