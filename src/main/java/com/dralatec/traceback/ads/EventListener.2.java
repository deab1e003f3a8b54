package com.dralatec.traceback.ads;

import org.json.JSONObject;

public interface EventListener {


JSONObject handle(String _name, JSONObject _args);
}
