/*
 * Collects two player names before a two-player game. The fields are prefilled with the last names
 * saved in this activity's own preferences, or with "Player 1" and "Player 2". Pressing play saves
 * both names and starts MainActivity with them as the "player1" and "player2" extras.
 */
package com.brivatra.zerokaata;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class TwoPlayerActivity extends AppCompatActivity {
    Button playButton;
    EditText player1Input;
    EditText player2Input;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_player);

        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        player1Input = findViewById(R.id.et_player1);
        player2Input = findViewById(R.id.et_player2);

        preferences = getPreferences(MODE_PRIVATE);

        // The defaults apply only when nothing has been saved yet; after the first game, the names
        // typed last are shown.
        player1Input.setText(preferences.getString("player1","Player 1"));
        player2Input.setText(preferences.getString("player2","Player 2"));

        playButton = findViewById(R.id.btn_play);

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only text that is exactly empty is refused, with a toast and no game start; a
                // name made only of spaces passes and is used as typed.
                if(player1Input.getText().toString().equals("") || player2Input.getText().toString().equals(""))
                {
                    Toast.makeText(getApplicationContext(),"Player's name cannot be empty!",Toast.LENGTH_LONG).show();
                }
                else {
                    // Saved before launching so the next time this screen opens it shows these
                    // names.
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("player1",player1Input.getText().toString());
                    preferencesEditor.putString("player2",player2Input.getText().toString());
                    preferencesEditor.apply();
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    // MainActivity reads these exact keys in onCreate for its turn labels and
                    // result message.
                    intent.putExtra("player1", player1Input.getText().toString());
                    intent.putExtra("player2", player2Input.getText().toString());
                    startActivity(intent);
                }
            }
        });

    }
}
