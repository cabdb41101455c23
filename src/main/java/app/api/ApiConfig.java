/*
 * Creates one ApiService from a fixed base URL when the class is first initialized, and exposes it
 * as the shared retrofit field.
 */
package app.api;

import app.network.ApiClientFactory;
import app.network.api.ApiService;
import kotlin.jvm.internal.Intrinsics;

public final class ApiConfig {
    public static final ApiService retrofit;
    public static final ApiConfig instance = null;

    static  {
        ApiService service = ApiClientFactory.create("https://api.backend.example:8081/");
        // A null from the factory throws here, so class initialization fails and no caller can
        // read a null service.
        Intrinsics.checkNotNullExpressionValue(service, "getInstance(Config.API_BASE_URL)");
        retrofit = service;
    }
}
