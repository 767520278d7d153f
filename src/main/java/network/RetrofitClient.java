package network;

import android.content.Context;

import com.fenvaro.promotion.statistics.po.QueryEventResult;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Retrofit client of the statistics server. The server address is one setting: BASE_URL, which a
 * run points elsewhere through the system property "statistics.baseUrl" or the field baseUrl.
 */
public final class RetrofitClient {

    /** The statistics server; a run points it at its own server. */
    public static final String BASE_URL = "http://127.0.0.1:8091/";

    /** Overrides BASE_URL when set; otherwise the system property "statistics.baseUrl" does. */
    public static volatile String baseUrl;

    private static StatisticsApi instance;

    private static String instanceUrl;

    private RetrofitClient() {
    }

    public static String currentBaseUrl() {
        String url = baseUrl;
        if (url == null) {
            url = System.getProperty("statistics.baseUrl", BASE_URL);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public static synchronized StatisticsApi getInstance(Context context) {
        String url = currentBaseUrl();
        if (instance == null || !url.equals(instanceUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
            Moshi moshi = new Moshi.Builder().build();
            instance = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(new MoshiBodyConverterFactory(moshi))
                    .build()
                    .create(StatisticsApi.class);
            instanceUrl = url;
        }
        return instance;
    }

    /** The statistics server's calls: one event name with its count, or a batch of counts. */
    public interface StatisticsApi {

        @FormUrlEncoded
        @POST("statistics/event")
        Call<QueryEventResult> statisticsEvent(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("statistics/event_list")
        Call<QueryEventResult> statisticsEventList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);
    }

    /** Reads JSON reply bodies through Moshi. */
    private static final class MoshiBodyConverterFactory extends Converter.Factory {

        private final Moshi moshi;

        MoshiBodyConverterFactory(Moshi moshi) {
            this.moshi = moshi;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            final JsonAdapter<Object> adapter = moshi.adapter(type);
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody body) throws IOException {
                    try {
                        return adapter.fromJson(body.source());
                    } finally {
                        body.close();
                    }
                }
            };
        }
    }
}
