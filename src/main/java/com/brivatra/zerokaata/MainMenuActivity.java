/*
 * Wires the launcher screen: onCreate inflates the layout and shows the app icon in the action
 * bar, then passes each button and its target activity to opens. opens attaches a click listener
 * that starts that activity.
 */
package com.brivatra.zerokaata;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher: one button for each of the four screens. Both games' "Return to Main Menu" come
 * back here.
 */
public class MainMenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        opens(R.id.btn_single_player, SinglePlayerActivity.class);
        opens(R.id.btn_two_player, TwoPlayerActivity.class);
        opens(R.id.btn_stats, StatsActivity.class);
        opens(R.id.btn_rules, GameRulesActivity.class);
    }

    /**
     * Every tap starts a fresh instance of screen from the application context. A button id absent
     * from the layout makes findViewById return null, so the listener call throws.
     */
    private void opens(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), screen));
            }
        });
    }
}
