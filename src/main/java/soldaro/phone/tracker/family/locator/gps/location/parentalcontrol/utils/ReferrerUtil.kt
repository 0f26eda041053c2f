/*
 * Reads the Play install referrer on an IO coroutine to extract a childCode parameter from it. A
 * saved preference flag skips the lookup once a code has been found. The referrerClient field
 * holds a connection that is still pending. The response listener and a separate five-second timer
 * each close that connection and clear the field, and the timer acts only while the field is still
 * set.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils

import android.net.Uri
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ReferrerUtil {
    private var referrerClient: InstallReferrerClient? = null

    /**
     * On success only callback.onReferrerResult runs, and onDone does not. Every other outcome
     * ends in onDone. The checked flag is saved only on success, so the lookup repeats on each launch
     * until a code is found.
     */
    @JvmStatic
    fun fetchReferrer(activity: SplashActivity, callback: ReferrerCallback, onDone: (() -> Unit)?) {
        // 检查referrer信息
        GlobalScope.launch(Dispatchers.IO) {
            val alreadyChecked = PrefUserHabit.getBoolean(activity, "checked_referrer", false)
            if (alreadyChecked) {
                onDone?.invoke()
                return@launch
            }
            // While a connection is still pending, a second call does nothing, and neither of its
            // callbacks runs.
            if (referrerClient == null) {
                val newReferrerClient = InstallReferrerClient.newBuilder(activity).build()
                newReferrerClient.startConnection(object : InstallReferrerStateListener {
                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        when (responseCode) {
                            InstallReferrerClient.InstallReferrerResponse.OK -> {
                                try {
                                    val response: ReferrerDetails = newReferrerClient.installReferrer
                                    response.installReferrer
                                    // The referrer is a bare query string, so a dummy URL prefix
                                    // lets Uri parse it into parameters. For example,
                                    // "childCode=AB12&utm_source=x" yields childCode "AB12".
                                    val uri = Uri.parse("https://play.google.com?" + response.installReferrer)
                                    val childCode = uri.getQueryParameter("childCode")
                                    uri.toString()
                                    if (childCode != null && childCode.isNotEmpty()) {
                                        // The code is stored before the checked flag. Both writes
                                        // use apply, so they complete asynchronously.
                                        PrefUserHabit.getEditor(activity).putString("sp_key_temp_share_code", childCode).apply()
                                        PrefUserHabit.getEditor(activity).putBoolean("checked_referrer", true).apply()
                                        callback.onReferrerResult(childCode)
                                    } else {
                                        onDone?.invoke()
                                    }
                                } catch (e: RemoteException) {
                                    onDone?.invoke()
                                    e.printStackTrace()
                                } finally {
                                    newReferrerClient.endConnection()
                                    referrerClient = null
                                }
                            }

                            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                                newReferrerClient.endConnection()
                                referrerClient = null
                                onDone?.invoke()
                            }

                            // Response codes that match no branch leave the connection open for
                            // the timer below to close.
                            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                                newReferrerClient.endConnection()
                                referrerClient = null
                                onDone?.invoke()
                            }
                        }
                        return
                    }

                    // Disconnection is ignored with no reconnect, and the timer covers a service
                    // that never answers.
                    override fun onInstallReferrerServiceDisconnected() {
                    }
                })
                // Give up after 5 seconds if the referrer service has not answered
                GlobalScope.launch(Dispatchers.IO) {
                    delay(5000)
                    // The field is still set only if no listener branch has cleared it, so the
                    // timer then closes the connection and reports completion through onDone.
                    referrerClient?.run {
                        this.endConnection()
                        referrerClient = null
                        onDone?.invoke()
                    }
                }
                // The field is assigned after startConnection, and the timer checks this field.
                referrerClient = newReferrerClient
            }
        }
    }

    /**
     * Receives the non-empty childCode extracted from the referrer.
     */
    interface ReferrerCallback {
        fun onReferrerResult(code: String)
    }
}
