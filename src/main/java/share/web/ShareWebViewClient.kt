/*
 * Only https pages on portal.sharehub.example load inside the WebView; returning true blocks all
 * others.
 */
package share.web

import android.webkit.*

class ShareWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) =
        request.url.run { scheme != "https" || authority != "portal.sharehub.example" }
}
