/*
 * Shows the rules layout and puts the launcher icon in the support action bar;
 * setDisplayShowHomeEnabled is what makes that icon visible.
 */
package com.brivatra.zerokaata;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class GameRulesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_rules);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
}
