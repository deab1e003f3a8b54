package com.dralatec.traceback.ads;

import android.view.View;

public interface ViewFilter {


boolean test(View _view);
}
