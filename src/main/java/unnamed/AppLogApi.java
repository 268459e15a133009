/*
 * Declares the contract of a client that records app events, views, activities and locations,
 * keeps identifiers, headers and settings, and sends what it collects through flush and upload
 * calls. Callers configure it, initialise it through initWithContext or initWithActivity, then
 * control it with start, stop and the isStarted and isReady queries. Listeners, observers,
 * interceptors and callbacks are attached by paired add/remove or set/get methods. The nullability
 * and thread annotations are part of the contract that each implementation and caller has to
 * respect.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface AppLogApi {
    Map<String, String> getParamMap();

    void putEventParams(HashMap<String, Object> params);

    JSONObject getViewData(View view);

    /**
     * Varargs, so one call can register several classes; removeTrackedClasses undoes this and
     * isTrackedClass queries one class.
     */
    void addTrackedClasses(Class<?>... classes);

    void trackDialogEvent(Dialog dialog, String eventName);

    void setChannel(String channel);

    void setValueList(List<String> values, boolean enabled);

    void trackActivityLaunch(Activity activity, JSONObject params);

    /**
     * eventName must be non-null while params may be null; the two-argument overload omits the int
     * priority.
     */
    void trackEvent(@NonNull String eventName, @Nullable JSONObject params, int priority);

    void setAbTestKey(String key);

    void resetState();

    void trackTaggedEvent(String eventName, JSONObject params, String tag);

    /**
     * Deprecated, so callers get a compiler warning; isDebugEnabled and isDebug are separate
     * declared queries.
     */
    @Deprecated
    void setDebugMode(boolean debug);

    void addConfigListener(ConfigListener listener);

    void syncConfig();

    /**
     * The AnyThread annotation lets callers use it from any thread; setDataHandler takes the same
     * callback type without a thread annotation.
     */
    @AnyThread
    void setDataCallback(@Nullable DataCallback callback);

    void setCustomHeader(JSONObject header);

    void attachContext(@NonNull Context context);

    void detachContext(@NonNull Context context);

    void setIdentifier(@NonNull String identifier);

    /**
     * NonNull, so callers need no null check; getUserId, getHeader and getInitOptions are the
     * Nullable getters.
     */
    @NonNull
    String getClientId();

    void setPrivacyListener(@NonNull PrivacyListener listener);

    @Nullable
    String getUserId();

    boolean isDebugEnabled();

    void setTimestamp(Long timestamp);

    void setUserId(String userId);

    void registerHandler(int type, TypeHandler handler);

    void bindViewTag(@NonNull View view, @NonNull String tag);

    AbConfig getAbConfig();

    void setProperties(JSONObject properties);

    boolean isEnabled();

    void setEventInterceptor(EventInterceptor interceptor);

    void trackViewClick(View view, JSONObject params);

    @NonNull
    JSONObject getUserInfo();

    void trackView(View view);

    void setRegisterInfo(JSONObject info);

    @Nullable
    ConfigData getConfigProvider();

    void addEventListener(AppEventListener listener);

    void putEventData(String eventName, JSONObject data);

    @NonNull
    String getRegion();

    void setBaseUrl(@NonNull String baseUrl);

    /**
     * Takes the same parameters as uploadEvents, so the two can be mixed up at compile time.
     */
    void setUploadCallback(JSONObject params, UploadCallback callback);

    void setUserAgent(@NonNull String userAgent);

    void uploadEvents(JSONObject params, UploadCallback callback);

    void setRegion(@NonNull String region);

    @Nullable
    PrivacyListener getPrivacyProvider();

    @Deprecated
    boolean isLegacyMode();

    <T> T getSetting(String key, T defaultValue, Class<T> type);

    void trackViewImpression(View view, JSONObject params);

    /**
     * Bundle-based counterpart of the priority form of trackEvent; a two-argument overload is
     * declared further down.
     */
    void trackBundleEvent(@NonNull String eventName, @Nullable Bundle params, int priority);

    void setSessionListener(SessionListener listener);

    void untrackView(View view);

    void setLabel(@NonNull String label);

    void setSource(@NonNull String source);

    void trackLocation(float latitude, float longitude, String provider);

    void trackEvent(@NonNull String eventName, @Nullable JSONObject params);

    void setInterval(long interval);

    NetworkMonitor getNetworkMonitor();

    void setViewTag(View view, String tag);

    boolean isInitialized();

    void setEncryptEnabled(boolean enabled);

    @Nullable
    SessionListener getSessionListener();

    Storage getStorage(@NonNull String name);

    void stop();

    @NonNull
    String getUuid();

    void setExtraInfo(JSONObject info);

    boolean isStarted();

    void setTrackEnabled(boolean enabled, String tag);

    /**
     * WorkerThread requires callers to invoke this off the main thread; flushAsync carries the
     * same annotation.
     */
    @WorkerThread
    void flush();

    void setAccount(Account account);

    void setConfigProvider(ConfigData provider);

    void setDataHandler(@Nullable DataCallback handler);

    @WorkerThread
    void flushAsync();

    @Deprecated
    String getAid();

    @NonNull
    String getAppId();

    Context getContext();

    @NonNull
    String getDid();

    @Nullable
    JSONObject getHeader();

    @NonNull
    NetClient getNetClient();

    @NonNull
    String getSdkVersion();

    @NonNull
    String getSessionId();

    @NonNull
    String getSecureId();

    @NonNull
    String getToken();

    void setPackageName(String packageName);

    void removeEventListener(AppEventListener listener);

    /**
     * The result type is inferred from defaultValue with no Class token, unlike getSetting, and
     * the result may be null.
     */
    @Nullable
    <T> T getCachedValue(String key, T defaultValue);

    void setHeaders(Map<String, String> headers);

    void setRequestHandler(RequestHandler handler);

    void setChannelName(String channelName);

    void requestPermission(@NonNull Activity activity, int requestCode);

    void setBridgeTarget(Object target);

    void setEventHandler(EventHandler handler);

    void putValue(String key, Object value);

    boolean isDebug();

    void trackBundleEvent(@NonNull String eventName, @Nullable Bundle params);

    @NonNull
    String getLocale();

    /**
     * Returns a String directly and also takes a callback, so callers may get the value either
     * way.
     */
    String fetchDeviceId(Context context, String key, boolean force, FetchCallback callback);

    void fetchRemoteConfig(Context context, Map<String, String> params, boolean force, FetchCallback callback);

    void initWithActivity(@NonNull Context context, @NonNull InitOptions options, Activity activity);

    void onEventV3(@NonNull String eventName, @Nullable JSONObject params);

    void setDeviceInfo(JSONObject info);

    void bindViewId(@NonNull View view, @NonNull String id);

    void setAbConfig(AbConfig config);

    void addDataObserver(DataObserver observer);

    void setLanguage(@Nullable String language);

    /**
     * Has exactly the same parameter list as registerConfigListener.
     */
    void addConfigUpdateListener(ConfigListener listener, ConfigCallback callback);

    void registerConfigListener(ConfigListener listener, ConfigCallback callback);

    void removeDataObserver(DataObserver observer);

    void setCustomHeaderValue(@Nullable String name, @Nullable String value);

    void setAutoStart(boolean autoStart);

    String getDescription();

    void removeConfigListener(ConfigListener listener);

    void updateProperties(JSONObject properties);

    void setParam(@NonNull String key, @NonNull String value);

    boolean isViewTracked(View view);

    void trackObject(Object target, JSONObject params);

    void start();

    boolean isReady();

    boolean isTrackedClass(Class<?> type);

    String getProcessName();

    void bindObject(Object target, String name);

    @NonNull
    String getDeviceModel();

    void initWithContext(@NonNull Context context, @NonNull InitOptions options);

    /**
     * Declares five checked exceptions, so each caller must catch or rethrow them all.
     */
    void handleUri(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException, JSONException;

    void removeTrackedClasses(Class<?>... classes);

    @Nullable
    InitOptions getInitOptions();

    boolean isLoggingEnabled();

    void setLogEnabled(boolean enabled);

    /**
     * The callback type comes from the imported oneid package rather than this package.
     */
    void bindIdentity(Map<String, String> identity, IDBindCallback callback);

    void trackActivity(Activity activity);
}
