/*
 * Shows win, draw and loss counts for each difficulty, plus a win rate for each level and one
 * overall. All nine counters are read once in onCreate from the "stats" preferences file, where a
 * missing key counts as 0, and the screen does not refresh while open.
 */
package com.brivatra.zerokaata;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class StatsActivity extends AppCompatActivity {
        /**
         * A named file, unlike getPreferences, so any activity of the app can open the same
         * counters by that name.
         */
        SharedPreferences statsPreferences;

        TextView easyWinView,easyDrawView,easyLoseView;
        TextView mediumWinView,mediumDrawView,mediumLoseView;
        TextView hardWinView,hardDrawView,hardLoseView;
        TextView easyWinRateView,mediumWinRateView,hardWinRateView;
        TextView winRateView;

        int easyWins,easyDraws,easyLosses;
        int mediumWins,mediumDraws,mediumLosses;
        int hardWins,hardDraws,hardLosses;
        /**
         * Percentages from 0 to 100, set only inside the guarded branches below and left at 0 for
         * a level with no games.
         */
        int easyWinRate,mediumWinRate,hardWinRate;
        int overallWinRate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stats);

        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        easyWinView = findViewById(R.id.easy_win);
        easyDrawView = findViewById(R.id.easy_draw);
        easyLoseView = findViewById(R.id.easy_lose);
        mediumWinView = findViewById(R.id.medium_win);
        mediumDrawView = findViewById(R.id.medium_draw);
        mediumLoseView = findViewById(R.id.medium_lose);
        hardWinView = findViewById(R.id.hard_win);
        hardDrawView = findViewById(R.id.hard_draw);
        hardLoseView = findViewById(R.id.hard_lose);
        easyWinRateView = findViewById(R.id.easy_win_rate);
        mediumWinRateView = findViewById(R.id.medium_win_rate);
        hardWinRateView = findViewById(R.id.hard_win_rate);
        winRateView = findViewById(R.id.win_rate);

        statsPreferences = getSharedPreferences("stats",MODE_PRIVATE);

        easyWins = statsPreferences.getInt("easywin",0);
        easyDraws = statsPreferences.getInt("easydraw",0);
        easyLosses = statsPreferences.getInt("easylose",0);
        mediumWins = statsPreferences.getInt("mediumwin",0);
        mediumDraws = statsPreferences.getInt("mediumdraw",0);
        mediumLosses = statsPreferences.getInt("mediumlose",0);
        hardWins = statsPreferences.getInt("hardwin",0);
        hardDraws = statsPreferences.getInt("harddraw",0);
        hardLosses = statsPreferences.getInt("hardlose",0);

        // Adding "" turns each int into its decimal text; passing the int itself to setText would
        // make Android treat it as a string resource id.
        easyWinView.setText(easyWins+"");
        easyDrawView.setText(easyDraws+"");
        easyLoseView.setText(easyLosses+"");
        mediumWinView.setText(mediumWins+"");
        mediumDrawView.setText(mediumDraws+"");
        mediumLoseView.setText(mediumLosses+"");
        hardWinView.setText(hardWins+"");
        hardDrawView.setText(hardDraws+"");
        hardLoseView.setText(hardLosses+"");

        // A draw counts as half a win, and the cast drops the fraction. For example, 3 wins, 2
        // draws and 5 losses give 100 × (3 + 1) / 10 = 40%, and 1 win with 2 losses gives 33.3,
        // shown as 33%. The 2.0 makes the division floating point, so with no games it would be
        // 0/0 = NaN, which casts to 0%; this guard shows "-" instead.
        if(easyWins+easyDraws+easyLosses != 0) {
            easyWinRate = (int) (100 * ((easyWins + (easyDraws / 2.0)) / (easyWins + easyDraws + easyLosses)));
            easyWinRateView.setText(easyWinRate+"%");
        }
        else {
            easyWinRateView.setText("-");
        }
        if(mediumWins+mediumDraws+mediumLosses != 0) {
            mediumWinRate = (int) (100 * ((mediumWins + (mediumDraws / 2.0)) / (mediumWins + mediumDraws + mediumLosses)));
            mediumWinRateView.setText(mediumWinRate+"%");
        }
        else {
            mediumWinRateView.setText("-");
        }
        if(hardWins+hardDraws+hardLosses != 0) {
            hardWinRate = (int) (100 * ((hardWins + (hardDraws / 2.0)) / (hardWins + hardDraws + hardLosses)));
            hardWinRateView.setText(hardWinRate+"%");
        }
        else {
            hardWinRateView.setText("-");
        }
        // The overall rate pools every game instead of averaging the three level rates: 10 easy
        // wins and 1 hard loss give 10 / 11 = 90%, not 50%.
        if((easyWins+mediumWins+hardWins+easyDraws+mediumDraws+hardDraws+easyLosses+mediumLosses+hardLosses) != 0) {
            overallWinRate = (int) (100*((easyWins+mediumWins+hardWins+((easyDraws+mediumDraws+hardDraws)/2.0))/(easyWins+mediumWins+hardWins+easyDraws+mediumDraws+hardDraws+easyLosses+mediumLosses+hardLosses)));
            winRateView.setText("Win Rate : "+overallWinRate+"%");
        }
        else
        {
            winRateView.setText("Win Rate : -");
        }


    }
}
