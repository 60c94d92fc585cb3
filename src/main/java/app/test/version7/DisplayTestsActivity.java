package app.test.version7;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one page from the assets. The "name" extra holds its path without the extension, such as
 * "urdu/urdu_jor_tor/test10" or "about/about".
 */
public class DisplayTestsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_tests);
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("name") + ".html");
    }
}
