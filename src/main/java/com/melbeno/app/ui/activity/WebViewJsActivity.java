/*
 * Shows a bundled local HTML page in a WebView with JavaScript turned on and exposes a JsApi
 * object to the page under the name "test". When the page calls test.hello(text), the text is
 * shown as a toast and the app opens the asRegards route.
 */
package com.melbeno.app.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.utils.ToastUtil;

@Route(path = "/jump/webViewJsActivity")
public class WebViewJsActivity extends BaseActivity1 {
    private ImageView tb_webView_back;
    private WebView webViewJs;
    private TextView myanniu;

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view_js;
    }




    @Override
    protected void initData() {

        tb_webView_back = findViewById(R.id.tb_webView_back);
        webViewJs = findViewById(R.id.webViewJs);
        myanniu = findViewById(R.id.myanniu);

    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void setClick() {



        // A click on the WebView itself closes the screen through backActivity.
        webViewJs.setOnClickListener(v -> {
            onWebViewClick(v);
        });
        //网页设置
        WebSettings settings = webViewJs.getSettings();
        //支持js
        settings.setJavaScriptEnabled(true);
        //自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //添加js调用的对象
        webViewJs.addJavascriptInterface(new JsApi(),"test");
        webViewJs.loadUrl("file:///android_asset/index2.html");


    }

    @Override
    protected void preLogic() {

    }
    private void onWebViewClick(View v){
backActivity();
    }




    public final class JsApi{
        @JavascriptInterface
        public void hello(String hello){
          ToastUtil.show(hello);
           gotoActivity("/jump/asRegardsActivity");

};



    }
}
