package com.dralatec.traceback.ads;

import java.util.Map;

/**
 * Uploads an attribution event.
 */
interface ReportUploader {
    void upload(String eventName, Map<String, String> payload, String jsonString);
}
