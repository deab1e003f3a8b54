package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * An attribution source: once started it hands what it learns to the uploader.
 */
interface ReportSender {
    void start(Context context, ReportUploader uploader);
}
