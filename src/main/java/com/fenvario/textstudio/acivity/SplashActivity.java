/*
 * Shows the splash layout, then posts a 4000 ms delayed task on a Handler that starts
 * StylishTextActivity and finishes this activity, so Back does not return to the splash; onDestroy
 * clears that handler's queue so the launch cannot fire once the activity is gone.
 */
package com.fenvario.textstudio.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvario.textstudio.R;

public class SplashActivity extends AppCompatActivity {

    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        intitalizeSplashContent();
    }

    public void intitalizeSplashContent() {
        // A Handler built with no argument uses the calling thread's Looper, here the main thread.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent homeIntent = new Intent(SplashActivity.this, StylishTextActivity.class);
                SplashActivity.this.startActivity(homeIntent);
                finish();
            }
        }, 4000);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before the 4000 ms are up drops the pending launch.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
