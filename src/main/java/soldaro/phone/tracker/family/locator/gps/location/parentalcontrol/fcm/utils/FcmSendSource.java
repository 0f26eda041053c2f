package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.HashMap;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmMessageBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.ApiConfig;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.OkHttpClient;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.builder.PostJsonBuilder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.request.PostJsonRequest;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Performs the send POST, authorised with the server token stored under "save_server_token". It
 * emits the HTTP status code as text, once per call.
 */
class FcmSendSource implements ObservableOnSubscribe<String> {
    private final FcmMessageBean bean;
    private final Context context;

    FcmSendSource(Context context, FcmMessageBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        new FcmRequestUtils();
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("Charset", "UTF-8");
        // With no stored token, the Authorization header carries an empty bearer value.
        String token = PrefStore.getStringPreference(context, "save_server_token", "");
        String access_token = "Bearer " + token;
        headers.put("Authorization", access_token);

        // Creates the shared Gson on first use, and later sends reuse it.
        if (OkHttpClient.gson == null) {
            OkHttpClient.gson = new GsonBuilder().create();
        }
        String json = OkHttpClient.gson.toJson(bean);
        String data_gsonData = json;
        // Content-Length counts bytes in the default charset, which is UTF-8 on Android, not
        // characters. A body containing "é" is one byte longer than its character count.
        headers.put("Content-Length", String.valueOf(data_gsonData.getBytes().length));
        headers.put("Content-Type", "application/json; charset=UTF-8");
        headers.put("Accept", "application/json");

        new PostJsonBuilder().headers = headers;
        PostJsonRequest request = new PostJsonRequest(ApiConfig.fcmBaseUrl() + "/v1/projects/your-project-id/messages:send", headers, json);
        OkHttpClient client = new OkHttpClient(request.build(request.createBody()));
        // The status code is emitted as text; "901" stands for a network failure
        OkHttpClient.httpClient.newCall(client.request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                e.printStackTrace();
                emitter.onNext("901");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    response.toString();
                    // Every HTTP code is passed on as text. A 2xx other than 200 falls into
                    // FcmSendManager's default failure branch.
                    emitter.onNext("" + response.code());
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    response.close();
                }
            }
        });
    }
}
