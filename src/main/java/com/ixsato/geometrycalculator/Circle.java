/*
 * Keeps four circle inputs (diameter, radius, circumference and area) in step. When one of these
 * fields loses focus with text in it, its listener parses that number, derives the other three
 * quantities, rounds each to three decimal places and writes them into the other fields. All
 * listeners share the four EditText fields found once in onCreate; each reads its own field and
 * writes the rest. Setting text does not change focus, so one listener's writes never set off
 * another; only the next focus loss recomputes, starting from the field the user just left.
 */
package com.ixsato.geometrycalculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class Circle extends Activity {
    /**
     * Filled by findViewById in onCreate and null before that; the listeners are registered only
     * after all four lookups, so they never see a null field.
     */
    EditText numInpDiamCircle;
    EditText numInpRadCircle;
    EditText numInpCirCircle;
    EditText numInpAreaCircle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, because those lookups search the view tree this
        // layout inflates.
        setContentView(R.layout.circle);

        numInpDiamCircle = findViewById(R.id.numInpDiamCircle);
        numInpRadCircle = findViewById(R.id.numInpRadCircle);
        numInpCirCircle = findViewById(R.id.numInpCirCircle);
        numInpAreaCircle = findViewById(R.id.numInpAreaCircle);


        // The radius is half the diameter, the circumference 2πr and the area πr². All three are
        // taken from the unrounded radius, so rounding one result does not shift the others.
        numInpDiamCircle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus is ignored, and the trim check skips a field that is empty or
                // holds only spaces.
                if (!hasFocus) try {
                    if (numInpDiamCircle.getText().toString().trim().length() != 0) {
                        //считывание диаметра с ЕТ
                        double Diameter = Double.parseDouble(numInpDiamCircle.getText().toString());

                        //нахождение радиуса, окружности и площади
                        double Radius = Diameter / 2;
                        //окружность:
                        double Circumference = 2 * Math.PI * Radius;
                        //площадь:
                        double Area = Math.PI * Math.pow(Radius, 2);

                        //округление
                        //радиус
                        Radius = Math.round(Radius * 1000);
                        // Math.round returns a long, but storing it back in the double Radius
                        // makes this a floating-point division. For example, 1.23456 becomes
                        // 1234.56, then 1235, then 1.235.
                        Radius = Radius / 1000;

                        //окружность
                        Circumference = Math.round(Circumference * 1000);
                        Circumference = Circumference / 1000;

                        //площадь
                        Area = Math.round(Area * 1000);
                        Area = Area / 1000;

                        //записывание результатов в ЕТ
                        numInpRadCircle.setText(Double.toString(Radius));
                        // Example: diameter 10 gives radius 5.0, circumference 31.41592… written
                        // as 31.416, and area 78.53981… written as 78.54. The diameter field the
                        // user typed is left as entered.
                        numInpCirCircle.setText(Double.toString(Circumference));
                        numInpAreaCircle.setText(Double.toString(Area));
                    }
                } catch (NumberFormatException e) {
                    // Not a number yet, such as a lone "."; the other fields stay as they are.
                }
            }
        });
        // Same steps, starting from the radius: the diameter is 2r, and the circumference and area
        // use the typed radius directly.
        numInpRadCircle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) try {
                    if (numInpRadCircle.getText().toString().trim().length() != 0) {
                        //считывание радиуса с ЕТ
                        double Radius = Double.parseDouble(numInpRadCircle.getText().toString());

                        //нахождение диаметра, окружности и площади
                        //диаметр
                        double Diameter = 2 * Radius;
                        //окружность
                        double Circumference = 2 * Math.PI * Radius;
                        //площадь
                        double Area = Math.PI * Math.pow(Radius, 2);

                        //округлление
                        //диаметр
                        Diameter = Math.round(Diameter * 1000);
                        Diameter = Diameter / 1000;

                        //окружность
                        Circumference = Math.round(Circumference * 1000);
                        Circumference = Circumference / 1000;

                        //площадь
                        Area = Math.round(Area * 1000);
                        Area = Area / 1000;

                        //запись результатов в ЕТ
                        numInpDiamCircle.setText(Double.toString(Diameter));
                        numInpCirCircle.setText(Double.toString(Circumference));
                        numInpAreaCircle.setText(Double.toString(Area));
                    }
                } catch (NumberFormatException e) {
                    // Not a number yet, such as a lone "."; the other fields stay as they are.
                }
            }
        });
        // The diameter is C/π and the radius half of that; the area is then πr² from the unrounded
        // radius. Entering 31.416 gives a diameter of about 10.0000234, written as 10.0, and a
        // radius of 5.0.
        numInpCirCircle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) try {
                    if (numInpCirCircle.getText().toString().trim().length() != 0) {
                        //считывание окружности с ЕТ
                        double Circumference = Double.parseDouble(numInpCirCircle.getText().toString());

                        //вычисяются диаметр, радиус, площадь
                        //диаметр
                        double Diameter = Circumference / Math.PI;
                        //радиус
                        double Radius = Diameter / 2;
                        //площадь
                        double Area = Math.PI * Math.pow(Radius, 2);

                        //округлление
                        //диаметр
                        Diameter = Math.round(Diameter * 1000);
                        Diameter = Diameter / 1000;

                        //радиус
                        Radius = Math.round(Radius * 1000);
                        Radius = Radius / 1000;

                        //площадь
                        Area = Math.round(Area * 1000);
                        Area = Area / 1000;

                        //запись результатов в ЕТ
                        numInpDiamCircle.setText(Double.toString(Diameter));
                        numInpRadCircle.setText(Double.toString(Radius));
                        numInpAreaCircle.setText(Double.toString(Area));
                    }
                } catch (NumberFormatException e) {
                    // Not a number yet, such as a lone "."; the other fields stay as they are.
                }
            }
        });
        // The diameter is 2√(A/π), which inverts A = πr². A negative area makes Math.sqrt return
        // NaN, and Math.round(NaN) is 0, so 0.0 is written to all three other fields.
        numInpAreaCircle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) try {
                    if (numInpAreaCircle.getText().toString().trim().length() != 0) {
                        //считывание площади с ЕТ
                        double Area = Double.parseDouble(numInpAreaCircle.getText().toString());

                        //вычисляются диаметр, радиус и окружность
                        //диаметр
                        double Diameter = 2 * Math.sqrt(Area / Math.PI);
                        //радиус
                        double Radius = Diameter/2;
                        //окружность
                        double Circumference = 2 * Math.PI * Radius;

                        //округление
                        //диаметр
                        Diameter = Math.round(Diameter * 1000);
                        Diameter = Diameter / 1000;

                        //радиус
                        Radius = Math.round(Radius * 1000);
                        Radius = Radius / 1000;

                        //окружность
                        Circumference = Math.round(Circumference * 1000);
                        Circumference = Circumference / 1000;

                        //запись результатов в ЕТ
                        numInpDiamCircle.setText(Double.toString(Diameter));
                        numInpRadCircle.setText(Double.toString(Radius));
                        numInpCirCircle.setText(Double.toString(Circumference));

                    }
                } catch (NumberFormatException e) {
                    // Not a number yet, such as a lone "."; the other fields stay as they are.
                }
            }
        });
    }
}
