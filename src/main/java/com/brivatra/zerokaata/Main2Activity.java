/*
 * Plays tic-tac-toe on a 3x3 grid of buttons, where the player places "0" and the computer places
 * "X". Every placement runs onClick, whether the player taps a cell or the computer triggers it
 * through callOnClick. onClick flips the mark, recolours the board and looks for three in a row.
 * After a player move that leaves the game open, it picks the computer's cell and clicks it, which
 * re-enters onClick. Both turns share moveCount, mark, winner and the winning buttons. Each result
 * is counted in the "stats" preferences under a difficulty-prefixed key and announced by dialog
 * and speech; the dialog resets the board or opens the main menu.
 */
package com.brivatra.zerokaata;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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

import java.util.Random;

/**
 * Registers itself as the single click listener of all nine cells, so the player's taps and the
 * computer's simulated clicks share one code path and one set of game fields.
 */
public class Main2Activity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Wires the board before any move. It finds the nine cells and the grid, paints the starting
     * colours (grey cells, yellow grid) that Play Again restores later, and installs the listener.
     * It also reads the difficulty, which decides both the computer's fallback strategy and the
     * preference keys for results.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        statusText = findViewById(R.id.tv);
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        // The speech engine is created here and used only when a game ends; the init listener does
        // nothing with the status it receives.
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {

            }
        });
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Results are stored in a private preferences file named "stats", with one integer counter
        // per difficulty and outcome.
        prefs = getSharedPreferences("stats",MODE_PRIVATE);
        btn00 = findViewById(R.id.btn_00);
        btn01 = findViewById(R.id.btn_01);
        btn02 = findViewById(R.id.btn_02);
        btn10 = findViewById(R.id.btn_10);
        btn11 = findViewById(R.id.btn_11);
        btn12 = findViewById(R.id.btn_12);
        btn20 = findViewById(R.id.btn_20);
        btn21 = findViewById(R.id.btn_21);
        btn22 = findViewById(R.id.btn_22);
        gridLayout = findViewById(R.id.gridLayout);
        gridLayout.setBackgroundColor(Color.YELLOW);
        btn00.setBackgroundColor(Color.GRAY);
        btn01.setBackgroundColor(Color.GRAY);
        btn02.setBackgroundColor(Color.GRAY);
        btn10.setBackgroundColor(Color.GRAY);
        btn11.setBackgroundColor(Color.GRAY);
        btn12.setBackgroundColor(Color.GRAY);
        btn20.setBackgroundColor(Color.GRAY);
        btn21.setBackgroundColor(Color.GRAY);
        btn22.setBackgroundColor(Color.GRAY);
        // Loaded once and shared by the three buttons of a winning line, which all start it
        // together at game end.
        blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blinking);
        // Each cell sends its clicks to onClick below; the computer later reuses the same path
        // through callOnClick.
        btn00.setOnClickListener(this);
        btn01.setOnClickListener(this);
        btn02.setOnClickListener(this);
        btn10.setOnClickListener(this);
        btn11.setOnClickListener(this);
        btn12.setOnClickListener(this);
        btn20.setOnClickListener(this);
        btn21.setOnClickListener(this);
        btn22.setOnClickListener(this);


        // The value comes from the launching Intent and is both shown in the status text and
        // prepended to the stats keys. It must not be null once the computer has to choose a
        // fallback move, because a switch on a null String throws a NullPointerException.
        difficulty = getIntent().getStringExtra("difficulty level");
        statusText.setText(difficulty);

        // The editor is kept in a field and reused for every result; each later putInt is followed
        // by commit, which writes synchronously.
        prefsEditor = prefs.edit();
        prefsEditor.apply();


    }

    /**
     * Releases the speech engine's resources before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        tts.shutdown();
        super.onDestroy();
    }


    /**
     * Handles one placement, either a tap by the player or a simulated click by the computer. The
     * computer's move re-enters this method through callOnClick, so a player move at an odd
     * moveCount can nest one computer move at an even moveCount. The nested call does its own
     * result check and never triggers another computer move.
     */
    @Override
    public void onClick(View v) {
        // The cast holds because this listener is only registered on the nine cell buttons.
        final Button btn = (Button)v;
        // moveCount counts the marks placed in the current game, from 1 to 9; the player places on
        // odd counts because the player always makes the first click of a game.
        moveCount++;
        // mark holds the last mark placed, so the toggle alternates. It starts as "X", so the
        // first click places "0", the computer's reply places "X", and so on. The player's cells
        // turn yellow with a cyan grid, and the computer's turn cyan with a yellow grid.
        if(mark.equals("X")) {
            mark = "0";
            buttonColor = Color.YELLOW;
            gridColor = Color.CYAN;

        }
        else {
            mark = "X";
            buttonColor = Color.CYAN;
            gridColor = Color.YELLOW;

        }
        btn.setText(mark);
        btn.setBackgroundColor(buttonColor);
        gridLayout.setBackgroundColor(gridColor);
        // A filled cell can no longer be tapped by the player; the computer only ever clicks cells
        // whose text is empty.
        btn.setClickable(false);

        // Three in a row needs at least five marks in total (three by the first mover), so lines
        // are not checked before the fifth move.
        if(moveCount>=5) {

            // Each check needs the three texts of one line to be equal. A line of empty cells
            // matches neither "X" nor "0", so it sets nothing. "X" means the computer won and "0"
            // means the player did.
            if (btn00.getText().equals(btn01.getText()) && btn00.getText().equals(btn02.getText())) {
                if (btn00.getText().equals("X")) {
                    winner = "CPU";
                    winningButton1 = btn00;
                    winningButton2 = btn01;
                    winningButton3 = btn02;
                } else if (btn00.getText().equals("0")) {
                    winner = "You";
                    winningButton1 = btn00;
                    winningButton2 = btn01;
                    winningButton3 = btn02;
                }
            }
            // The checks are not exclusive. If one move completes two lines, the later check
            // overwrites winningButton1 to 3, so the last matching line in this order is the one
            // that blinks.
            if (btn10.getText().equals(btn11.getText()) && btn10.getText().equals(btn12.getText())) {
                if (btn10.getText().equals("X")) {
                    winner = "CPU";
                    winningButton1 = btn10;
                    winningButton2 = btn11;
                    winningButton3 = btn12;
                } else if (btn10.getText().equals("0")) {
                    winner = "You";
                    winningButton1 = btn10;
                    winningButton2 = btn11;
                    winningButton3 = btn12;
                }
            }
            if (btn20.getText().equals(btn21.getText()) && btn20.getText().equals(btn22.getText())) {
                if (btn20.getText().equals("X")) {
                    winner = "CPU";
                    winningButton1 = btn20;
                    winningButton2 = btn21;
                    winningButton3 = btn22;
                } else if (btn20.getText().equals("0")) {
                    winner = "You";
                    winningButton1 = btn20;
                    winningButton2 = btn21;
                    winningButton3 = btn22;
                }
            }
            // Columns follow, treating the first digit of the button names as the row and the
            // second as the column, as the row checks above do.
            if (btn00.getText().equals(btn10.getText()) && btn00.getText().equals(btn20.getText())) {
                if (btn00.getText().equals("X")) {
                    winner = "CPU";
                    winningButton1 = btn00;
                    winningButton2 = btn10;
                    winningButton3 = btn20;
                } else if (btn00.getText().equals("0")) {
                    winner = "You";
                    winningButton1 = btn00;
                    winningButton2 = btn10;
                    winningButton3 = btn20;
                }
            }
            if (btn01.getText().equals(btn11.getText()) && btn01.getText().equals(btn21.getText())) {
                if (btn01.getText().equals("X")) {
                    winner = "CPU";
                    winningButton1 = btn01;
                    winningButton2 = btn11;
                    winningButton3 = btn21;
                } else if (btn01.getText().equals("0")) {
                    winner = "You";
                    winningButton1 = btn01;
                    winningButton2 = btn11;
                    winningButton3 = btn21;
                }
            }
            if (btn02.getText().equals(btn12.getText()) && btn02.getText().equals(btn22.getText())) {
                if (btn02.getText().equals("X")) {
                    winner = "CPU";
                    winningButton1 = btn02;
                    winningButton2 = btn12;
                    winningButton3 = btn22;
                } else if (btn02.getText().equals("0")) {
                    winner = "You";
                    winningButton1 = btn02;
                    winningButton2 = btn12;
                    winningButton3 = btn22;
                }
            }
            // Both diagonals pass through btn11, so the centre cell belongs to four of the eight
            // lines checked.
            if (btn00.getText().equals(btn11.getText()) && btn00.getText().equals(btn22.getText())) {
                if (btn00.getText().equals("X")) {
                    winner = "CPU";
                    winningButton1 = btn00;
                    winningButton2 = btn11;
                    winningButton3 = btn22;
                } else if (btn00.getText().equals("0")) {
                    winner = "You";
                    winningButton1 = btn00;
                    winningButton2 = btn11;
                    winningButton3 = btn22;
                }
            }
            if (btn02.getText().equals(btn11.getText()) && btn02.getText().equals(btn20.getText())) {
                if (btn02.getText().equals("X")) {
                    winner = "CPU";
                    winningButton1 = btn02;
                    winningButton2 = btn11;
                    winningButton3 = btn20;
                } else if (btn02.getText().equals("0")) {
                    winner = "You";
                    winningButton1 = btn02;
                    winningButton2 = btn11;
                    winningButton3 = btn20;
                }
            }
        }

        // The game ends on a found line or on the ninth mark. A line completed on the ninth move
        // is reported as a win, not a draw, because winner is tested first below. Nine is odd, so
        // a draw is always detected after a player move.
        if (winner!=null || moveCount==9) {
            gridLayout.setBackgroundColor(Color.BLACK);
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Result");
            // The dialog cannot be dismissed with Back or an outside tap, so the user must pick
            // one of its two buttons.
            builder.setCancelable(false);
            if(winner==null)
            {
                // The counter key is the difficulty followed by the outcome; for example,
                // difficulty "easy" gives "easydraw". The stored value, or 0 if absent, is
                // incremented by one.
                prefsEditor.putInt(difficulty+"draw",prefs.getInt(difficulty+"draw",0)+1);
                prefsEditor.commit();
                builder.setMessage("Match Drawn !");
                // QUEUE_FLUSH drops any speech still queued so the result is spoken at once.
                tts.speak("Match Drawn !", TextToSpeech.QUEUE_FLUSH, null);
            }
            else
            {
                // All three winning buttons share one Animation object, so they blink in step;
                // Play Again clears it.
                winningButton1.startAnimation(blinkAnimation);
                winningButton2.startAnimation(blinkAnimation);
                winningButton3.startAnimation(blinkAnimation);
                // Only "CPU" and "You" are ever assigned to winner, so the else branch is the
                // player's win, stored under the "win" key.
                if(winner.equals("CPU")) {
                    prefsEditor.putInt(difficulty+"lose",prefs.getInt(difficulty+"lose",0)+1);
                    prefsEditor.commit();
                    builder.setMessage("You lose !");
                    tts.speak("You lose !", TextToSpeech.QUEUE_FLUSH, null);

                }
                else {
                    prefsEditor.putInt(difficulty+"win",prefs.getInt(difficulty+"win",0)+1);
                    prefsEditor.commit();
                    // With winner set to "You", the dialog reads "You won !" and the speech reads
                    // "Congratulations !You won !".
                    builder.setMessage(winner + " won !");
                    tts.speak("Congratulations !" + winner + " won !", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
            // Opens the main menu; FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing
            // main menu in the task, this one included.
            builder.setNegativeButton("Return to Main Menu", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent i = new Intent(getApplicationContext(),MainMenuActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
            });

            // Puts the board back in its onCreate state so a new game can start on the same
            // screen; the difficulty and the stats editor carry over.
            builder.setPositiveButton("Play Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    btn00.setBackgroundColor(Color.GRAY);btn00.setText("");
                    btn01.setBackgroundColor(Color.GRAY);btn01.setText("");
                    btn02.setBackgroundColor(Color.GRAY);btn02.setText("");
                    btn10.setBackgroundColor(Color.GRAY);btn10.setText("");
                    btn11.setBackgroundColor(Color.GRAY);btn11.setText("");
                    btn12.setBackgroundColor(Color.GRAY);btn12.setText("");
                    btn20.setBackgroundColor(Color.GRAY);btn20.setText("");
                    btn21.setBackgroundColor(Color.GRAY);btn21.setText("");
                    btn22.setBackgroundColor(Color.GRAY);btn22.setText("");
                    gridLayout.setBackgroundColor(Color.YELLOW);
                    // Resetting mark to "X" makes the next click place "0" again, so the player
                    // moves first in every game.
                    moveCount = 0;
                    mark = "X";
                    btn00.setClickable(true);
                    btn01.setClickable(true);
                    btn02.setClickable(true);
                    btn10.setClickable(true);
                    btn11.setClickable(true);
                    btn12.setClickable(true);
                    btn20.setClickable(true);
                    btn21.setClickable(true);
                    btn22.setClickable(true);
                    // winner is null after a draw, so the animations are only cleared when a line
                    // was completed. Leaving winner set would end the next game at its first move,
                    // since the end check tests winner before anything else.
                    if(winner!=null) {
                        winningButton1.clearAnimation();
                        winningButton2.clearAnimation();
                        winningButton3.clearAnimation();
                        winner = null;
                    }
                }
            });

            // show returns at once, and no computer move follows because this branch excludes the
            // else branch below.
            builder.show();
        }

        else {
            // CPU's turn: complete its own line, else block the player's line, else pick by difficulty
            if (moveCount % 2 == 1)
            {
                // Runs only after a player move, when moveCount is odd; the nested computer click
                // makes it even and skips this block. Concatenating a line's three texts gives
                // "XX" only when the line holds two "X" and one empty cell, because empty texts
                // add nothing and a "0" would add a character, as in "X"+""+"X". Lines are tried
                // in a fixed order (top row, left column, main diagonal, middle row, middle
                // column, bottom row, right column, anti-diagonal), and the first match is played.
                // Exactly one cell is empty, so the last one is clicked untested.
                if ((btn00.getText().toString() + btn01.getText().toString() + btn02.getText().toString()).equals("XX")) { if (btn00.getText().equals("")) {btn00.callOnClick();} else if (btn01.getText().equals("")) {btn01.callOnClick();} else {btn02.callOnClick();} }
                else if ((btn00.getText().toString() + btn10.getText().toString() + btn20.getText().toString()).equals("XX")) { if (btn00.getText().equals("")) {btn00.callOnClick();} else if (btn10.getText().equals("")) {btn10.callOnClick();} else {btn20.callOnClick();} }
                else if ((btn00.getText().toString() + btn11.getText().toString() + btn22.getText().toString()).equals("XX")) { if (btn00.getText().equals("")) {btn00.callOnClick();} else if (btn11.getText().equals("")) {btn11.callOnClick();} else {btn22.callOnClick();} }
                else if ((btn10.getText().toString() + btn11.getText().toString() + btn12.getText().toString()).equals("XX")) { if (btn10.getText().equals("")) {btn10.callOnClick();} else if (btn11.getText().equals("")) {btn11.callOnClick();} else {btn12.callOnClick();} }
                else if ((btn01.getText().toString() + btn11.getText().toString() + btn21.getText().toString()).equals("XX")) { if (btn01.getText().equals("")) {btn01.callOnClick();} else if (btn11.getText().equals("")) {btn11.callOnClick();} else {btn21.callOnClick();} }
                else if ((btn20.getText().toString() + btn21.getText().toString() + btn22.getText().toString()).equals("XX")) { if (btn20.getText().equals("")) {btn20.callOnClick();} else if (btn21.getText().equals("")) {btn21.callOnClick();} else {btn22.callOnClick();} }
                else if ((btn02.getText().toString() + btn12.getText().toString() + btn22.getText().toString()).equals("XX")) { if (btn02.getText().equals("")) {btn02.callOnClick();} else if (btn12.getText().equals("")) {btn12.callOnClick();} else {btn22.callOnClick();} }
                else if ((btn02.getText().toString() + btn11.getText().toString() + btn20.getText().toString()).equals("XX")) { if (btn02.getText().equals("")) {btn02.callOnClick();} else if (btn11.getText().equals("")) {btn11.callOnClick();} else {btn20.callOnClick();} }

                else if ((btn00.getText().toString() + btn01.getText().toString() + btn02.getText().toString()).equals("00")){ if (btn00.getText().equals("")) {btn00.callOnClick();} else if (btn01.getText().equals("")) {btn01.callOnClick();} else {btn02.callOnClick();} }
                else if ((btn00.getText().toString() + btn10.getText().toString() + btn20.getText().toString()).equals("00")){ if (btn00.getText().equals("")) {btn00.callOnClick();} else if (btn10.getText().equals("")) {btn10.callOnClick();} else {btn20.callOnClick();} }
                else if ((btn00.getText().toString() + btn11.getText().toString() + btn22.getText().toString()).equals("00")){ if (btn00.getText().equals("")) {btn00.callOnClick();} else if (btn11.getText().equals("")) {btn11.callOnClick();} else {btn22.callOnClick();} }
                else if ((btn10.getText().toString() + btn11.getText().toString() + btn12.getText().toString()).equals("00")){ if (btn10.getText().equals("")) {btn10.callOnClick();} else if (btn11.getText().equals("")) {btn11.callOnClick();} else {btn12.callOnClick();} }
                else if ((btn01.getText().toString() + btn11.getText().toString() + btn21.getText().toString()).equals("00")){ if (btn01.getText().equals("")) {btn01.callOnClick();} else if (btn11.getText().equals("")) {btn11.callOnClick();} else {btn21.callOnClick();} }
                else if ((btn20.getText().toString() + btn21.getText().toString() + btn22.getText().toString()).equals("00")){ if (btn20.getText().equals("")) {btn20.callOnClick();} else if (btn21.getText().equals("")) {btn21.callOnClick();} else {btn22.callOnClick();} }
                else if ((btn02.getText().toString() + btn12.getText().toString() + btn22.getText().toString()).equals("00")){ if (btn02.getText().equals("")) {btn02.callOnClick();} else if (btn12.getText().equals("")) {btn12.callOnClick();} else {btn22.callOnClick();} }
                else if ((btn02.getText().toString() + btn11.getText().toString() + btn20.getText().toString()).equals("00")){ if (btn02.getText().equals("")) {btn02.callOnClick();} else if (btn11.getText().equals("")) {btn11.callOnClick();} else {btn20.callOnClick();} }
                else {
                    // Reached only when no line holds two equal marks and an empty cell. Any value
                    // other than "easy" and "medium" takes the default strategy.
                    switch (difficulty) {
                        case "easy":
                            // The OR guarantees at least one empty side cell, so i below ends at 1
                            // or more and nextInt(i) never receives 0, which would throw
                            // IllegalArgumentException.
                            if (btn01.getText().equals("") || btn10.getText().equals("") || btn12.getText().equals("") || btn21.getText().equals("")) {
                                // e collects a code from 1 to 4 for each empty side cell in
                                // checking order, and i counts them. For example, with btn01
                                // filled and the others empty, e becomes {2, 3, 4, 0} and i is 3.
                                // Slots from i on are never read.
                                int[] e = new int[4];
                                int i = 0;
                                if (btn01.getText().equals("")) {
                                    i++;
                                    e[i - 1] = 1;
                                }
                                if (btn10.getText().equals("")) {
                                    i++;
                                    e[i - 1] = 2;
                                }
                                if (btn12.getText().equals("")) {
                                    i++;
                                    e[i - 1] = 3;
                                }
                                if (btn21.getText().equals("")) {
                                    i++;
                                    e[i - 1] = 4;
                                }
                                Random r = new Random();
                                // Picks an index from 0 to i-1 uniformly, so each empty cell
                                // listed in e is equally likely.
                                int rand = r.nextInt(i);
                                // Codes map back to cells in the order they were stored; code 4 is
                                // handled by the final else, since no other value is ever stored
                                // below i.
                                if (e[rand] == 1) {
                                    btn01.callOnClick();
                                } else if (e[rand] == 2) {
                                    btn10.callOnClick();
                                } else if (e[rand] == 3) {
                                    btn12.callOnClick();
                                } else {
                                    btn21.callOnClick();
                                }
                            } else {
                                // Easy play prefers side cells, then corners, and takes the centre
                                // only when every side and corner cell is filled. Corners use the
                                // same code scheme, with 1 to 4 standing for btn00, btn02, btn20
                                // and btn22.
                                if (btn00.getText().equals("") || btn02.getText().equals("") || btn20.getText().equals("") || btn22.getText().equals(""))
                                {
                                    int[] e = new int[4];
                                    int i = 0;
                                    if (btn00.getText().equals("")) {
                                        i++;
                                        e[i - 1] = 1;
                                    }
                                    if (btn02.getText().equals("")) {
                                        i++;
                                        e[i - 1] = 2;
                                    }
                                    if (btn20.getText().equals("")) {
                                        i++;
                                        e[i - 1] = 3;
                                    }
                                    if (btn22.getText().equals("")) {
                                        i++;
                                        e[i - 1] = 4;
                                    }
                                    Random r = new Random();
                                    int rand = r.nextInt(i);
                                    if (e[rand] == 1) {
                                        btn00.callOnClick();
                                    } else if (e[rand] == 2) {
                                        btn02.callOnClick();
                                    } else if (e[rand] == 3) {
                                        btn20.callOnClick();
                                    } else {
                                        btn22.callOnClick();
                                    }
                                }
                                else
                                    btn11.callOnClick();
                            }
                            break;
                        // Medium play takes the centre first, then a random empty corner, then a
                        // random empty side cell.
                        case "medium":
                            if (btn11.getText().equals("")) {
                                btn11.callOnClick();
                            } else {
                                // The same corner codes as in the easy branch, chosen uniformly
                                // among the empty corners.
                                if (btn00.getText().equals("") || btn02.getText().equals("") || btn20.getText().equals("") || btn22.getText().equals("")) {
                                    int[] e = new int[4];
                                    int i = 0;
                                    if (btn00.getText().equals("")) {
                                        i++;
                                        e[i - 1] = 1;
                                    }
                                    if (btn02.getText().equals("")) {
                                        i++;
                                        e[i - 1] = 2;
                                    }
                                    if (btn20.getText().equals("")) {
                                        i++;
                                        e[i - 1] = 3;
                                    }
                                    if (btn22.getText().equals("")) {
                                        i++;
                                        e[i - 1] = 4;
                                    }

                                    Random r = new Random();
                                    int rand = r.nextInt(i);
                                    if (e[rand] == 1) {
                                        btn00.callOnClick();
                                    } else if (e[rand] == 2) {
                                        btn02.callOnClick();
                                    } else if (e[rand] == 3) {
                                        btn20.callOnClick();
                                    } else {
                                        btn22.callOnClick();
                                    }
                                } else {
                                    // Reached when the centre and all four corners are filled. A
                                    // computer turn comes at move 7 at the latest, so at least two
                                    // cells are empty, and both must be side cells; nextInt
                                    // therefore always gets a positive bound.
                                    if (btn01.getText().equals("") || btn10.getText().equals("") || btn12.getText().equals("") || btn21.getText().equals("")) {
                                        int[] e = new int[4];
                                        int i = 0;
                                        if (btn01.getText().equals("")) {
                                            i++;
                                            e[i - 1] = 1;
                                        }
                                        if (btn10.getText().equals("")) {
                                            i++;
                                            e[i - 1] = 2;
                                        }
                                        if (btn12.getText().equals("")) {
                                            i++;
                                            e[i - 1] = 3;
                                        }
                                        if (btn21.getText().equals("")) {
                                            i++;
                                            e[i - 1] = 4;
                                        }
                                        Random r = new Random();
                                        int rand = r.nextInt(i);
                                        if (e[rand] == 1) {
                                            btn01.callOnClick();
                                        } else if (e[rand] == 2) {
                                            btn10.callOnClick();
                                        } else if (e[rand] == 3) {
                                            btn12.callOnClick();
                                        } else {
                                            btn21.callOnClick();
                                        }
                                    }
                                }
                            }
                            break;
                        // Any other difficulty plays like medium (centre, then corners, then
                        // sides), except for the corner filter on the computer's second move.
                        default:
                            if (btn11.getText().equals("")) {btn11.callOnClick();} else {
                                if (btn00.getText().equals("") || btn02.getText().equals("") || btn20.getText().equals("") || btn22.getText().equals("")) {
                                    int[] e = new int[4];
                                    int i = 0;
                                    if (btn00.getText().equals("")) {i++;e[i - 1] = 1;}
                                    if (btn02.getText().equals("")) {i++;e[i - 1] = 2;}
                                    if (btn20.getText().equals("")) {i++;e[i - 1] = 3;}
                                    if (btn22.getText().equals("")) {i++;e[i - 1] = 4;}
                                    // After the CPU took the centre, skip corners that would let the player set up a double threat
                                    if(moveCount==3&&btn11.getText().equals("X")){
                                        // f receives the codes of the corners that pass the filter
                                        // and j counts them; f is sized i because at most every
                                        // candidate passes.
                                        int[] f = new int[i];
                                        int j = 0;
                                        // Only reached at move 3, when the centre holds the
                                        // computer's single "X" and the player has two "0"s. A
                                        // corner is dropped only if its opposite corner is empty
                                        // and both of the two-cell pairs it checks read exactly
                                        // "0": one player mark and one empty cell.
                                        for(int a = 0;a < i;a++) {
                                            // For btn00 the pairs are btn20+btn21 and btn02+btn12.
                                            // Take player marks on btn21 and btn12: btn22 is empty
                                            // and both pairs read "0", so btn00 is dropped. The
                                            // player could then take btn22 and threaten the bottom
                                            // row and the right column at once.
                                            if (e[a] == 1) {
                                                if(!btn22.getText().equals("")){
                                                    f[j] = 1;j++;
                                                }
                                                else if(!(btn20.getText().toString() + btn21.getText().toString()).equals("0")){
                                                    f[j] = 1;j++;
                                                }
                                                else if(!(btn02.getText().toString() + btn12.getText().toString()).equals("0")){
                                                    f[j] = 1;j++;
                                                }

                                            }
                                            else if (e[a] == 2) {
                                                // For btn02 the opposite corner is btn20 and the
                                                // pairs are btn22+btn21 and btn00+btn10; player
                                                // marks on btn21 and btn10 drop it.
                                                if(!btn20.getText().equals("")){
                                                    f[j] = 2;j++;
                                                }
                                                else if(!(btn22.getText().toString() + btn21.getText().toString()).equals("0")){
                                                    f[j] = 2;j++;
                                                }
                                                else if(!(btn00.getText().toString() + btn10.getText().toString()).equals("0")){
                                                    f[j] = 2;j++;
                                                }
                                            }
                                            else if (e[a] == 3) {
                                                // For btn20 the opposite corner is btn02 and the
                                                // pairs are btn00+btn01 and btn12+btn22; player
                                                // marks on btn01 and btn12 drop it.
                                                if(!btn02.getText().equals("")){
                                                    f[j] = 3;j++;
                                                }
                                                else if(!(btn00.getText().toString() + btn01.getText().toString()).equals("0")){
                                                    f[j] = 3;j++;
                                                }
                                                else if(!(btn12.getText().toString() + btn22.getText().toString()).equals("0")) {
                                                    f[j] = 3;j++;
                                                }

                                            }
                                            else {
                                                // For btn22 the opposite corner is btn00 and the
                                                // pairs are btn01+btn02 and btn20+btn10; player
                                                // marks on btn01 and btn10 drop it.
                                                if(!btn00.getText().equals("")){
                                                    f[j] = 4;j++;
                                                }
                                                else if(!(btn01.getText().toString() + btn02.getText().toString()).equals("0")){
                                                    f[j] = 4;j++;
                                                }
                                                else if(!(btn20.getText().toString() + btn10.getText().toString()).equals("0")) {
                                                    f[j] = 4;j++;
                                                }

                                            }
                                        }
                                        // When every empty corner is dropped, a random empty side
                                        // cell is played instead. k cannot be 0: with the centre
                                        // taken and only two player marks on the board, at least
                                        // two side cells are empty.
                                        if(j==0){
                                            int[] g = new int[4];
                                            int k = 0;
                                            if (btn01.getText().equals("")) {
                                                k++;
                                                g[k - 1] = 1;
                                            }
                                            if (btn10.getText().equals("")) {
                                                k++;
                                                g[k - 1] = 2;
                                            }
                                            if (btn12.getText().equals("")) {
                                                k++;
                                                g[k - 1] = 3;
                                            }
                                            if (btn21.getText().equals("")) {
                                                k++;
                                                g[k - 1] = 4;
                                            }
                                                // Chooses uniformly among the k empty side cells
                                                // stored in g, which uses the same side-cell codes
                                                // as the easy branch.
                                                Random r = new Random();
                                                int rand = r.nextInt(k);
                                            if (g[rand] == 1) {
                                                btn01.callOnClick();
                                            } else if (g[rand] == 2) {
                                                btn10.callOnClick();
                                            } else if (g[rand] == 3) {
                                                btn12.callOnClick();
                                            } else {
                                                btn21.callOnClick();
                                            }
                                        }
                                        else{
                                                // j is at least 1 here, so one of the kept corners
                                                // is picked uniformly.
                                                Random r = new Random();
                                                int rand = r.nextInt(j);
                                                if (f[rand] == 1) {btn00.callOnClick();} else if (f[rand] == 2) {btn02.callOnClick();} else if (f[rand] == 3) {btn20.callOnClick();} else {btn22.callOnClick();}
                                        }
                                    }
                                    else {
                                        // On any move other than 3, or when the centre holds the
                                        // player's "0", every empty corner is a candidate.
                                        Random r = new Random();
                                        int rand = r.nextInt(i);
                                        if (e[rand] == 1) {
                                            btn00.callOnClick();
                                        } else if (e[rand] == 2) {
                                            btn02.callOnClick();
                                        } else if (e[rand] == 3) {
                                            btn20.callOnClick();
                                        } else {
                                            btn22.callOnClick();
                                        }
                                    }
                                } else {
                                    // Reached when the centre and every corner are filled; a side
                                    // cell is picked as in medium.
                                    if (btn01.getText().equals("") || btn10.getText().equals("") || btn12.getText().equals("") || btn21.getText().equals("")) {
                                        int[] e = new int[4];
                                        int i = 0;
                                        if (btn01.getText().equals("")) {i++;e[i - 1] = 1;}
                                        if (btn10.getText().equals("")) {i++;e[i - 1] = 2;}
                                        if (btn12.getText().equals("")) {i++;e[i - 1] = 3;}
                                        if (btn21.getText().equals("")) {i++;e[i - 1] = 4;}
                                        Random r = new Random();
                                        int rand = r.nextInt(i);
                                        if (e[rand] == 1) {btn01.callOnClick();}else if (e[rand] == 2)
                                            {btn10.callOnClick();}else if (e[rand] == 3)
                                            {btn12.callOnClick();}else
                                            {btn21.callOnClick();}
                                    }
                                }
                            }
                            break;
                    }
                }
            }
        }
    }
    /**
     * The cells are named by two digits that the line checks read as row then column.
     * winningButton1 to 3 are set only together with winner and hold the last completed line
     * found.
     */
    private Button btn00,btn01,btn02,btn10,btn11,btn12,btn20,btn21,btn22,winningButton1,winningButton2,winningButton3;
    private GridLayout gridLayout;
    /**
     * mark is the last mark placed, and is "X" before the first move of a game; winner is null
     * while the game is open, then "CPU" or "You".
     */
    String mark= "X",winner=null;
    /**
     * Counts the marks in the current game; only Play Again resets it to 0.
     */
    int moveCount=0;
    /**
     * Colours for the cell just marked and for the grid, chosen from mark in onClick.
     */
    int buttonColor,gridColor;
    private Animation blinkAnimation;
    private String difficulty;
    TextToSpeech tts;
    /**
     * Read for the current counter value before each increment; writes go through prefsEditor.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Shows the difficulty string passed in from the Intent.
     */
    TextView statusText;



}
