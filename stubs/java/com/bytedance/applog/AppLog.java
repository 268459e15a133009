/*
 * Stand-in for ByteDance's AppLog analytics SDK (RangersAppLog, which no registry here serves): an
 * instance of the app's AppLogApi that keeps in memory, in order, every event it is sent (name and
 * parameters, through onEventV3, trackEvent or trackBundleEvent) and tells the event listeners of
 * each through the SDK's ListenerDispatcher. It uploads nothing; the rest of the interface keeps
 * the settings it is given or does nothing.
 */
package com.bytedance.applog;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.bytedance.applog.oneid.IDBindCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.lang.reflect.InvocationTargetException;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AbConfig;
import unnamed.AppEventListener;
import unnamed.AppLogApi;
import unnamed.ConfigCallback;
import unnamed.ConfigData;
import unnamed.ConfigListener;
import unnamed.DataCallback;
import unnamed.DataObserver;
import unnamed.EventHandler;
import unnamed.EventInterceptor;
import unnamed.FetchCallback;
import unnamed.InitOptions;
import unnamed.ListenerDispatcher;
import unnamed.NetClient;
import unnamed.NetworkMonitor;
import unnamed.PrivacyListener;
import unnamed.RequestHandler;
import unnamed.SessionListener;
import unnamed.Storage;
import unnamed.TypeHandler;
import unnamed.UploadCallback;

@SuppressWarnings("unchecked")
public final class AppLog implements AppLogApi {
    /** One event as the app sent it. */
    public static final class Event {
        public final String name;
        public final JSONObject params;

        Event(String name, JSONObject params) {
            this.name = name;
            this.params = params;
        }

        @Override public String toString() { return name + params; }
    }

    private static final AppLog INSTANCE = new AppLog();

    public static AppLog getInstance() { return INSTANCE; }

    private final List<Event> events = new CopyOnWriteArrayList<>();
    private final ListenerDispatcher dispatcher = new ListenerDispatcher();
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();
    /**
     * One random id made when the instance is built and kept for the rest of the process, whereas
     * the real SDK opens new sessions as the app goes to the background and comes back.
     */
    private final String sessionId = UUID.randomUUID().toString();
    private Context context;
    private InitOptions options;
    private String channel;
    private String userId;
    private boolean started;

    /** The events sent so far, oldest first. */
    public List<Event> events() { return new ArrayList<>(events); }

