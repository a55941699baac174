/*
 * Fills in a right triangle's legs a and b, hypotenuse c, area and perimeter from what the user
 * typed. It recomputes when leg a, leg b or the area field loses focus. Two filled legs give c by
 * Pythagoras plus area and perimeter. One leg and the area give the other leg as twice the area
 * over the known leg, but only while that other leg is still empty. The c and perimeter fields are
 * only written, never read, and every result is rounded to three decimals.
 */
package com.ixsato.geometrycalculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

/**
 * Activity whose only state is the five EditText fields, wired up once in onCreate.
 */
public class RightTriangle extends Activity {
    EditText numInpSideARightTri;
    EditText numInpSideBRightTri;
    EditText numInpSideCRightTri;
    EditText numInpAreaRightTri;
    EditText numInpPerRightTri;

    /**
     * Inflates the layout and binds all five fields, then attaches listeners only to a, b and
     * area.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.right_angle_triangle);

        //Getting all five edit views
        numInpSideARightTri = findViewById(R.id.numInpSideARightTri);
        numInpSideBRightTri = findViewById(R.id.numInpSideBRightTri);
        numInpSideCRightTri = findViewById(R.id.numInpSideCRightTri);
        numInpAreaRightTri = findViewById(R.id.numInpAreaRightTri);
        numInpPerRightTri = findViewById(R.id.numInpPerRightTri);

        // The two blocks exclude each other, since the first needs b filled and the second needs
        // it empty; e.g. a 3 and b 4 give c 5.0, area 6.0, perimeter 12.0.
        numInpSideARightTri.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) try {
                    // Get c -> c = sqrt(a^2 + b^2), then area and perimeter
                    if (numInpSideARightTri.getText().toString().trim().length() != 0 && numInpSideBRightTri.getText().toString().trim().length() != 0) {
                        double a = Double.parseDouble(numInpSideARightTri.getText().toString());
                        double b = Double.parseDouble(numInpSideBRightTri.getText().toString());
                        // Math.pow squares each leg; the hypotenuse uses the parsed values, not
                        // rounded ones.
                        double c = Math.sqrt(Math.pow(a,2) + Math.pow(b,2));
                        numInpSideCRightTri.setText(Double.toString(Math.round(c * 1000)/1000.0));

                        double Area = a*b/2;
                        numInpAreaRightTri.setText(Double.toString(Math.round(Area * 1000)/1000.0));

                        double Per = a+b+c;
                        numInpPerRightTri.setText(Double.toString(Math.round(Per * 1000)/1000.0));
                    }

                    //Get b and c from Area and a
                    if (numInpSideBRightTri.getText().toString().trim().length() == 0 && numInpAreaRightTri.getText().toString().trim().length() != 0 && numInpSideARightTri.getText().toString().trim().length() != 0) {
                        // b comes from area = a*b/2, so area 6 and a 3 give b 4.0; an a of 0 makes
                        // b infinite, shown as 9.223372036854776E15 after Math.round clamps it.
                        double Area = Double.parseDouble(numInpAreaRightTri.getText().toString());
                        double a = Double.parseDouble(numInpSideARightTri.getText().toString());
                        double b = (2*(Area/a));
                        numInpSideBRightTri.setText(Double.toString(Math.round(b * 1000)/1000.0));

                        double c = Math.sqrt(Math.pow(a,2) + Math.pow(b,2));
                        numInpSideCRightTri.setText(Double.toString(Math.round(c * 1000)/1000.0));

                        // The perimeter sums unrounded b and c, so it can differ in the last digit
                        // from the sum of the shown fields.
                        double Per = a+b+c;
                        numInpPerRightTri.setText(Double.toString(Math.round(Per * 1000)/1000.0));
                    }

                } catch (NumberFormatException e) {
                    // Not a number yet, such as a lone "."; the other fields stay as they are.
                }
            }
        });
        // Mirrors the leg-a listener with the roles of a and b swapped; again only one block can
        // run per focus loss.
        numInpSideBRightTri.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) try {
                    // Get c -> c = sqrt(a^2 + b^2), then area and perimeter
                    if (numInpSideARightTri.getText().toString().trim().length() != 0 && numInpSideBRightTri.getText().toString().trim().length() != 0) {
                        double a = Double.parseDouble(numInpSideARightTri.getText().toString());
                        double b = Double.parseDouble(numInpSideBRightTri.getText().toString());
                        double c = Math.sqrt(Math.pow(a,2) + Math.pow(b,2));
                        numInpSideCRightTri.setText(Double.toString(Math.round(c * 1000)/1000.0));

                        double Area = a*b/2;
                        numInpAreaRightTri.setText(Double.toString(Math.round(Area * 1000)/1000.0));

                        double Per = a+b+c;
                        numInpPerRightTri.setText(Double.toString(Math.round(Per * 1000)/1000.0));
                    }

                    //Get a and c from Area and b
                    if (numInpSideBRightTri.getText().toString().trim().length() != 0 && numInpAreaRightTri.getText().toString().trim().length() != 0 && numInpSideARightTri.getText().toString().trim().length() == 0) {
                        double Area = Double.parseDouble(numInpAreaRightTri.getText().toString());
                        double b = Double.parseDouble(numInpSideBRightTri.getText().toString());
                        // a comes from twice the area over b, e.g. area 6 and b 4 give a 3.0.
                        double a = (2*(Area/b));
                        numInpSideARightTri.setText(Double.toString(Math.round(a * 1000)/1000.0));

                        double c = Math.sqrt(Math.pow(a,2) + Math.pow(b,2));
                        numInpSideCRightTri.setText(Double.toString(Math.round(c * 1000)/1000.0));

                        double Per = a+b+c;
                        numInpPerRightTri.setText(Double.toString(Math.round(Per * 1000)/1000.0));
                    }

                } catch (NumberFormatException e) {
                    // Not a number yet, such as a lone "."; the other fields stay as they are.
                }
            }
        });
        //Input areas to get other sides  //a=(2*(A/b))   b = (2*(A/a))

        numInpAreaRightTri.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Solves from area only while exactly one leg is filled; with both legs filled,
            // editing the area changes no other field.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // After the first block fills a, the second block's b-empty test is still false,
                // since the first needed b filled, so at most one block runs.
                if (!hasFocus) try {
                    //Get a and c from Area and b
                    if (numInpSideARightTri.getText().toString().trim().length() == 0 && numInpAreaRightTri.getText().toString().trim().length() != 0 && numInpSideBRightTri.getText().toString().trim().length() != 0) {
                        double Area = Double.parseDouble(numInpAreaRightTri.getText().toString());
                        double b = Double.parseDouble(numInpSideBRightTri.getText().toString());
                        double a = (2*(Area/b));
                        numInpSideARightTri.setText(Double.toString(Math.round(a * 1000)/1000.0));

                        double c = Math.sqrt(Math.pow(a,2) + Math.pow(b,2));
                        numInpSideCRightTri.setText(Double.toString(Math.round(c * 1000)/1000.0));

                        // The perimeter uses the unrounded a and c computed just above.
                        double Per = a+b+c;
                        numInpPerRightTri.setText(Double.toString(Math.round(Per * 1000)/1000.0));
                    }

                    //Get b and c from Area and a
                    if (numInpSideBRightTri.getText().toString().trim().length() == 0 && numInpAreaRightTri.getText().toString().trim().length() != 0 && numInpSideARightTri.getText().toString().trim().length() != 0) {
                        double Area = Double.parseDouble(numInpAreaRightTri.getText().toString());
                        double a = Double.parseDouble(numInpSideARightTri.getText().toString());
                        double b = (2*(Area/a));
                        numInpSideBRightTri.setText(Double.toString(Math.round(b * 1000)/1000.0));

                        double c = Math.sqrt(Math.pow(a,2) + Math.pow(b,2));
                        numInpSideCRightTri.setText(Double.toString(Math.round(c * 1000)/1000.0));

                        double Per = a+b+c;
                        numInpPerRightTri.setText(Double.toString(Math.round(Per * 1000)/1000.0));
                    }

                } catch (NumberFormatException e) {
                    // Not a number yet, such as a lone "."; the other fields stay as they are.
                }
            }
        });
    }

}
