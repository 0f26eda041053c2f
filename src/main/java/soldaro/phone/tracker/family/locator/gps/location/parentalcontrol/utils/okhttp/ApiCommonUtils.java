/*
 * Builds the signing fields for a request from its parameters. Each value is turned into a string
 * in a key-sorted map, the map is serialized to JSON, and the JSON plus a secret is hashed with
 * SHA-256. When the caller's secret is null or empty, a key read through VerifyUtil takes the
 * secret's place. The returned map holds only "sign", "random" and "randomEncry", not the original
 * parameters. buildHeaders forwards to signParams unchanged.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.MyApplication;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.Sha256;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.verify.VerifyUtil;

public class ApiCommonUtils {
    public static TreeMap signParams(String secret, HashMap TreeMap) {
        String sign;
        Gson gson = new Gson();
        // Sorting the keys makes the JSON, and so the hash, independent of HashMap order. Each
        // value becomes a string through v + "", so 5 becomes "5" and null becomes "null". A key
        // that is not a String fails the cast.
        TreeMap<String, String> parasTreeMap = new TreeMap();
        for (Map.Entry entry : (Set<Map.Entry>) TreeMap.entrySet()) {
            Object k = entry.getKey();
            Object v = entry.getValue();
            parasTreeMap.put((String) k, v + "");
        }
        // 转成json
        String json = gson.toJson(parasTreeMap);
        if (TextUtils.isEmpty(secret)) {
            sign = new StringBuilder().append(gson.toJson(parasTreeMap)).append(VerifyUtil.readVerifyKey(MyApplication.application)).toString();
        } else {
            sign = json + secret;
        }
        TreeMap reTreemap = new TreeMap();
        String sHA256 = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(sign.getBytes("UTF-8"));
            sHA256 = Sha256.toHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
        }
        // A UUID string has 36 characters, four of them hyphens, so the token left is 32 hex
        // characters.
        String random = UUID.randomUUID().toString().replace("-", "").replace("-", "");
        reTreemap.put("sign", sHA256);
        reTreemap.put("random", random);
        reTreemap.put("randomEncry", VerifyUtil.computeSign(MyApplication.application, random));
        return reTreemap;
    }

    /**
     * Same headers as signParams, under the name AppUsageManager calls.
     */
    public static TreeMap buildHeaders(String secret, HashMap params) {
        return signParams(secret, params);
    }
}
