package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.MyApplication;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.InvitationCodeBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.RegisterBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.request.ChildInfoBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response.AccessTokenBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response.ChildCodeBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response.ChildLinkBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response.CommonResponse;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response.CreateFenceBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response.JoinFamilyBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceNotificationEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.LocationEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.ApiCommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.ApiConfig;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.builder.PostBuilder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.builder.PostMultipartBuilder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.OkHttpResponseCallback;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.SimpleResponseCallback;

/**
 * The backend's operations. Each request is signed with the stored salt (ApiCommonUtils) and
 * carries the signed-in user's id in the userId header. Calls without a Context use the
 * application's.
 */
public class ApiManager {

    /**
     * userType sent at registration: this app registers parents.
     */
    public static final int USER_TYPE_PARENT = 1;

    /**
     * Passes each hook on to the caller's callback. The type argument of the anonymous subclass
     * tells OkHttpClient how to parse "data", so callers may pass untyped callbacks. A null callback
     * drops the result.
     */
    static abstract class Relay<T> implements OkHttpResponseCallback<T> {
        /**
         * Read by the anonymous subclasses made at each call; it may be null.
         */
        final SimpleResponseCallback callback;

        Relay(SimpleResponseCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onStart() {
            // Only a full OkHttpResponseCallback hears start and finish; a plain
            // SimpleResponseCallback gets only success and error. instanceof is false for null, so
            // a null callback is skipped.
            if (callback instanceof OkHttpResponseCallback) {
                ((OkHttpResponseCallback) callback).onStart();
            }
        }

        @Override
        public void onFinish() {
            if (callback instanceof OkHttpResponseCallback) {
                ((OkHttpResponseCallback) callback).onFinish();
            }
        }

        @Override
        public void onSuccess(T t) {
            if (callback != null) {
                callback.onSuccess(t);
            }
        }

        @Override
        public void onError(int code, String message) {
            if (callback != null) {
                callback.onError(code, message);
            }
        }
    }

    static String url(String path) {
        // For example, "user/register" becomes the base URL followed by
        // "/api/bilateralfl/user/register".
        return ApiConfig.backendBaseUrl() + "/api/bilateralfl/" + path;
    }

    static TreeMap headers(Context context, HashMap params) {
        // The signature is computed from params as they are at this call, with the stored salt.
        TreeMap headers = ApiCommonUtils.signParams(PrefUtils.getSalt(context), params);
        // userId is added after signing, so it is not one of the signed values.
        headers.put("userId", PrefUtils.getUserId(context));
        return headers;
    }

    /**
     * Posts params as JSON to the backend path.
     */
    static void post(Context context, String path, HashMap<String, Object> params, OkHttpResponseCallback callback) {
        PostBuilder builder = new PostBuilder();
        builder.headers = headers(context, params);
        builder.params = params;
        builder.url = url(path);
        // The request is enqueued and this returns at once; the result arrives only through
        // callback.
        builder.build().enqueue(callback);
    }

    static HashMap<String, Object> params(Object... pairs) {
        HashMap<String, Object> params = new HashMap<>();
        // Arguments alternate key then value. An odd count throws ArrayIndexOutOfBoundsException,
        // a key that is not a String throws ClassCastException, and a repeated key keeps its last
        // value. No arguments give an empty map, which is still signed.
        for (int i = 0; i < pairs.length; i += 2) {
            params.put((String) pairs[i], pairs[i + 1]);
        }
        return params;
    }

    public static void registerUser(String fcmToken, String deviceName, OkHttpResponseCallback callback) {
        // userType is always USER_TYPE_PARENT here. The application context is used because no
        // caller context is taken.
        post(MyApplication.application, "user/register",
                params("fcmToken", fcmToken, "deviceName", deviceName, "userType", USER_TYPE_PARENT),
                new Relay<RegisterBean>(callback) {});
    }

    /**
     * The parent's invitation code, which a child's phone enters to pair.
     */
    public static void fetchShareCode(Context context, OkHttpResponseCallback callback) {
        post(context, "relation/getShareCode", params(), new Relay<InvitationCodeBean>(callback) {});
    }

    public static void loadChildrenList(Context context, OkHttpResponseCallback callback) {
        // The Relay's type argument is the parse target, here a list of ChildEntity.
        post(context, "relation/getChildList", params(), new Relay<List<ChildEntity>>(callback) {});
    }

    /**
     * Joins the family of the child whose share code this is.
     */
    public static void joinFamily(Context context, String code, SimpleResponseCallback callback) {
        post(context, "relation/joinFamily", params("shareCode", code), new Relay<JoinFamilyBean>(callback) {});
    }

    /**
     * The child's share code, which invites another parent.
     */
    public static void fetchParentShareCode(Context context, String childId, SimpleResponseCallback callback) {
        post(context, "relation/getChildShareCode", params("childId", childId), new Relay<ChildCodeBean>(callback) {});
    }

    /**
     * A link to the child's location, valid for duration milliseconds.
     */
    public static void getChildLink(Context context, ChildEntity child, Long duration, SimpleResponseCallback<ChildLinkBean> callback) {
        // A null child, or a child without an id, sends "" rather than null; a null duration is
        // sent as a null value.
        String childId = child == null || child.getChildId() == null ? "" : child.getChildId();
        post(context, "location/getChildLink", params("childId", childId, "duration", duration), new Relay<ChildLinkBean>(callback) {});
    }

