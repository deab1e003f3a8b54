/*
 * Base adapter whose callbacks do nothing; subclasses override only the hooks they need. Each
 * loosely typed interface method casts its view arguments to WebView and View and forwards to the
 * typed overload of the same name. The extra data argument of the WithData variants is passed on
 * uncast. A null argument passes through as null, while an argument of the wrong type throws
 * ClassCastException before any subclass code runs.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventAdapter
	implements KeyValueStore.WebViewCallbacks
{
	/**
	 * The casts make the call resolve to the typed overload; without them this method would call
	 * itself without end.
	 */
	@Override
	public void onPageError(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
	{
		onPageError(paramJSONObject, (WebView)paramObject1, (View)paramObject2);
	}

	@Override
	public void onPageStarted(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
	{
		onPageStarted(paramJSONObject, (WebView)paramObject1, (View)paramObject2);
	}

	/**
	 * Only the WebView and View arguments are cast; the data object reaches the typed overload
	 * unchanged.
	 */
	@Override
	public void onPageStartedWithData(JSONObject paramJSONObject, Object paramObject1, Object paramObject2, Object paramObject3)
	{
		onPageStartedWithData(paramJSONObject, (WebView)paramObject1, paramObject2, (View)paramObject3);
	}

	@Override
	public void onPageFinished(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
	{
		onPageFinished(paramJSONObject, (WebView)paramObject1, (View)paramObject2);
	}

	@Override
	public void onUrlChanged(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
	{
		onUrlChanged(paramJSONObject, (WebView)paramObject1, (View)paramObject2);
	}

	@Override
	public void onLoadResourceWithData(JSONObject paramJSONObject, Object paramObject1, Object paramObject2, Object paramObject3)
	{
		onLoadResourceWithData(paramJSONObject, (WebView)paramObject1, paramObject2, (View)paramObject3);
	}

	@Override
	public void onLoadResource(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
	{
		onLoadResource(paramJSONObject, (WebView)paramObject1, (View)paramObject2);
	}

	@Override
	public void onPageErrorWithData(JSONObject paramJSONObject, Object paramObject1, Object paramObject2, Object paramObject3)
	{
		onPageErrorWithData(paramJSONObject, (WebView)paramObject1, paramObject2, (View)paramObject3);
	}

	/**
	 * Typed hooks from here down are empty, so an unoverridden callback is silently ignored.
	 */
	public void onPageStarted(JSONObject paramJSONObject, WebView paramWebView, View paramView)
	{
	}

	public void onPageStartedWithData(JSONObject paramJSONObject, WebView paramWebView, Object paramObject, View paramView)
	{
	}

	public void onPageFinished(JSONObject paramJSONObject, WebView paramWebView, View paramView)
	{
	}

	public void onPageError(JSONObject paramJSONObject, WebView paramWebView, View paramView)
	{
	}

	/**
	 * Receives the same extra data object that onPageErrorWithData was given through the
	 * interface.
	 */
	public void onPageErrorWithData(JSONObject paramJSONObject, WebView paramWebView, Object paramObject, View paramView)
	{
	}

	public void onLoadResource(JSONObject paramJSONObject, WebView paramWebView, View paramView)
	{
	}

	/**
	 * Receives the uncast data object forwarded by the interface method onLoadResourceWithData.
	 */
	public void onLoadResourceWithData(JSONObject paramJSONObject, WebView paramWebView, Object paramObject, View paramView)
	{
	}

	public void onUrlChanged(JSONObject paramJSONObject, WebView paramWebView, View paramView)
	{
	}

	// Told each frame of a tracked window; does nothing unless overridden.
	public void viewFrame(JSONObject paramJSONObject, View paramView, Activity paramActivity)
	{
	}
}
