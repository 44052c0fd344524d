/*
 * Fetches ad configuration by POSTing the saved city to a config endpoint, keeps it in memory and
 * in KeyValueStore under key_ad_config, and indexes its entries by position string. fetchAdConfig
 * returns at once and finishes on an OkHttp callback thread. There, success replaces adConfig,
 * rebuilds the map and stores the payload, while any failure clears both memory and cache.
 * getAdByPosition rebuilds an empty map from the cached payload first, so a lookup can succeed
 * before a fetch ends if an earlier fetch stored data.
 */
package app.ad.config;

import android.text.TextUtils;

import app.storage.KeyValueStore;

import com.google.gson.Gson;
import com.template.commonlibrary.http.ApiRequest;
import com.template.commonlibrary.utils.ShareFileUtils;
import com.template.app.AdStarter;
import com.template.jzzp.ad.ADDataBean;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigManager {
    private static AdConfigManager instance;
    private ADDataBean.Ad adConfig;
    /**
     * Keys are splash, table and each template entry's position; templates go in last, so a
     * template whose position is splash or table replaces that entry.
     */
    private HashMap<String, ADDataBean.SplashAndTableAd> adsByPosition;

    public AdConfigManager() {
        adsByPosition = new HashMap<>();
    }

    public static AdConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    instance = new AdConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 清空缓存
     */
    private void clearAdConfig() {
        // Clearing also blanks the stored payload, so loadCachedConfig finds an empty string and
        // rebuilds nothing until a later fetch succeeds.
        AdStarter.start("ad 配置，需要清空");
        this.adConfig = null;
        adsByPosition.clear();
        KeyValueStore.INSTANCE.putString("key_ad_config", "");
    }

    /**
     * 根据广告配置对象重新构建快速访问map
     */
    private void rebuildAdMap() {
        if (adConfig == null) {
            return;
        }

        if (adsByPosition == null) {
            adsByPosition = new HashMap<>();
        } else {
            adsByPosition.clear();
        }

        // 将固定position的广告加入map
        if (adConfig.getSplash() != null) {
            adsByPosition.put("splash", adConfig.getSplash());
        }

        if (adConfig.getTable() != null) {
            adsByPosition.put("table", adConfig.getTable());
        }

        // 将动态position的template列表中的广告加入map
        if (adConfig.getTemplate() != null && !adConfig.getTemplate().isEmpty()) {
            // Positions are not checked for duplicates: a later template with the same position
            // overwrites an earlier one.
            for (ADDataBean.SplashAndTableAd templateAd : adConfig.getTemplate()) {
                AdStarter.start("template 位置数据 :  " + templateAd.getPosition());
                adsByPosition.put(templateAd.getPosition(), templateAd);
            }
        }
    }

    /**
     * 加载本地广告配置
     */
    private void loadCachedConfig() {
        if (adConfig == null) {
            String str = KeyValueStore.INSTANCE.getString("key_ad_config", "");
            AdStarter.start("ad cache：" + str);
            if (TextUtils.isEmpty(str)) {
                return;
            }

            // Malformed cached JSON makes Gson throw here, and the exception reaches the caller of
            // getAdByPosition.
            adConfig = new Gson().fromJson(str, ADDataBean.Ad.class);
        }

        rebuildAdMap();
    }

    /**
     * 拉去广告配置
     */
    public void fetchAdConfig() {
        OkHttpClient client = ApiRequest.INSTANCE.getOkHttpClient();

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("province", "");
            jsonObject.put("city", ShareFileUtils.INSTANCE.getSavedCity());
        } catch (JSONException e) {
            // The checked JSONException leaves through rethrow without a throws clause on this
            // method.
            throw rethrow(e);
        }

        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());

        Request request = new Request.Builder()
                .url(ApiRequest.INSTANCE.serverUrl("http://config.example/advert/getAppAdvert"))
                .post(body)
                .header("Content-Type", "application/json")
                .build();

        // enqueue returns immediately; both callbacks run on OkHttp's threads and write the fields
        // that getAdByPosition reads.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                AdStarter.start("ad 配置请求失败：" + e.getMessage());

                clearAdConfig();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response == null) {
                        clearAdConfig();
                        return;
                    }

                    ResponseBody responseBody = response.body();
                    if (responseBody == null) {
                        clearAdConfig();
                        return;
                    }

                    String responseStr = responseBody.string();
                    AdStarter.start("ad 配置请求成功：" + responseStr);
                    JSONObject json = new JSONObject(responseStr);
                    int code = json.optInt("code");
                    // Only a body with code 2000 counts as success; a missing code reads as 0
                    // through optInt and clears the config, as does code 500.
                    if (code == 2000) {
                        Gson gson = new Gson();
                        // The data object carries the ad config as a JSON string in its jsonData
                        // field, so it is parsed twice; a missing data object throws
                        // NullPointerException, which the catch below turns into a clear.
                        ADDataBean adDataBean = gson.fromJson(json.optJSONObject("data").toString(), ADDataBean.class);
                        adConfig = gson.fromJson(adDataBean.getJsonData(), ADDataBean.Ad.class);
                        rebuildAdMap();


                        // The inner jsonData string is stored, the same form that loadCachedConfig
                        // later parses into ADDataBean.Ad.
                        KeyValueStore.INSTANCE.putString("key_ad_config", adDataBean.getJsonData());

                    } else {
                        clearAdConfig();
                    }
                } catch (Exception e) {
                    clearAdConfig();
                }
            }
        });

    }


    /**
     * 通过广告位置获取对应的广告数据
     *
     * @param position 广告位置标识 ("splash", "table" 或 template中的位置)
     * @return 对应位置的广告数据，如果不存在则返回null
     */
    public ADDataBean.SplashAndTableAd getAdByPosition(String position) {
        if (position == null) {
            return null;
        }

        // A non-empty map is used as is: an unknown position then returns null without rereading
        // the cache.
        if(adsByPosition == null || adsByPosition.isEmpty()){
            loadCachedConfig();
        }

        return adsByPosition != null
                ? adsByPosition.get(position)
                : null;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked at runtime, and T is inferred as RuntimeException
        // at the call site, so the original checked exception is thrown unchanged.
        throw (T) thrown;
    }
}
