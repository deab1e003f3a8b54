// Stand-in for the Yandex AppMetrica SDK's YandexMetrica: hands a listener the install's deferred deeplink parameters (none: no attribution server stands behind it).
package com.yandex.metrica;

import java.util.HashMap;

public class YandexMetrica {

    public static void requestDeferredDeeplinkParameters(DeferredDeeplinkParametersListener listener) {
        listener.onParametersLoaded(new HashMap<>());
    }
}
