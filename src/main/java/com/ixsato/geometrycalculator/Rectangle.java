/*
 * Keeps the five number fields of a rectangle consistent: length, width, perimeter, diagonal and
 * area. When any field loses focus, its listener looks for filled pairs it can solve from and
 * rewrites the other three fields of each pair. Each listener runs its blocks in a fixed order,
 * and every block reads the current text. Values written by an earlier block can therefore make a
 * later block's condition true and be recomputed from their rounded text. All results are rounded
 * to three decimals. Text that does not parse stops the rest of that listener.
 */
package com.ixsato.geometrycalculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

/**
 * Activity whose only state is the five EditText fields; all arithmetic happens in focus listeners
 * attached once in onCreate.
 */
public class Rectangle extends Activity {
    /**
     * Every field is both input and output: a listener may overwrite text the user typed, but a
     * block never writes the two fields it reads from.
     */
    EditText numInpLenRectangle;
    EditText numInpWidthRectangle;
    EditText numInpPerRectangle;
    EditText numInpDiagRectangle;
    EditText numInpAreaRectangle;


    /**
     * Inflates the layout and binds the fields, then attaches one focus listener per field; the
     * listeners dereference the fields directly, so they must be attached after the lookups.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rectangle);

        // These lookups assume every id in R.layout.rectangle is an EditText; a missing id gives
        // null here and a NullPointerException when the listeners below are attached.
        numInpLenRectangle = findViewById(R.id.numInpLenRectangle);
        numInpWidthRectangle = findViewById(R.id.numInpWidthRectangle);
        numInpPerRectangle = findViewById(R.id.numInpPerRectangle);
        numInpDiagRectangle = findViewById(R.id.numInpDiagRectangle);
        numInpAreaRectangle = findViewById(R.id.numInpAreaRectangle);


        // Length pairs with each of the other four fields in turn, e.g. length 3 and area 12 make
        // block one write width 4.0, perimeter 14.0 and diagonal 5.0, after which blocks two to
        // four also match and rewrite the same values from the rounded text.
        numInpLenRectangle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Work happens only when focus is lost; because one try covers all blocks, an
                // unparsable field stops every later block while fields written by earlier blocks
                // keep their new text.
                if (!hasFocus) try {
                    // Width, perimeter and diagonal from length and area
                    if (numInpLenRectangle.getText().toString().trim().length() != 0 && numInpAreaRectangle.getText().toString().trim().length() != 0) {
                        double Length = Double.parseDouble(numInpLenRectangle.getText().toString());
                        double Area = Double.parseDouble(numInpAreaRectangle.getText().toString());
                        // A zero length makes the width infinite; Math.round clamps that to
                        // Long.MAX_VALUE, so the field shows 9.223372036854776E15, while zero over
                        // zero is NaN, which rounds to 0 and shows 0.0.
                        double Width = Area / Length;
                        // Math.round gives the nearest long of Width * 1000, and dividing by
                        // 1000.0 turns it back into a double: 2.23606... becomes 2236, then 2.236;
                        // Double.toString drops trailing zeros, so 4 shows as 4.0.
                        numInpWidthRectangle.setText(Double.toString(Math.round(Width * 1000)/1000.0));

                        double Perimeter = 2 * (Length + Width);
                        numInpPerRectangle.setText(Double.toString(Math.round(Perimeter * 1000)/1000.0));

                        // Pythagoras on the unrounded width, so the diagonal written here can
                        // differ in the last digit from one computed from the shown width.
                        double Diagonal = Math.sqrt(Math.pow(Width, 2) + Math.pow(Length, 2));
                        numInpDiagRectangle.setText(Double.toString(Math.round(Diagonal * 1000)/1000.0));
                    }
                    // Perimeter, diagonal and area from length and width
                    if (numInpLenRectangle.getText().toString().trim().length() != 0 && numInpWidthRectangle.getText().toString().trim().length() != 0) {
                        // This block always matches right after the first one, since width was
                        // just filled, and it re-reads width as rounded text: length 3 and area 10
                        // give width 3.333 and then area 9.999, overwriting the typed 10.
                        double Length = Double.parseDouble(numInpLenRectangle.getText().toString());
                        double Width = Double.parseDouble(numInpWidthRectangle.getText().toString());

                        double Perimeter = 2 * (Length + Width);
                        numInpPerRectangle.setText(Double.toString(Math.round(Perimeter * 1000)/1000.0));

                        double Diagonal = Math.sqrt(Math.pow(Width, 2) + Math.pow(Length, 2));
                        numInpDiagRectangle.setText(Double.toString(Math.round(Diagonal * 1000)/1000.0));

                        double Area = Length * Width;
                        numInpAreaRectangle.setText(Double.toString(Math.round(Area * 1000)/1000.0));
                    }
                    // Width, perimeter and area from length and diagonal
                    if (numInpLenRectangle.getText().toString().trim().length() != 0 && numInpDiagRectangle.getText().toString().trim().length() != 0) {
                        double Length = Double.parseDouble(numInpLenRectangle.getText().toString());
                        double Diagonal = Double.parseDouble(numInpDiagRectangle.getText().toString());
                        // A diagonal shorter than the length gives a negative square-root argument
                        // and NaN, which rounds to 0, so width, perimeter and area all show 0.0.
                        double Width = Math.sqrt((Diagonal * Diagonal) - (Length * Length));
                        numInpWidthRectangle.setText(Double.toString(Math.round(Width * 1000)/1000.0));

                        double Perimeter = 2 * (Length + Width);
                        numInpPerRectangle.setText(Double.toString(Math.round(Perimeter * 1000)/1000.0));

                        double Area = Length * Width;
                        numInpAreaRectangle.setText(Double.toString(Math.round(Area * 1000)/1000.0));
                    }
                    // Width, diagonal and area from length and perimeter
                    if (numInpLenRectangle.getText().toString().trim().length() != 0 && numInpPerRectangle.getText().toString().trim().length() != 0) {
                        double Length = Double.parseDouble(numInpLenRectangle.getText().toString());
                        double Perimeter = Double.parseDouble(numInpPerRectangle.getText().toString());
                        // Width is half the perimeter minus length, e.g. perimeter 14 and length 3
                        // give 4; a perimeter below twice the length gives a negative width, which
                        // is shown as is.
                        double Width = (Perimeter / 2) - Length;
                        numInpWidthRectangle.setText(Double.toString(Math.round(Width * 1000)/1000.0));

                        double Diagonal = Math.sqrt(Math.pow(Width, 2) + Math.pow(Length, 2));
                        numInpDiagRectangle.setText(Double.toString(Math.round(Diagonal * 1000)/1000.0));

                        double Area = Length * Width;
                        numInpAreaRectangle.setText(Double.toString(Math.round(Area * 1000)/1000.0));
                    }
                } catch (NumberFormatException e) {
                    // Not a number yet, such as a lone "."; the other fields stay as they are.
                }
            }
        });

        // Width pairs with length, perimeter and diagonal; there is no width-and-area block, so
        // with only those two filled nothing changes.
        numInpWidthRectangle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) try {
                    // Perimeter, diagonal and area from length and width
                    if (numInpLenRectangle.getText().toString().trim().length() != 0 && numInpWidthRectangle.getText().toString().trim().length() != 0) {
                        double Length = Double.parseDouble(numInpLenRectangle.getText().toString());
                        double Width = Double.parseDouble(numInpWidthRectangle.getText().toString());

                        double Perimeter = 2 * (Length + Width);
                        numInpPerRectangle.setText(Double.toString(Math.round(Perimeter * 1000)/1000.0));

                        double Diagonal = Math.sqrt(Math.pow(Width, 2) + Math.pow(Length, 2));
                        numInpDiagRectangle.setText(Double.toString(Math.round(Diagonal * 1000)/1000.0));

                        double Area = Length * Width;
                        numInpAreaRectangle.setText(Double.toString(Math.round(Area * 1000)/1000.0));
                    }
                    // Length, diagonal and area from width and perimeter
                    if (numInpWidthRectangle.getText().toString().trim().length() != 0 && numInpPerRectangle.getText().toString().trim().length() != 0) {
                        double Width = Double.parseDouble(numInpWidthRectangle.getText().toString());
                        double Perimeter = Double.parseDouble(numInpPerRectangle.getText().toString());
                        // This block writes length, so the next block, which needs width and
                        // diagonal, then recomputes length from the diagonal just written here.
                        double Length = (Perimeter / 2) - Width;
                        numInpLenRectangle.setText(Double.toString(Math.round(Length * 1000)/1000.0));

                        double Diagonal = Math.sqrt(Math.pow(Width, 2) + Math.pow(Length, 2));
                        numInpDiagRectangle.setText(Double.toString(Math.round(Diagonal * 1000)/1000.0));

                        double Area = Length * Width;
                        numInpAreaRectangle.setText(Double.toString(Math.round(Area * 1000)/1000.0));
                    }

                    // Length, perimeter and area from width and diagonal
                    if (numInpWidthRectangle.getText().toString().trim().length() != 0 && numInpDiagRectangle.getText().toString().trim().length() != 0) {
                        double Width = Double.parseDouble(numInpWidthRectangle.getText().toString());
                        double Diagonal = Double.parseDouble(numInpDiagRectangle.getText().toString());
                        // The other leg by Pythagoras, e.g. width 4 and diagonal 5 give length 3;
                        // a diagonal shorter than the width gives NaN and every written field
                        // shows 0.0.
                        double Length = Math.sqrt((Diagonal * Diagonal) - (Width * Width));
                        numInpLenRectangle.setText(Double.toString(Math.round(Length * 1000)/1000.0));

                        double Perimeter = 2 * (Length + Width);
                        numInpPerRectangle.setText(Double.toString(Math.round(Perimeter * 1000)/1000.0));

                        double Area = Length * Width;
                        numInpAreaRectangle.setText(Double.toString(Math.round(Area * 1000)/1000.0));
                    }
                } catch (NumberFormatException e) {
                    // Not a number yet, such as a lone "."; the other fields stay as they are.
                }
            }
        });
        // The width block runs before the length block, so with all three filled the first
        // rewrites length from width and the second then rewrites width from that rounded length,
        // which returns about the same width.
        numInpPerRectangle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) try {
                    // Length, diagonal and area from width and perimeter
                    if (numInpWidthRectangle.getText().toString().trim().length() != 0 && numInpPerRectangle.getText().toString().trim().length() != 0) {
                        double Width = Double.parseDouble(numInpWidthRectangle.getText().toString());
                        double Perimeter = Double.parseDouble(numInpPerRectangle.getText().toString());
                        // Half the perimeter minus width, e.g. perimeter 14 and width 4 give
                        // length 3.
                        double Length = (Perimeter / 2) - Width;
                        numInpLenRectangle.setText(Double.toString(Math.round(Length * 1000)/1000.0));

                        double Diagonal = Math.sqrt(Math.pow(Width, 2) + Math.pow(Length, 2));
                        numInpDiagRectangle.setText(Double.toString(Math.round(Diagonal * 1000)/1000.0));

                        double Area = Length * Width;
                        numInpAreaRectangle.setText(Double.toString(Math.round(Area * 1000)/1000.0));
                    }
                    // Width, diagonal and area from length and perimeter
                    if (numInpLenRectangle.getText().toString().trim().length() != 0 && numInpPerRectangle.getText().toString().trim().length() != 0) {
                        double Length = Double.parseDouble(numInpLenRectangle.getText().toString());
                        double Perimeter = Double.parseDouble(numInpPerRectangle.getText().toString());
                        // Width is read back from the rounded length just written, so it may
                        // differ in the last digit from the typed width.
                        double Width = (Perimeter / 2) - Length;
                        numInpWidthRectangle.setText(Double.toString(Math.round(Width * 1000)/1000.0));

                        double Diagonal = Math.sqrt(Math.pow(Width, 2) + Math.pow(Length, 2));
                        numInpDiagRectangle.setText(Double.toString(Math.round(Diagonal * 1000)/1000.0));

                        double Area = Length * Width;
                        numInpAreaRectangle.setText(Double.toString(Math.round(Area * 1000)/1000.0));
                    }
                } catch (NumberFormatException e) {
                    // Not a number yet, such as a lone "."; the other fields stay as they are.
                }
            }
        });
        // The length block runs first; the width block then reads the width it just wrote and
        // recomputes length from it and the diagonal.
        numInpDiagRectangle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) try {
                    // Width, perimeter and area from length and diagonal
                    if (numInpLenRectangle.getText().toString().trim().length() != 0 && numInpDiagRectangle.getText().toString().trim().length() != 0) {
                        double Length = Double.parseDouble(numInpLenRectangle.getText().toString());
                        double Diagonal = Double.parseDouble(numInpDiagRectangle.getText().toString());
                        // Width equals the square root of diagonal squared minus length squared,
                        // e.g. diagonal 5 and length 3 give 4.
                        double Width = Math.sqrt((Diagonal * Diagonal) - (Length * Length));
                        numInpWidthRectangle.setText(Double.toString(Math.round(Width * 1000)/1000.0));

                        double Perimeter = 2 * (Length + Width);
                        numInpPerRectangle.setText(Double.toString(Math.round(Perimeter * 1000)/1000.0));

                        double Area = Length * Width;
                        numInpAreaRectangle.setText(Double.toString(Math.round(Area * 1000)/1000.0));
                    }
                    // Length, perimeter and area from width and diagonal
                    if (numInpWidthRectangle.getText().toString().trim().length() != 0 && numInpDiagRectangle.getText().toString().trim().length() != 0) {
                        double Width = Double.parseDouble(numInpWidthRectangle.getText().toString());
                        double Diagonal = Double.parseDouble(numInpDiagRectangle.getText().toString());
                        // After the first block this re-derives length from the rounded width, so
                        // the length field can change in its last digit.
                        double Length = Math.sqrt((Diagonal * Diagonal) - (Width * Width));
                        numInpLenRectangle.setText(Double.toString(Math.round(Length * 1000)/1000.0));

                        double Perimeter = 2 * (Length + Width);
                        numInpPerRectangle.setText(Double.toString(Math.round(Perimeter * 1000)/1000.0));

                        double Area = Length * Width;
                        numInpAreaRectangle.setText(Double.toString(Math.round(Area * 1000)/1000.0));
                    }
                } catch (NumberFormatException e) {
                    // Not a number yet, such as a lone "."; the other fields stay as they are.
                }
            }
        });
        // Area is solved only together with length; with only width and area filled nothing is
        // computed.
        numInpAreaRectangle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) try {
                    // Width, perimeter and diagonal from length and area
                    if (numInpLenRectangle.getText().toString().trim().length() != 0 && numInpAreaRectangle.getText().toString().trim().length() != 0) {
                        double Length = Double.parseDouble(numInpLenRectangle.getText().toString());
                        double Area = Double.parseDouble(numInpAreaRectangle.getText().toString());
                        // Same division as in the length listener, so a zero length shows
                        // 9.223372036854776E15, and zero over zero shows 0.0.
                        double Width = Area / Length;
                        numInpWidthRectangle.setText(Double.toString(Math.round(Width * 1000)/1000.0));

                        double Perimeter = 2 * (Length + Width);
                        numInpPerRectangle.setText(Double.toString(Math.round(Perimeter * 1000)/1000.0));

                        double Diagonal = Math.sqrt(Math.pow(Width, 2) + Math.pow(Length, 2));
                        numInpDiagRectangle.setText(Double.toString(Math.round(Diagonal * 1000)/1000.0));
                    }
                } catch (NumberFormatException e) {
                    // Not a number yet, such as a lone "."; the other fields stay as they are.
                }
            }
        });
    }
}