    private static JSONObject toJson(Bundle bundle) {
        JSONObject json = new JSONObject();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                try { json.put(key, bundle.get(key)); } catch (JSONException ignored) { }
            }
        }
        return json;
    }

    @Override public Map<String, String> getParamMap() { return params; }
    @Override public void putEventParams(HashMap<String, Object> params) {}
    @Override public JSONObject getViewData(View view) { return null; }
    @Override public void addTrackedClasses(Class<?>... classes) {}
    @Override public void trackDialogEvent(Dialog dialog, String eventName) {}
    @Override public void setChannel(String channel) { this.channel = channel; }
    @Override public void setValueList(List<String> values, boolean enabled) {}
    @Override public void trackActivityLaunch(Activity activity, JSONObject params) {}
    @Override public void trackEvent(String eventName, JSONObject params, int priority) { onEventV3(eventName, params); }
    @Override public void setAbTestKey(String key) {}
    @Override public void resetState() {}
    @Override public void trackTaggedEvent(String eventName, JSONObject params, String tag) { onEventV3(eventName, params); }
    @Override public void setDebugMode(boolean debug) {}
    @Override public void addConfigListener(ConfigListener listener) {}
    @Override public void syncConfig() {}
    @Override public void setDataCallback(DataCallback callback) {}
    @Override public void setCustomHeader(JSONObject header) {}
    @Override public void attachContext(Context context) { this.context = context; }
    @Override public void detachContext(Context context) {}
    @Override public void setIdentifier(String identifier) {}
    @Override public String getClientId() { return ""; }
    @Override public void setPrivacyListener(PrivacyListener listener) {}
    @Override public String getUserId() { return userId; }
    @Override public boolean isDebugEnabled() { return false; }
    @Override public void setTimestamp(Long timestamp) {}
    @Override public void setUserId(String userId) { this.userId = userId; }
    @Override public void registerHandler(int type, TypeHandler handler) {}
    @Override public void bindViewTag(View view, String tag) {}
    @Override public AbConfig getAbConfig() { return null; }
    @Override public void setProperties(JSONObject properties) {}
    @Override public boolean isEnabled() { return true; }
    @Override public void setEventInterceptor(EventInterceptor interceptor) {}
    @Override public void trackViewClick(View view, JSONObject params) {}
    @Override public JSONObject getUserInfo() { return new JSONObject(); }
    @Override public void trackView(View view) {}
    @Override public void setRegisterInfo(JSONObject info) {}
    @Override public ConfigData getConfigProvider() { return null; }
    @Override public void addEventListener(AppEventListener listener) { dispatcher.addListener(listener); }
    @Override public void putEventData(String eventName, JSONObject data) {}
    @Override public String getRegion() { return ""; }
    @Override public void setBaseUrl(String baseUrl) {}
    @Override public void setUploadCallback(JSONObject params, UploadCallback callback) {}
    @Override public void setUserAgent(String userAgent) {}
    @Override public void uploadEvents(JSONObject params, UploadCallback callback) {}
    @Override public void setRegion(String region) {}
    @Override public PrivacyListener getPrivacyProvider() { return null; }
    @Override public boolean isLegacyMode() { return false; }
    @Override public <T> T getSetting(String key, T defaultValue, Class<T> type) { return defaultValue; }
    @Override public void trackViewImpression(View view, JSONObject params) {}
    @Override public void trackBundleEvent(String eventName, Bundle params, int priority) { onEventV3(eventName, toJson(params)); }
    @Override public void setSessionListener(SessionListener listener) {}
    @Override public void untrackView(View view) {}
    @Override public void setLabel(String label) {}
    @Override public void setSource(String source) {}
    @Override public void trackLocation(float latitude, float longitude, String provider) {}
    @Override public void trackEvent(String eventName, JSONObject params) { onEventV3(eventName, params); }
    @Override public void setInterval(long interval) {}
    @Override public NetworkMonitor getNetworkMonitor() { return null; }
    @Override public void setViewTag(View view, String tag) {}
    /**
     * Turns true as soon as initWithContext or initWithActivity stores the options, and isReady
     * answers the same way; the real SDK also registers the device with its servers, which never
     * happens here.
     */
    @Override public boolean isInitialized() { return options != null; }
    @Override public void setEncryptEnabled(boolean enabled) {}
    @Override public SessionListener getSessionListener() { return null; }
    @Override public Storage getStorage(String name) { return null; }
    @Override public void stop() { started = false; }
    @Override public String getUuid() { return ""; }
    @Override public void setExtraInfo(JSONObject info) {}
    @Override public boolean isStarted() { return started; }
    @Override public void setTrackEnabled(boolean enabled, String tag) {}
    /**
     * Does nothing, where the real SDK sends the events it has queued; nothing is ever queued for
     * upload here, and the list kept for events() is never cleared.
     */
    @Override public void flush() {}
    @Override public void setAccount(Account account) {}
    @Override public void setConfigProvider(ConfigData provider) {}
    @Override public void setDataHandler(DataCallback handler) {}
    @Override public void flushAsync() {}
    @Override public String getAid() { return getAppId(); }
    @Override public String getAppId() { return options == null ? "" : options.appId; }
    @Override public Context getContext() { return context; }
    /**
     * Always an empty string, where the real SDK returns the device id its registration gave it.
     */
    @Override public String getDid() { return ""; }
    @Override public JSONObject getHeader() { return null; }
    @Override public NetClient getNetClient() { return new NetClient() {}; }
    @Override public String getSdkVersion() { return ""; }
    @Override public String getSessionId() { return sessionId; }
    @Override public String getSecureId() { return ""; }
    @Override public String getToken() { return ""; }
    @Override public void setPackageName(String packageName) {}
    @Override public void removeEventListener(AppEventListener listener) { dispatcher.removeListener(listener); }
    @Override public <T> T getCachedValue(String key, T defaultValue) { return values.containsKey(key) ? (T) values.get(key) : defaultValue; }
    @Override public void setHeaders(Map<String, String> headers) {}
    @Override public void setRequestHandler(RequestHandler handler) {}
    @Override public void setChannelName(String channelName) { this.channel = channelName; }
    @Override public void requestPermission(Activity activity, int requestCode) {}
    @Override public void setBridgeTarget(Object target) {}
    @Override public void setEventHandler(EventHandler handler) {}
    @Override public void putValue(String key, Object value) { values.put(key, value); }
    @Override public boolean isDebug() { return false; }
    @Override public void trackBundleEvent(String eventName, Bundle params) { onEventV3(eventName, toJson(params)); }
    @Override public String getLocale() { return ""; }
    @Override public String fetchDeviceId(Context context, String key, boolean force, FetchCallback callback) { return ""; }
    @Override public void fetchRemoteConfig(Context context, Map<String, String> params, boolean force, FetchCallback callback) {}
    @Override public void initWithActivity(Context context, InitOptions options, Activity activity) { initWithContext(context, options); }
    /**
     * The real SDK batches events and uploads them to its servers, but this only appends the event
     * to the in-memory list, storing a null params as an empty object. It then tells the listeners
     * only the current wall-clock time and the fixed session id, not the event itself.
     */
    @Override public void onEventV3(String eventName, JSONObject params) { events.add(new Event(eventName, params == null ? new JSONObject() : params)); dispatcher.onEvent(System.currentTimeMillis(), sessionId); }
    @Override public void setDeviceInfo(JSONObject info) {}
    @Override public void bindViewId(View view, String id) {}
    @Override public void setAbConfig(AbConfig config) {}
    @Override public void addDataObserver(DataObserver observer) {}
    @Override public void setLanguage(String language) {}
    @Override public void addConfigUpdateListener(ConfigListener listener, ConfigCallback callback) {}
    @Override public void registerConfigListener(ConfigListener listener, ConfigCallback callback) {}
    @Override public void removeDataObserver(DataObserver observer) {}
    @Override public void setCustomHeaderValue(String name, String value) {}
    @Override public void setAutoStart(boolean autoStart) {}
    @Override public String getDescription() { return ""; }
    @Override public void removeConfigListener(ConfigListener listener) {}
    @Override public void updateProperties(JSONObject properties) {}
    @Override public void setParam(String key, String value) { params.put(key, value); }
    @Override public boolean isViewTracked(View view) { return false; }
    @Override public void trackObject(Object target, JSONObject params) {}
    @Override public void start() { started = true; }
    @Override public boolean isReady() { return options != null; }
    @Override public boolean isTrackedClass(Class<?> type) { return false; }
    @Override public String getProcessName() { return ""; }
    @Override public void bindObject(Object target, String name) {}
    @Override public String getDeviceModel() { return Build.MODEL; }
    @Override public void initWithContext(Context context, InitOptions options) { this.context = context.getApplicationContext(); this.options = options; this.channel = options.channel; }
    @Override public void handleUri(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {}
    @Override public void removeTrackedClasses(Class<?>... classes) {}
    @Override public InitOptions getInitOptions() { return options; }
    @Override public boolean isLoggingEnabled() { return false; }
    @Override public void setLogEnabled(boolean enabled) {}
    @Override public void bindIdentity(Map<String, String> identity, IDBindCallback callback) {}
    @Override public void trackActivity(Activity activity) {}
}