    /**
     * Sends the fields set in the bean; type says which one changes.
     */
    public static void updateChildInfo(Context context, ChildInfoBean bean, SimpleResponseCallback callback) {
        HashMap<String, Object> params = params();
        // Fields are key and value in turn. Null values are left out, so only the fields set in
        // the bean are sent, and the server reads type to know which one changes.
        Object[] fields = {"avatar", bean.getAvatar(), "batteryNotifySwitch", bean.getBatteryNotifySwitch(),
                "childId", bean.getChildId(), "gender", bean.getGender(), "nickName", bean.getNickName(),
                "parentId", bean.getParentId(), "phoneNumber", bean.getPhoneNumber(), "type", bean.getType()};
        for (int i = 0; i < fields.length; i += 2) {
            if (fields[i + 1] != null) {
                params.put((String) fields[i], fields[i + 1]);
            }
        }
        post(context, "relation/updateChildInfo", params, new Relay<CommonResponse>(callback) {});
    }

    public static void modifyChildInfo(Context context, ChildInfoBean bean, SimpleResponseCallback callback) {
        // Same request as updateChildInfo.
        updateChildInfo(context, bean, callback);
    }

    /**
     * Uploads the image file; the answer's filePath is its address on the server.
     */
    public static void uploadAvatar(String localPath, SimpleResponseCallback<CommonResponse> callback) {
        Context context = MyApplication.application;
        HashMap<String, Object> params = params();
        // The params are empty, so the signature covers an empty map and only the file carries
        // data.
        PostMultipartBuilder builder = new PostMultipartBuilder(localPath);
        builder.headers = headers(context, params);
        builder.params = params;
        builder.url = url("file/uploadAvatar");
        builder.build().enqueue(new Relay<CommonResponse>(callback) {});
    }

    public static void updateVipStatus(Context context, boolean vip) {
        // The null callback drops the result, so no caller learns whether the server took the new
        // status.
        post(context, "user/updateVipStatus", params("vip", vip), new Relay<CommonResponse>(null) {});
    }

    /**
     * The child's positions on day (yyyyMMdd).
     */
    public static void getLocationHistory(String childId, String day, OkHttpResponseCallback callback) {
        post(MyApplication.application, "location/getLocationHistory", params("childId", childId, "day", day),
                new Relay<List<LocationEntity>>(callback) {});
    }

    public static void getFenceList(String childId, OkHttpResponseCallback callback) {
        post(MyApplication.application, "fence/getFenceList", params("childId", childId), new Relay<List<FenceEntity>>(callback) {});
    }

    /**
     * Creates the fence for its child; the answer carries the new fence's fenceId.
     */
    public static void createFence(FenceEntity fence, SimpleResponseCallback<CreateFenceBean> callback) {
        // A new fence is keyed by childId; the fence's iconType and status go out as fenceIcon and
        // fenceStatus.
        post(MyApplication.application, "fence/create", params("childId", fence.getChildId(), "fenceName", fence.getFenceName(),
                "fenceIcon", fence.getIconType(), "fenceStatus", fence.getStatus(), "latitude", fence.getLatitude(),
                "longitude", fence.getLongitude(), "radius", fence.getRadius(), "address", fence.getAddress()),
                new Relay<CreateFenceBean>(callback) {});
    }

    /**
     * Sends the fence's fields for its fenceId.
     */
    public static void updateFence(FenceEntity fence, SimpleResponseCallback<CreateFenceBean> callback) {
        // The same fields as create, but keyed by fenceId instead of childId.
        post(MyApplication.application, "fence/update", params("fenceId", fence.getFenceId(), "fenceName", fence.getFenceName(),
                "fenceIcon", fence.getIconType(), "fenceStatus", fence.getStatus(), "latitude", fence.getLatitude(),
                "longitude", fence.getLongitude(), "radius", fence.getRadius(), "address", fence.getAddress()),
                new Relay<CreateFenceBean>(callback) {});
    }

    public static void deleteFence(Long fenceId, SimpleResponseCallback<CommonResponse> callback) {
        // fenceId is a Long here but a String in the notification calls; both go into the JSON as
        // given.
        post(MyApplication.application, "fence/delete", params("fenceId", fenceId), new Relay<CommonResponse>(callback) {});
    }

    /**
     * Notifications of the fence that this parent has not yet synced.
     */
    public static void requestFenceNotifications(String fenceId, SimpleResponseCallback callback) {
        post(MyApplication.application, "fence/getFenceNotifications", params("fenceId", fenceId),
                new Relay<List<FenceNotificationEntity>>(callback) {});
    }

    /**
     * Marks the fence's notifications with notifyId from min to max as synced.
     */
    public static void syncNotifyIdRange(long maxNotifyId, String fenceId, long minNotifyId) {
        // The order of the pairs has no effect because params is a map. The null callback drops
        // the result.
        post(MyApplication.application, "fence/syncNotifyIdRange",
                params("maxNotifyId", maxNotifyId, "fenceId", fenceId, "minNotifyId", minNotifyId),
                new Relay<CommonResponse>(null) {});
    }

    /**
     * An access token for FCM sends (FcmServerTokenUtils).
     */
    public static void getFcmAccessToken(Context context, SimpleResponseCallback callback) {
        post(context, "fcm/getAccessToken", params(), new Relay<AccessTokenBean>(callback) {});
    }
}
