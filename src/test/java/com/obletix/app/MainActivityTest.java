package com.obletix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsBridge() {
        // A current WebView package is registered before the activity is built, so setup code that
        // queries the installed WebView gets a value.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "60";
        ShadowWebView.setCurrentWebViewPackage(webView);
        // Null here means the manifest declares no launcher activity for this package.
        var launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.obletix.app");
        assertNotNull(launch);
        var bridge = Robolectric.buildActivity(MainActivity.class, launch).setup().get().getBridge();
        // The shadow keeps the last URL given to the WebView, so this checks the bridge's start
        // page.
        assertEquals("https://localhost", shadowOf(bridge.getWebView()).getLastLoadedUrl());
    }
}
