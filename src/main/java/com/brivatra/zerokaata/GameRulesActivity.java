package com.brivatra.zerokaata;

import android.os.Bundle;
import android.support.v7.app.c;

public class GameRulesActivity extends c {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android throws if an activity's onCreate skips the base call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_rules);
        g().a(R.mipmap.ic_launcher);
        g().a(true);
    }
}
