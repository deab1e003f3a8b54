/*
 * Exposes sharing to the Unity side: the constructor creates a NativeShareService, which stores
 * the plugin context, and share passes its arguments straight through.
 */
package com.belbeza.nativeshare;

import com.belbeza.gs.plugin.core.context.IPluginContext;

public class UnityNativeShareManager
{
    private final IPluginContext _context;
    private final NativeShareService _nativeShare;

    public UnityNativeShareManager(IPluginContext ctx)
    {
        _context = ctx;
        _nativeShare = new NativeShareService(_context);
    }

    public void share(String title, String text, String url, String[] images)
    {
        _nativeShare.share(title, text, url, images);
    }
}
