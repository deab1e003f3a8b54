// Stand-in for the Yandex AppMetrica SDK's YandexMetrica: hands a listener the install's deferred deeplink parameters it holds (none: no attribution server stands behind it).
package com.yandex.metrica;

import java.util.HashMap;
import java.util.Map;

public class YandexMetrica {

    private static final Map<String, String> deferredDeeplinkParameters = new HashMap<>();

    public static void requestDeferredDeeplinkParameters(DeferredDeeplinkParametersListener listener) {
        listener.onParametersLoaded(new HashMap<>(deferredDeeplinkParameters));
    }
}
