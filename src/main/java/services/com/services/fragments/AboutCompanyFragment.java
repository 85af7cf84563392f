/*
 * Shows a fixed web page inside the fragment and keeps the activity's progress dialog up while a
 * page loads. The view is inflated and bound first so that populateUI can use web; the paging hook
 * from the base class is left empty.
 */
package services.com.services.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import services.com.services.R;

public class AboutCompanyFragment extends BaseFragment {
    @BindView(R.id.web)
    WebView web;

    @Override
    protected void callNetwork(int page) {

    }


    @Override
    public View getOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about_company, container,
                false);
        ButterKnife.bind(this, rootView);
        // This must follow the bind call, because populateUI dereferences web, which stays null
        // until it is bound.
        populateUI();
        return rootView;
    }

    private void populateUI() {
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // hideProgressDialog in the base class skips the call once the fragment has no
                // activity, so a finish event arriving after detach does not crash there.
                hideProgressDialog();
            }

            // Keep the user on the loaded page; links are not followed
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }


        });

        // The client is set before loading so that the start and finish events of the first page
        // already reach the handlers above.
        web.loadUrl("https://company.example/mobileabout.aspx");


    }
}
