// Stand-in for the Unity Ads SDK's WebViewApp: the web app that the SDK's web view runs, kept as the current one; the bridge subclasses it and overrides every member. No web view runs here, so no event, method call or callback is ever delivered.
package com.unity3d.services.core.webview;

import com.unity3d.services.core.configuration.Configuration;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.NativeCallback;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class WebViewApp {
    private static WebViewApp currentApp;

    private boolean webAppLoaded;
    private boolean webAppInitialized;
    private WebView webView;
    private Configuration configuration;
    private final Map<String, NativeCallback> callbacks = new HashMap<>();

    public static WebViewApp getCurrentApp() {
        return currentApp;
    }

    public static void setCurrentApp(WebViewApp app) {
        currentApp = app;
    }

    public void setWebAppLoaded(boolean loaded) {
        webAppLoaded = loaded;
    }

    public boolean isWebAppLoaded() {
        return webAppLoaded;
    }

    public void setWebAppInitialized(boolean initialized) {
        webAppInitialized = initialized;
    }

    public boolean isWebAppInitialized() {
        return webAppInitialized;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView view) {
        webView = view;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Configuration newConfiguration) {
        configuration = newConfiguration;
    }

    /**
     * Returns false even once the web app is marked loaded; in the Unity Ads SDK, sendEvent,
     * invokeMethod and invokeCallback hand the call to the web view's JavaScript when the web app
     * is loaded.
     */
    public boolean sendEvent(Enum category, Enum event, Object... data) {
        return false;
    }

    public boolean invokeMethod(String className, String methodName, Method nativeMethod, Object... params) {
        return false;
    }

    public boolean invokeCallback(Invocation invocation) {
        return false;
    }

    public void addCallback(NativeCallback callback) {
        synchronized (callbacks) {
            callbacks.put(callback.getId(), callback);
        }
    }

    public void removeCallback(NativeCallback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback.getId());
        }
    }

    public NativeCallback getCallback(String callbackId) {
        synchronized (callbacks) {
            return callbacks.get(callbackId);
        }
    }
}
