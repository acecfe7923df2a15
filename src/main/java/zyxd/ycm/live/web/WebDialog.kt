/*
 * A dialog fragment whose view is a WebView with JavaScript on, loading the address given to
 * setUrl before the view is created. In onStart the window is then sized to full width and the
 * screen height divided by heightRatio, and pinned to the bottom.
 */
package zyxd.ycm.live.web

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jaltavel.baselibrary.base.BaseDialogFragment

/**
 * A web page in a dialog at the bottom of the screen, 1/heightRatio of the screen high (the whole
 * screen unless set).
 */
class WebDialog : BaseDialogFragment() {
    private var url: String? = null
    private var heightRatio = 1

    fun setUrl(url: String?) {
        this.url = url
    }

    fun setHeightRatio(ratio: Int) {
        // Zero or negative ratios fall back to 1, which keeps onStart from dividing by zero; for
        // example, 3 on a 2400-pixel-high screen gives an 800-pixel dialog.
        heightRatio = if (ratio > 0) ratio else 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        url?.let { webView.loadUrl(it) }
        return webView
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val height = resources.displayMetrics.heightPixels / heightRatio
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
        window.setGravity(Gravity.BOTTOM)
    }
}
