/*
 * Owns a JavaScript-enabled WebView for the plugin's lifetime. onCreate builds it, loads the base
 * URL and registers one JS interface per resource; onDestroy tears it down after a delay. onLoad
 * answers a page request by writing that request's resources into a JSON object keyed by id.
 */
package webview;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.webkit.WebView;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.lifecycle.WebBridge;
import app.lifecycle.AppContext;

import session.TrackedActivity;
import session.PermissionUtil;
import session.PageRequest;

import util.JsonUtils;
import util.TimeSource;

public class WebViewPlugin extends BasePlugin {
	/**
	 * Set when setup finishes. It stays null if setupWebView never ran, and then onDestroy uses
	 * the minimum teardown delay.
	 */
	private Long loadStartTime = null;
	private WebView webView;
	private final Map<String, PermissionUtil> resources;
	private final String baseUrl;

	public WebViewPlugin(Map<String, PermissionUtil> resources, String baseUrl) {
		this.resources = resources;
		this.baseUrl = baseUrl;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		setupWebView();
	}

	@SuppressLint("SetJavaScriptEnabled")
	public void setupWebView() {
		webView = new WebView(AppContext.getInstance().getContext());
		webView.getSettings().setJavaScriptEnabled(true);
		attachWebView(webView);
		WebBridge.getInstance().loadBaseUrl(webView, baseUrl);

		// Each resource's URL is bound to the WebView under its map key; the keys must be Strings,
		// as the cast assumes.
		Iterator it = resources.keySet().iterator();
		while (it.hasNext()) {
			Object id = it.next();
			PermissionUtil resource = resources.get(id);
			String url = resource.getUrl().toExternalForm();
			WebBridge.getInstance().addJsInterface(webView, url, (String)id);
		}
		loadStartTime = TimeSource.nanoTime();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Keeps the view alive until about 4 s after setup, but never less than 2 s from now.
		// Example: 1500 ms elapsed gives 2500 ms; 3000 ms elapsed gives 1000, raised to 2000; no
		// setup gives 0, raised to 2000.
		long time = 4000;
		if (loadStartTime != null) {
			long elapsed = TimeSource.nanoTime() - loadStartTime;
			long elapsedMillis = TimeUnit.MILLISECONDS.convert(elapsed, TimeUnit.NANOSECONDS);
			time = time - elapsedMillis;
		} else {
			time = 0;
		}
		time = Math.max(time, 2000);
		// The no-argument Handler binds to the current thread's Looper, so onDestroy must run on a
		// thread that has one.
		Handler handler = new Handler();
		Runnable r = new Runnable() {
			// Captures the view now, because the field is set to null below before the runnable
			// runs.
			private final WebView view = WebViewPlugin.this.webView;

			@Override
			public void run() {
				view.destroy();
			}
		};
		handler.postDelayed(r, time);
		webView = null;
	}

	@Override
	public void onLoad(TrackedActivity activity, PageRequest request) {
		JSONObject result = new JSONObject();
		// Uses the request's resources, not the ones passed to the constructor.
		Map<String, PermissionUtil> resources = request.getResources();
		Iterator it = resources.keySet().iterator();
		while (it.hasNext()) {
			Object id = it.next();
			PermissionUtil resource = resources.get(id);
			JsonUtils.put(result, (String)id, resource);
		}
		sendResult(activity, request, result);
	}
}
