/*
 * Runs a two-person game on a 3×3 grid of buttons that all share this activity's onClick. Each
 * click places a mark, recolours the board, checks the eight lines for three equal marks, and on a
 * win or a full board shows a dialog that cannot be cancelled. onCreate reads the two names from
 * the launching Intent, wires the nine buttons to this activity and creates the speech engine that
 * announces the result; onDestroy shuts that engine down. Game state lives in fields that both
 * onClick and the dialog's Play Again callback use, and Play Again resets every one of them so the
 * next click starts a fresh game.
 */
package com.brivatra.zerokaata;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Cell buttons named by row then column, so cell12 is row 1, column 2; their text ("", "X" or
     * "0") is the only board state the win check reads.
     */
    Button cell00,cell01,cell02,cell10,cell11,cell12,cell20,cell21,cell22;
    /**
     * Symbol of the last mark placed, flipped before each placement; it holds "X" at the start of
     * a game, so the first click places "0".
     */
    String currentSymbol = "X";
    GridLayout boardLayout;
    int cellColor;
    int boardColor;
    /**
     * Number of marks on the board, from 0 to 9; reaching 9 with no winner ends the game as a
     * draw.
     */
    int moveCount = 0;
    /**
     * Null until a completed line is found; any non-null value ends the game.
     */
    String winnerName = null;
    /**
     * The three cells of the winning line, kept so their blink can be started at game end and
     * cleared on Play Again.
     */
    Button winButton1,winButton2,winButton3;
    Animation blinkAnimation;
    private String player1Name;
    private String player2Name;
    TextView turnLabel;
    TextToSpeech speechEngine;

    @Override
    public void onClick(View view) {

        // Only the nine cell buttons register this listener, so the cast holds.
        Button b = (Button) view;

        // Counted before the checks below so the mark placed by this click is included.
        moveCount++;

        // Flip first, then place. With "X" before the click, this click places "0" and the label
        // names player 2 as next, so the first player's mark is "0" and the second's is "X".
        // Colours alternate too: after a "0" the cell is yellow on a cyan board, and after an "X"
        // it is cyan on a yellow board.
        if(currentSymbol.equals("X"))
        {
            currentSymbol = "0";
            cellColor = Color.YELLOW;
            boardColor = Color.CYAN;
            turnLabel.setText("It's "+player2Name+"'s turn");

        }
        else
        {
            currentSymbol = "X";
            cellColor = Color.CYAN;
            boardColor =Color.YELLOW;
            turnLabel.setText("It's "+player1Name+"'s turn");
        }

        b.setText(currentSymbol);
        b.setBackgroundColor(cellColor);
        boardLayout.setBackgroundColor(boardColor);
        // Disabling the cell stops it from being marked twice; Play Again turns clicking back on
        // for all nine cells.
        b.setClickable(false);

        // Five marks is the fewest that can hold three from one player (three from the first, two
        // from the second), so earlier moves skip the line checks.
        if(moveCount >= 5)
        {
            // Each of the eight checks (three rows, three columns, two diagonals) needs the three
            // texts to be equal and then non-empty, because a line of three empty cells is also
            // equal. A "0" line names player 1 and an "X" line names player 2. The checks do not
            // stop at the first match: when one move completes two lines, the last matching line
            // in this order is the one stored for the blink.
            if((cell00.getText().equals(cell01.getText())) && ((cell00.getText().equals(cell02.getText()))))
            {
                if(cell00.getText().equals("X")) {
                    winnerName = player2Name;
                    winButton1 = cell00;
                    winButton2 = cell01;
                    winButton3 = cell02;
                }
                else if(cell00.getText().equals("0")) {
                    winnerName = player1Name;
                    winButton1 = cell00;
                    winButton2 = cell01;
                    winButton3 = cell02;
                }
            }
            if((cell10.getText().equals(cell11.getText())) && ((cell10.getText().equals(cell12.getText()))))
            {
                if(cell10.getText().equals("X")) {
                    winnerName = player2Name;
                    winButton1 = cell10;
                    winButton2 = cell11;
                    winButton3 = cell12;
                }
                else if(cell10.getText().equals("0")) {
                    winnerName = player1Name;
                    winButton1 = cell10;
                    winButton2 = cell11;
                    winButton3 = cell12;
                }
            }
            if((cell20.getText().equals(cell21.getText())) && ((cell20.getText().equals(cell22.getText()))))
            {
                if(cell20.getText().equals("X")) {
                    winnerName = player2Name;
                    winButton1 = cell20;
                    winButton2 = cell21;
                    winButton3 = cell22;
                }
                else if(cell20.getText().equals("0")) {
                    winnerName = player1Name;
                    winButton1 = cell20;
                    winButton2 = cell21;
                    winButton3 = cell22;
                }
            }
            if((cell00.getText().equals(cell10.getText())) && ((cell00.getText().equals(cell20.getText()))))
            {
                if(cell00.getText().equals("X")) {
                    winnerName = player2Name;
                    winButton1 = cell00;
                    winButton2 = cell10;
                    winButton3 = cell20;
                }
                else if(cell00.getText().equals("0")) {
                    winnerName = player1Name;
                    winButton1 = cell00;
                    winButton2 = cell10;
                    winButton3 = cell20;
                }
            }
            if((cell01.getText().equals(cell11.getText())) && ((cell01.getText().equals(cell21.getText()))))
            {
                if(cell01.getText().equals("X")) {
                    winnerName = player2Name;
                    winButton1 = cell01;
                    winButton2 = cell11;
                    winButton3 = cell21;
                }
                else if(cell01.getText().equals("0")) {
                    winnerName = player1Name;
                    winButton1 = cell01;
                    winButton2 = cell11;
                    winButton3 = cell21;
                }
            }
            if((cell02.getText().equals(cell12.getText())) && ((cell02.getText().equals(cell22.getText()))))
            {
                if(cell02.getText().equals("X")) {
                    winnerName = player2Name;
                    winButton1 = cell02;
                    winButton2 = cell12;
                    winButton3 = cell22;
                }
                else if(cell02.getText().equals("0")) {
                    winnerName = player1Name;
                    winButton1 = cell02;
                    winButton2 = cell12;
                    winButton3 = cell22;
                }
            }
            if((cell00.getText().equals(cell11.getText())) && ((cell00.getText().equals(cell22.getText()))))
            {
                if(cell00.getText().equals("X")) {
                    winnerName = player2Name;
                    winButton1 = cell00;
                    winButton2 = cell11;
                    winButton3 = cell22;
                }
                else if(cell00.getText().equals("0")) {
                    winnerName = player1Name;
                    winButton1 = cell00;
                    winButton2 = cell11;
                    winButton3 = cell22;
                }
            }
            if((cell02.getText().equals(cell11.getText())) && ((cell02.getText().equals(cell20.getText()))))
            {
                if(cell02.getText().equals("X")) {
                    winnerName = player2Name;
                    winButton1 = cell02;
                    winButton2 = cell11;
                    winButton3 = cell20;
                }
                else if(cell02.getText().equals("0")) {
                    winnerName = player1Name;
                    winButton1 = cell02;
                    winButton2 = cell11;
                    winButton3 = cell20;
                }
            }
        }


        if(winnerName != null || moveCount == 9)  // game over: a win or a full board
            {

                // The black board shows the game is over until Play Again restores yellow.
                boardLayout.setBackgroundColor(Color.BLACK);
                turnLabel.setText("");
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle("Congratulations !");

                // Without cancel, back or an outside tap cannot close the dialog, so the finished
                // game can only be left through one of the two buttons.
                alertDialog.setCancelable(false);

                // Reached only on a full board with no line; a line completed on the ninth move
                // leaves winnerName set and takes the win branch.
                if(winnerName==null)
                {
                    alertDialog.setMessage("Match Drawn !");
                    // QUEUE_FLUSH drops anything the engine is still saying or has queued, so only
                    // this result is spoken.
                    speechEngine.speak("Congratulations !"+"Match Drawn !",TextToSpeech.QUEUE_FLUSH,null);
                }

                else {
                    // One shared animation object drives all three winning cells.
                    winButton1.startAnimation(blinkAnimation);
                    winButton2.startAnimation(blinkAnimation);
                    winButton3.startAnimation(blinkAnimation);
                    alertDialog.setMessage(winnerName + " won !");
                    speechEngine.speak("Congratulations !"+winnerName + " won !",TextToSpeech.QUEUE_FLUSH,null);

                }

                alertDialog.setNegativeButton("Return to Main Menu", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // With FLAG_ACTIVITY_CLEAR_TOP, if a MainMenuActivity is already in the
                        // task, the activities above it, this one included, are closed instead of
                        // a new menu being stacked on top.
                        Intent intent = new Intent(getApplicationContext(), MainMenuActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                alertDialog.setPositiveButton("Play Again", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // Returns every cell to the state onCreate gives it: grey and empty.
                        cell00.setBackgroundColor(Color.GRAY);
                        cell00.setText("");
                        cell01.setBackgroundColor(Color.GRAY);
                        cell01.setText("");
                        cell02.setBackgroundColor(Color.GRAY);
                        cell02.setText("");
                        cell10.setBackgroundColor(Color.GRAY);
                        cell10.setText("");
                        cell11.setBackgroundColor(Color.GRAY);
                        cell11.setText("");
                        cell12.setBackgroundColor(Color.GRAY);
                        cell12.setText("");
                        cell20.setBackgroundColor(Color.GRAY);
                        cell20.setText("");
                        cell21.setBackgroundColor(Color.GRAY);
                        cell21.setText("");
                        cell22.setBackgroundColor(Color.GRAY);
                        cell22.setText("");
                        boardLayout.setBackgroundColor(Color.YELLOW);
                        // The label goes back to player 1 because currentSymbol is reset to "X"
                        // below, so the next click again places "0" for player 1.
                        turnLabel.setText("It's "+player1Name+"'s turn");



                        moveCount = 0;
                        currentSymbol = "X";
                        cell00.setClickable(true);
                        cell01.setClickable(true);
                        cell02.setClickable(true);
                        cell10.setClickable(true);
                        cell11.setClickable(true);
                        cell12.setClickable(true);
                        cell20.setClickable(true);
                        cell21.setClickable(true);
                        cell22.setClickable(true);

                        // Only a win starts the blink, so the stored buttons are cleared only
                        // then. Resetting winnerName here is what lets the next game's first move
                        // pass the game-over test; left set, that move would end the game at once.
                        if (winnerName != null) {
                            winButton1.clearAnimation();
                            winButton2.clearAnimation();
                            winButton3.clearAnimation();
                            winnerName = null;
                        }
                    }
                });
                alertDialog.show();
            }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        turnLabel = findViewById(R.id.player_s_turn_tv);
        // Fades this activity in over the one that started it.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        // Created once per activity and released in onDestroy; the engine starts up
        // asynchronously, onInit takes no action, and speak is first called only at game end.
        speechEngine = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {

            }
        });

        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        cell00 = findViewById(R.id.btn_00);
        cell01 = findViewById(R.id.btn_01);
        cell02 = findViewById(R.id.btn_02);
        cell10 = findViewById(R.id.btn_10);
        cell11 = findViewById(R.id.btn_11);
        cell12 = findViewById(R.id.btn_12);
        cell20 = findViewById(R.id.btn_20);
        cell21 = findViewById(R.id.btn_21);
        cell22 = findViewById(R.id.btn_22);

        boardLayout = findViewById(R.id.gridLayout);
        // The starting board colour is the one that follows an "X" move, and Play Again restores
        // the same colour.
        boardLayout.setBackgroundColor(Color.YELLOW);

        cell00.setBackgroundColor(Color.GRAY);
        cell01.setBackgroundColor(Color.GRAY);
        cell02.setBackgroundColor(Color.GRAY);
        cell10.setBackgroundColor(Color.GRAY);
        cell11.setBackgroundColor(Color.GRAY);
        cell12.setBackgroundColor(Color.GRAY);
        cell20.setBackgroundColor(Color.GRAY);
        cell21.setBackgroundColor(Color.GRAY);
        cell22.setBackgroundColor(Color.GRAY);

        blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blinking);

        cell00.setOnClickListener(this);
        cell01.setOnClickListener(this);
        cell02.setOnClickListener(this);
        cell10.setOnClickListener(this);
        cell11.setOnClickListener(this);
        cell12.setOnClickListener(this);
        cell20.setOnClickListener(this);
        cell21.setOnClickListener(this);
        cell22.setOnClickListener(this);

        // The names come from the extras TwoPlayerActivity sets under "player1" and "player2"; a
        // missing extra gives null, which string concatenation prints as "null" in the labels.
        player1Name = getIntent().getStringExtra("player1");
        player2Name = getIntent().getStringExtra("player2");
        turnLabel.setText("It's "+player1Name+"'s turn");
    }

    @Override
    protected void onDestroy() {
        // Releases the engine before the activity goes away; speak must not be called after this.
        speechEngine.shutdown();
        super.onDestroy();
    }
}
