/*
 * Relates five measurements of an isosceles triangle (equal side, base, height, area and
 * perimeter), filling in the missing ones when a field's focus changes and the pair of values
 * needed is present. Each listener runs one or more independent if-blocks, each keyed on two
 * non-blank fields. Later blocks read the rounded values that earlier blocks have just written, so
 * the order of the blocks decides what the fields finally hold. Base and height come from area
 * through A = b·h/2, the side from √((b/2)² + h²), and the height from the side by that same
 * relation solved for h. Every result is rounded to three decimals before setText, and setText
 * does not start another listener.
 */
package com.ixsato.geometrycalculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class IsoscelesTriangle extends Activity {

    EditText numInpSideIsoTri;
    EditText numInpBaseIsoTri;
    EditText numInpHeightIsoTri;
    EditText numInpAreaIsoTri;
    EditText numInpPerIsoTri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.isosceles_triangle);

        numInpSideIsoTri = findViewById(R.id.numInpSideIsoTri);
        numInpBaseIsoTri = findViewById(R.id.numInpBaseIsoTri);
        numInpHeightIsoTri = findViewById(R.id.numInpHeightIsoTri);
        numInpAreaIsoTri = findViewById(R.id.numInpAreaIsoTri);
        numInpPerIsoTri = findViewById(R.id.numInpPerIsoTri);

        // Unlike the height listener, this one has no hasFocus check, so it runs both when the
        // area field gains focus and when it loses it.
        numInpAreaIsoTri.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // With area and height known, the base is 2A/h, the side 0.5·√(b² + 4h²) and the
                // perimeter b + 2s. Area 12 and height 4 give base 6.0, side 5.0 and perimeter
                // 16.0.
                if (numInpAreaIsoTri.getText().toString().trim().length() != 0 && numInpHeightIsoTri.getText().toString().trim().length() != 0) try {
                    //считывание площади и высоты
                    double AreaIsoTri = Double.parseDouble(numInpAreaIsoTri.getText().toString());
                    double HeightIsoTri = Double.parseDouble(numInpHeightIsoTri.getText().toString());

                    //высчитывается основание
                    double BaseIsoTri = 2 * (AreaIsoTri / HeightIsoTri);

                    //округление и запись в ЕТ
                    numInpBaseIsoTri.setText(Double.toString(Math.round(BaseIsoTri * 1000) / 1000.0));

                    //считаеются стороны
                    //находится корень
                    double SideIsoTri = 0.5 * Math.sqrt(Math.pow(BaseIsoTri, 2) + 4 * Math.pow(HeightIsoTri, 2));

                    //округление и запись в ЕТ
                    numInpSideIsoTri.setText(Double.toString(Math.round(SideIsoTri * 1000) / 1000.0));

                    //считается периметр
                    double PerimeterIsoTri = BaseIsoTri + 2 * SideIsoTri;

                    //округление и запись в ЕТ
                    numInpPerIsoTri.setText(Double.toString(Math.round(PerimeterIsoTri * 1000) / 1000.0));
                } catch (NumberFormatException e) {
                    // Not a number yet, such as a lone "."; the other fields stay as they are.
                }
                // Runs after the block above. When the height was filled, the base read here is
                // the rounded one just written, and the height is recomputed from it; with area 12
                // and base 6 the height stays 4.0. When only area and base are filled, this block
                // alone supplies height, side and perimeter.
                if (numInpAreaIsoTri.getText().toString().trim().length() != 0 && numInpBaseIsoTri.getText().toString().trim().length() != 0) try {
                    //считываение площади и основания с ЕТ
                    double AreaIsoTri = Double.parseDouble(numInpAreaIsoTri.getText().toString());
                    double BaseIsoTri = Double.parseDouble(numInpBaseIsoTri.getText().toString());

                    //высчитывается высота
                    double HeightIsoTri = 2 * (AreaIsoTri / BaseIsoTri);

                    //округление и запись в ЕТ
                    numInpHeightIsoTri.setText(Double.toString(Math.round(HeightIsoTri * 1000) / 1000.0));

                    //расчет сторон
                    //корень
                    double SideIsoTri = 0.5 * Math.sqrt(Math.pow(BaseIsoTri, 2) + 4 * Math.pow(HeightIsoTri, 2));

                    //округление и запись в ЕТ
                    numInpSideIsoTri.setText(Double.toString(Math.round(SideIsoTri * 1000) / 1000.0));

                    //рассчет периметра
                    double PerimeterIsoTri = BaseIsoTri + 2 * SideIsoTri;

                    //округление и запись в ЕТ
                    numInpPerIsoTri.setText(Double.toString(Math.round(PerimeterIsoTri * 1000) / 1000.0));
                } catch (NumberFormatException e) {
                    // Not a number yet, such as a lone "."; the other fields stay as they are.
                }
            }
        });
        // Also runs on any focus change. Three blocks follow in order, and each overwrites fields
        // that the next one reads.
        numInpBaseIsoTri.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // With area and base known, the height is 2A/b; the side and perimeter then follow
                // as in the area listener.
                if (numInpAreaIsoTri.getText().toString().trim().length() != 0 && numInpBaseIsoTri.getText().toString().trim().length() != 0) try {
                    //считывание площади и основания с ЕТ
                    double AreaIsoTri = Double.parseDouble(numInpAreaIsoTri.getText().toString());
                    double BaseIsoTri = Double.parseDouble(numInpBaseIsoTri.getText().toString());

                    //высчитывается высота
                    double HeightIsoTri = 2 * (AreaIsoTri / BaseIsoTri);

                    //округление и запись в ЕТ
                    numInpHeightIsoTri.setText(Double.toString(Math.round(HeightIsoTri * 1000) / 1000.0));

                    //расчет сторон
                    //корень
                    double SideIsoTri = 0.5 * Math.sqrt(Math.pow(BaseIsoTri, 2) + 4 * Math.pow(HeightIsoTri, 2));

                    //округление и запись в ЕТ
                    numInpSideIsoTri.setText(Double.toString(Math.round(SideIsoTri * 1000) / 1000.0));

                    //рассчет периметра
                    double PerimeterIsoTri = BaseIsoTri + 2 * SideIsoTri;

                    //округление и запись в ЕТ
                    numInpPerIsoTri.setText(Double.toString(Math.round(PerimeterIsoTri * 1000) / 1000.0));
                } catch (NumberFormatException e) {
                    // Not a number yet, such as a lone "."; the other fields stay as they are.
                }
                // The two equal sides share the perimeter minus the base, so side = P/2 − b/2.
                // Perimeter 16 and base 6 give side 5, height √(25 − 9) = 4 and area 12. This
                // block rewrites the area field, so a typed area is replaced by the rounded
                // recomputed value.
                if (numInpBaseIsoTri.getText().toString().trim().length() != 0 && numInpPerIsoTri.getText().toString().trim().length() != 0) try {
                    double BaseIsoTri = Double.parseDouble(numInpBaseIsoTri.getText().toString());
                    double PerimeterIsoTri = Double.parseDouble(numInpPerIsoTri.getText().toString());


                    // If the side is shorter than half the base, the square root's argument is
                    // negative. Math.sqrt then returns NaN and Math.round(NaN) is 0, so the height
                    // and area are written as 0.0.
                    double SideIsoTri = (PerimeterIsoTri / 2) - (BaseIsoTri / 2);

                    //округление и запись в ЕТ
                    numInpSideIsoTri.setText(Double.toString(Math.round(SideIsoTri * 1000) / 1000.0));

                    //расчет высоты
                    double HeightIsoTri = Math.sqrt(Math.pow(SideIsoTri, 2) - Math.pow(BaseIsoTri, 2) / 4);
                    //округление и запись в ЕТ
                    numInpHeightIsoTri.setText(Double.toString(Math.round(HeightIsoTri * 1000) / 1000.0));

                    //расчет площади
                    double AreaIsoTri = (BaseIsoTri * HeightIsoTri) / 2;

                    //округление и запись в ЕТ
                    numInpAreaIsoTri.setText(Double.toString(Math.round(AreaIsoTri * 1000) / 1000.0));
                } catch (NumberFormatException e) {
                    // Not a number yet, such as a lone "."; the other fields stay as they are.
                }
                // With side and base known, the perimeter is b + 2s, followed by height and area.
                // Since this block runs last, its results are what remain in the perimeter, height
                // and area fields when all three blocks fire.
                if (numInpSideIsoTri.getText().toString().trim().length() != 0 && numInpBaseIsoTri.getText().toString().trim().length() != 0) try {
                    //считывание сторни и основания с ЕТ
                    double SideIsoTri = Double.parseDouble(numInpSideIsoTri.getText().toString());
                    double BaseIsoTri = Double.parseDouble(numInpBaseIsoTri.getText().toString());

                    //расчитывание периметра
                    double PerimeterIsoTri = BaseIsoTri + 2 * SideIsoTri;

                    //округление периметра и запись в ЕТ
                    numInpPerIsoTri.setText(Double.toString(Math.round(PerimeterIsoTri * 1000) / 1000.0));

                    //расчет высоты
                    double HeightIsoTri = Math.sqrt(Math.pow(SideIsoTri, 2) - Math.pow(BaseIsoTri, 2) / 4);

                    //округление и запись в ЕТ
                    numInpHeightIsoTri.setText(Double.toString(Math.round(HeightIsoTri * 1000) / 1000.0));

                    //расчет площади
                    double AreaIsoTri = (BaseIsoTri * HeightIsoTri) / 2;

                    //округление и запись в ЕТ
                    numInpAreaIsoTri.setText(Double.toString(Math.round(AreaIsoTri * 1000) / 1000.0));
                } catch (NumberFormatException e) {
                    // Not a number yet, such as a lone "."; the other fields stay as they are.
                }
            }
        });
        // Repeats the base-and-perimeter computation on any focus change of the perimeter field.
        // It needs a filled base and rewrites side, height and area.
        numInpPerIsoTri.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (numInpBaseIsoTri.getText().toString().trim().length() != 0 && numInpPerIsoTri.getText().toString().trim().length() != 0) try {
                    double BaseIsoTri = Double.parseDouble(numInpBaseIsoTri.getText().toString());
                    double PerimeterIsoTri = Double.parseDouble(numInpPerIsoTri.getText().toString());


                    double SideIsoTri = (PerimeterIsoTri / 2) - (BaseIsoTri / 2);

                    //округление и запись в ЕТ
                    numInpSideIsoTri.setText(Double.toString(Math.round(SideIsoTri * 1000) / 1000.0));

                    //расчет высоты
                    double HeightIsoTri = Math.sqrt(Math.pow(SideIsoTri, 2) - Math.pow(BaseIsoTri, 2) / 4);
                    //округление и запись в ЕТ
                    numInpHeightIsoTri.setText(Double.toString(Math.round(HeightIsoTri * 1000) / 1000.0));

                    //расчет площади
                    double AreaIsoTri = (BaseIsoTri * HeightIsoTri) / 2;

                    //округление и запись в ЕТ
                    numInpAreaIsoTri.setText(Double.toString(Math.round(AreaIsoTri * 1000) / 1000.0));
                } catch (NumberFormatException e) {
                    // Not a number yet, such as a lone "."; the other fields stay as they are.
                }
            }
        });
        // The only listener here that waits for focus loss. It runs just the area-and-height
        // computation, writing base, side and perimeter; unlike the area listener, it does not go
        // on to recompute the height from the rounded base.
        numInpHeightIsoTri.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) try {
                    if (numInpAreaIsoTri.getText().toString().trim().length() != 0 && numInpHeightIsoTri.getText().toString().trim().length() != 0) {
                        //считывание площади и высоты
                        double AreaIsoTri = Double.parseDouble(numInpAreaIsoTri.getText().toString());
                        double HeightIsoTri = Double.parseDouble(numInpHeightIsoTri.getText().toString());

                        //высчитывается основание
                        double BaseIsoTri = 2 * (AreaIsoTri / HeightIsoTri);

                        //округление и запись в ЕТ
                        numInpBaseIsoTri.setText(Double.toString(Math.round(BaseIsoTri * 1000) / 1000.0));

                        //считаеются стороны
                        //находится корень
                        double SideIsoTri = 0.5 * Math.sqrt(Math.pow(BaseIsoTri, 2) + 4 * Math.pow(HeightIsoTri, 2));

                        //округление и запись в ЕТ
                        numInpSideIsoTri.setText(Double.toString(Math.round(SideIsoTri * 1000) / 1000.0));

                        //считается периметр
                        double PerimeterIsoTri = BaseIsoTri + 2 * SideIsoTri;

                        //округление и запись в ЕТ
                        numInpPerIsoTri.setText(Double.toString(Math.round(PerimeterIsoTri * 1000) / 1000.0));
                    }
                } catch (NumberFormatException e) {
                    // Not a number yet, such as a lone "."; the other fields stay as they are.
                }
            }
        });
    }
}
