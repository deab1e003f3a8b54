// Stand-in for the Yandex AppMetrica SDK's DeferredDeeplinkParametersListener: receives the install's deferred deeplink parameters.
package com.yandex.metrica;

import java.util.Map;

public interface DeferredDeeplinkParametersListener {

    void onParametersLoaded(Map<String, String> parameters);
}
