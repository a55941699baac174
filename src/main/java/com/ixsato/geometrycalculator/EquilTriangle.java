/*
 * Links the side, perimeter and area of an equilateral triangle. Leaving any of the three fields
 * with text in it recomputes the other two, rounds them to three decimals and writes them back.
 * The listeners share the three EditTexts found in onCreate, and because setText does not move
 * focus, one edit never runs another listener.
 */
package com.ixsato.geometrycalculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class EquilTriangle extends Activity {

    EditText numInpSide;
    EditText numInpPer;
    EditText numInpArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.equilateral_triangle);


        numInpSide = findViewById(R.id.numInpSide);
        numInpPer= findViewById(R.id.numInpPer);
        numInpArea= findViewById(R.id.numInpArea);

        // The perimeter is 3·side and the area (√3/4)·side²; a side of 2 gives 6.0 and 1.732.
        numInpSide.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && numInpSide.getText().toString().trim().length() != 0) try {
                    //получение длины грани
                    double side = Double.parseDouble(numInpSide.getText().toString());

                    //считается периметр
                    double per = side * 3;

                    //округление
                    per = Math.round(per * 1000);
                    per = per / 1000;

                    //запись в ЕТ
                    numInpPer.setText(Double.toString(per));

                    //считается площадь
                    double area = (Math.sqrt(3) / 4) * Math.pow(side, 2);

                    //округление
                    area = Math.round(area * 1000);
                    area = area / 1000;

                    //вывод в параметр и запись
                    numInpArea.setText(Double.toString(area));
                } catch (NumberFormatException e) {
                    // Not a number yet, such as a lone "."; the other fields stay as they are.
                }
            }
        });

        numInpPer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The side is perimeter/3. Only a rounded copy goes into the side field, and the
                // area uses the unrounded side: perimeter 10 writes side 3.333 and area
                // (√3/4)·11.111… = 4.811. Dividing by 1000.0 keeps the division in floating point,
                // since Math.round returns a long.
                if (!hasFocus && numInpPer.getText().toString().trim().length() != 0) try {
                    //считывание периметра с ЕТ и считается длина грани
                    double side = (Double.parseDouble(numInpPer.getText().toString()) / 3);

                    //округление и запись в ЕТ
                    numInpSide.setText(Double.toString(Math.round(side * 1000) / 1000.0));

                    //нахождение площади
                    double area = ((Math.sqrt(3) / 4) * (side * side));

                    //округление
                    area = Math.round(area * 1000);
                    area = area / 1000;

                    //запись результата в ЕТ
                    numInpArea.setText(Double.toString(area));

                } catch (NumberFormatException e) {
                    // Not a number yet, such as a lone "."; the other fields stay as they are.
                }
            }
        });

        // The side is the literal factor 1.5196713713 times √area. The perimeter is then 3·side,
        // again from the unrounded side rather than the rounded value shown in the side field.
        numInpArea.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && numInpArea.getText().toString().trim().length() != 0) try {
                    //считываение площади с ЕТ и находится длина грани
                    double side = (1.5196713713 * Math.sqrt(Double.parseDouble(numInpArea.getText().toString())));

                    //округление и запись в ЕТ
                    numInpSide.setText(Double.toString(Math.round(side * 1000) / 1000.0));

                    //нахождение периметра
                    double per = side * 3;
                    per = Math.round(per * 1000);
                    per = per / 1000;
                    numInpPer.setText(Double.toString(per));
                } catch (NumberFormatException e) {
                    // Not a number yet, such as a lone "."; the other fields stay as they are.
                }
            }
        });
    }
}
