/*
 * Lets the player pick easy, medium or hard before a single-player game and remembers the last
 * choice. onCreate restores the saved level into the radio buttons. The play button saves the
 * checked level and passes the same string to Main2Activity under the extra "difficulty level".
 */
package com.brivatra.zerokaata;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

public class SinglePlayerActivity extends AppCompatActivity {
    Button playButton;
    RadioButton easyRadio;
    RadioButton mediumRadio;
    RadioButton hardRadio;
    SharedPreferences.Editor preferencesEditor;
    SharedPreferences preferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_player);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        playButton = findViewById(R.id.btn_play1);
        easyRadio = findViewById(R.id.easy_radio_button);
        mediumRadio = findViewById(R.id.medium_radio_button);
        hardRadio = findViewById(R.id.hard_radio_button);

        // getPreferences gives a file private to this activity, so the saved level is read back
        // only here; the game receives it only through the Intent extra.
        preferences = getPreferences(MODE_PRIVATE);

        // With nothing saved, the default "easy" is checked; any other unknown string falls
        // through to hard.
        switch (preferences.getString("difficulty level","easy"))
        {
            case "easy":
                easyRadio.setChecked(true);
                break;
            case "medium":
                mediumRadio.setChecked(true);
                break;
            case "hard":
                hardRadio.setChecked(true);
                break;
            default:
                hardRadio.setChecked(true);
        }

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),Main2Activity.class);
                preferencesEditor = preferences.edit();

                // Checked in the order easy, medium, then anything else as hard, so if no radio is
                // checked the level sent is hard.
                if(easyRadio.isChecked())
                {
                    preferencesEditor.putString("difficulty level","easy");
                    intent.putExtra("difficulty level","easy");
                }
                else if(mediumRadio.isChecked())
                {
                    preferencesEditor.putString("difficulty level","medium");
                    intent.putExtra("difficulty level","medium");
                }
                else
                {
                    preferencesEditor.putString("difficulty level","hard");
                    intent.putExtra("difficulty level","hard");
                }
                // apply updates the in-memory values at once and writes to disk in the background,
                // so starting the game right after does not wait for the write.
                preferencesEditor.apply();
                startActivity(intent);
            }
        });
    }
}
