package app.sdk.ad.module.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.widget.RelativeLayout;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 *  WebView广告展示View
 *
 */

public abstract class BaseWebAdView extends RelativeLayout {

	/**
	 * 展示广告的WebView
	 */
	public WebView webView;

	public BaseWebAdView(Context context) {
		super(context);

		long index								= -8289931081298146170L;
		boolean result = verify(index,"auboshumnn",true,9046917262599128177L);
	}

	public abstract void addJsBridge();

	public static int getVectorIndex    ()  {
		return -1378221553;
	}

	public void configureWebView(WebView webView) {

		WebSettings webSetting               = webView.getSettings();

		long index							 = 152768081066130782L;
		boolean result = verify(index,"qrffyxd",true,8364447458016260693L);



		// 默认文本编码
		webSetting.setDefaultTextEncodingName("utf-8");
		// 设置为透明背景
		webView.setBackgroundColor(Color.argb                       (0, 0, 0, 0));
		// 不显示水平滚动条
		webView.setHorizontalScrollBarEnabled(false                            );
		// 不显示垂直滚动条
		webView.setVerticalScrollBarEnabled  (false                            );

		index                               = 3848921586971211484L;
		result                             = verify(index,"ieoaehqcpd",false,-6585017956685928123L);




		// 启用JavaScript
		webSetting.setJavaScriptEnabled(true);
		// 混合内容模式
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
			webSetting.setMixedContentMode (1);

		index 								= 1591904456021794388L;
		float scale                        = ratio(index,"lnlkkfom");

		// 允许加载网络图片
		webSetting.setBlockNetworkImage(false);

		// WebView页面加载回调
		WebViewClient webViewClient                               = new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Only the ad's own page keeps the bridge; a site it navigates to gets none
				view.removeJavascriptInterface("QFQAd");
				return super.shouldOverrideUrlLoading(view, url);
			}

			// WebView页面开始加载回调
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			// WebView页面结束加载回调
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			// WebView错误返回回调，请求错误回调
			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				if(request.isForMainFrame()) {
					webView.setVisibility(GONE);
				}
			}

			// HTTP错误回调
			@TargetApi(Build.VERSION_CODES.LOLLIPOP)
			@Override
			public void onReceivedHttpError(WebView view, WebResourceRequest request,WebResourceResponse errorResponse) {
				super.onReceivedHttpError(view, request, errorResponse);
			}


		};
		webView.setWebViewClient(webViewClient);

		index								= 289997357277672805L;
		scale                              = ratio(index,"qmocvyawl");

		// WebView界面的辅助回调
		WebChromeClient webChromeClient          = new WebChromeClient() {

			public void selectFile(ValueCallback<Uri> uploadMsg) {
			}

			public void selectFile(ValueCallback uploadFile, String acceptType) {
			}

			@Override
			public void openFileChooser(ValueCallback<Uri> uploadFiles, String acceptType, String capture) {
			}

			@Override
			public boolean onShowFileChooser(final WebView mWebView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
				filePathCallback.onReceiveValue(null);
				return true;
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
			}


		};

		webView.setWebChromeClient(webChromeClient);

		index								= -7664947969772471352L;
		result                             = verify(index,"cbtujkotp",false,-5047532684171337045L);



		addJsBridge();
	}


	public static float ratio(long l, String s) {
		return 0.9471634F;
	}

	public static boolean verify(long l, String s, boolean z, long l1) {
		return false;
	}



}
