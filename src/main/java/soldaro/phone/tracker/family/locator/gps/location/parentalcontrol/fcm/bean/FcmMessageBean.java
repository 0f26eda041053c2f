/*
 * Models an FCM HTTP v1 send request as nested beans. FcmMessageBean wraps one MessageBean, which
 * holds the target (token or topic), a cross-platform notification, Android and APNs options, and
 * an FcmDataBean payload. The builder creates the tree from the top down and links each level with
 * its setter, so any level left unset stays null. Field names follow the snake_case keys of that
 * request, which matters to any serializer that writes field names as keys.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean;

import java.io.Serializable;

/**
 * Top-level wrapper, whose single message field corresponds to the outer "message" key of the
 * request.
 */
public class FcmMessageBean implements Serializable {

    private MessageBean message;

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    /**
     * Static nested so it can be created without an outer instance, as createMessageBean does.
     * Every nested bean here is likewise static and Serializable, so the whole tree serializes
     * together.
     */
    public static class MessageBean implements Serializable {

        /**
         * The recipient's registration token. FCM accepts exactly one target per message, so set
         * either this or topic.
         */
        private String token;
        private AndroidBean android;
        private ApnsBean apns;
        /**
         * Typed as FcmDataBean rather than as a map. Because every FcmDataBean field is a String,
         * it meets FCM's rule that data values are strings.
         */
        private FcmDataBean data;
        /**
         * The cross-platform notification. It stays null after createMessageBean, as does the
         * Android notification, so the message carries only data unless a caller sets one.
         */
        private NotificationBean notification;
        /**
         * Topic name, the other kind of target instead of token.
         */
        private String topic;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public AndroidBean getAndroid() {
            return android;
        }

        public void setAndroid(AndroidBean android) {
            this.android = android;
        }

        public ApnsBean getApns() {
            return apns;
        }

        public void setApns(ApnsBean apns) {
            this.apns = apns;
        }

        public FcmDataBean getData() {
            return data;
        }

        public void setData(FcmDataBean data) {
            this.data = data;
        }

        public NotificationBean getNotification() {
            return notification;
        }

