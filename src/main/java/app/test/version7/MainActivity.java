/*
 * Shows the home layout and starts one of three subject screens from each button's handler, using
 * an explicit Intent that carries no extras.
 */
package app.test.version7;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen. Its three buttons open the English, Math and Urdu subject screens; the layout binds
 * them to these handlers with android:onClick.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * The onClick binding finds handlers by name, so each must stay public, return void and take
     * one View parameter.
     */
    public void englishActivity(View view) {
        startActivity(new Intent(this, SlosEnglishActivity.class));
    }

    public void mathActivity(View view) {
        startActivity(new Intent(this, SlosMathActivity.class));
    }

    public void urduActivity(View view) {
        startActivity(new Intent(this, SlosUrduActivity.class));
    }
}