        public void setNotification(NotificationBean notification) {
            this.notification = notification;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        /**
         * Android-specific delivery options. createMessageBean sets priority to "high",
         * direct_boot_ok to true and a fixed restricted package name.
         */
        public static class AndroidBean implements Serializable {

            /**
             * 优先级
             */
            private String priority;

            /**
             * When true, FCM may deliver the message while the device is still in direct boot
             * mode, before the user unlocks it.
             */
            private boolean direct_boot_ok;

            /**
             * 包名
             * 将消息的传递限制到其包名称与此参数中的字符串匹配的应用程序
             */
            private String restricted_package_name;

            /**
             * 消息过期时间
             */
            private String ttl;

            /**
             * 合并键
             */
            private String collapse_key;


            /**
             * 通知
             */
            private AndroidNotificationBean notification;


            public String getCollapse_key() {
                return collapse_key;
            }

            /**
             * Messages that share a collapse key can replace one another while the device is
             * offline, so only the latest one is delivered.
             */
            public void setCollapse_key(String collapse_key) {
                this.collapse_key = collapse_key;
            }

            public AndroidNotificationBean getNotification() {
                return notification;
            }

            public void setNotification(AndroidNotificationBean notification) {
                this.notification = notification;
            }

            public String getPriority() {
                return priority;
            }

            public void setPriority(String priority) {
                this.priority = priority;
            }

            public String getRestricted_package_name() {
                return restricted_package_name;
            }

            public void setRestricted_package_name(String restricted_package_name) {
                this.restricted_package_name = restricted_package_name;
            }

            public boolean isDirect_boot_ok() {
                return direct_boot_ok;
            }

            public void setDirect_boot_ok(boolean direct_boot_ok) {
                this.direct_boot_ok = direct_boot_ok;
            }

            public String getTtl() {
                return ttl;
            }

            /**
             * Stored as text because FCM expects a duration string in seconds, such as "3.5s".
             */
            public void setTtl(String ttl) {
                this.ttl = ttl;
            }

            /**
             * Android notification display settings. The default_* flags make the device use its
             * own default vibration, light or sound instead of explicit values.
             */
            public static class AndroidNotificationBean implements Serializable {

                private String title;
                private String body;

                /**
                 * 点击操作，单击通知时启动
                 */
                private String click_action;


                /**
                 * Your app must create a channel with this channel ID before any notification with this channel ID is received.
                 * If you don't send this channel ID in the request, or if this channel ID is not already created in your app,
                 * FCM uses the channel ID specified in your app manifest
                 */
                private String channel_id;

                /**
                 * Held as a free string, although FCM expects one of its NotificationPriority enum
                 * names here.
                 */
                private String notification_priority;

                /**
                 * When true, the device's default vibration pattern is used instead of any
                 * vibrate_timings that are set.
                 */
                private boolean default_vibrate_timings;

                /**
                 * 如果设置为true，则使用手机的默认提示灯来通知接收。
                 */
                private boolean default_light_settings;

                /**
                 * A list of 1 to 10 strings where odd entries represent off periods and even entries represent on periods.
                 */
                private String[] vibrate_timings;
                /**
                 * 如果设置为true，则使用手机的默认声音提醒用户。
                 */

                private boolean default_sound;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getBody() {
                    return body;
                }

                public void setBody(String body) {
                    this.body = body;
                }

                public String getClick_action() {
                    return click_action;
                }

                public void setClick_action(String click_action) {
                    this.click_action = click_action;
                }

                public String getChannel_id() {
                    return channel_id;
                }

                public void setChannel_id(String channel_id) {
                    this.channel_id = channel_id;
                }

                public String getNotification_priority() {
                    return notification_priority;
                }

                public void setNotification_priority(String notification_priority) {
                    this.notification_priority = notification_priority;
                }

                public boolean isDefault_vibrate_timings() {
                    return default_vibrate_timings;
                }

                public void setDefault_vibrate_timings(boolean default_vibrate_timings) {
                    this.default_vibrate_timings = default_vibrate_timings;
                }

                public boolean isDefault_light_settings() {
                    return default_light_settings;
                }

                public void setDefault_light_settings(boolean default_light_settings) {
                    this.default_light_settings = default_light_settings;
                }

                public String[] getVibrate_timings() {
                    return vibrate_timings;
                }

                /**
                 * Each entry is a duration string such as "0.5s". The array is stored by
                 * reference, so later changes the caller makes to it show up here.
                 */
                public void setVibrate_timings(String[] vibrate_timings) {
                    this.vibrate_timings = vibrate_timings;
                }

                public boolean isDefault_sound() {
                    return default_sound;
                }

                public void setDefault_sound(boolean default_sound) {
                    this.default_sound = default_sound;
                }

            }

        }

        /**
         * APNs options for Apple devices. createMessageBean does not set them, so they stay null
         * unless a caller adds them.
         */
        public static class ApnsBean implements Serializable {

            private HeadersBean headers;
            private PayloadBean payload;

            public HeadersBean getHeaders() {
                return headers;
            }

            public void setHeaders(HeadersBean headers) {
                this.headers = headers;
            }

            public PayloadBean getPayload() {
                return payload;
            }

            public void setPayload(PayloadBean payload) {
                this.payload = payload;
            }

            /**
             * Header values for APNs, of which only the push type is modelled.
             */
            public static class HeadersBean implements Serializable {

                private String apnspushtype;

                public String getApnspushtype() {
                    return apnspushtype;
                }

                public void setApnspushtype(String apnspushtype) {
                    this.apnspushtype = apnspushtype;
                }
            }

            public static class PayloadBean implements Serializable {

                private ApsBean aps;

                public ApsBean getAps() {
                    return aps;
                }

                public void setAps(ApsBean aps) {
                    this.aps = aps;
                }

                /**
                 * Fields of the aps dictionary in the APNs payload, all kept as strings.
                 */
                public static class ApsBean implements Serializable {

                    private String apnspriority;
                    private String contentavailable;
                    private String sound;

                    public String getApnspriority() {
                        return apnspriority;
                    }

                    public void setApnspriority(String apnspriority) {
                        this.apnspriority = apnspriority;
                    }

                    public String getContentavailable() {
                        return contentavailable;
                    }

                    public void setContentavailable(String contentavailable) {
                        this.contentavailable = contentavailable;
                    }

                    public String getSound() {
                        return sound;
                    }

                    public void setSound(String sound) {
                        this.sound = sound;
                    }

                }
            }
        }

        /**
         * Cross-platform title and body that FCM displays on any target platform when they are
         * set.
         */
        public static class NotificationBean implements Serializable {

            private String title;
            private String body;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }

        }
    }
}
