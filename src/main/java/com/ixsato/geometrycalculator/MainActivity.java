/*
 * Home screen that opens one calculator activity per shape. Each public handler receives the
 * clicked View and starts its activity with an explicit Intent, but only when the view's id
 * matches that shape's text button or its image button. A single handler therefore serves both
 * buttons of a shape and does nothing for any other view.
 */
package com.ixsato.geometrycalculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void onEquilClick (View v){
        if (v.getId()==R.id.btnEquilTri || v.getId()==R.id.imgBtnEquilTri) {
            // An explicit Intent names the target class directly, so startActivity opens that
            // shape's screen on top of this one.
            Intent actEquilTri = new Intent(this, EquilTriangle.class);
            startActivity(actEquilTri);
        }
    }
    public void onRightClick (View v){
        if (v.getId()==R.id.btnRightTri || v.getId()==R.id.imgBtnRiTri) {
            Intent actRiTri = new Intent(this, RightTriangle.class);
            startActivity(actRiTri);
        }
    }
    public void onIsoClick (View v){
        if (v.getId()==R.id.btnIsosTri || v.getId()==R.id.imgBtnIsoTri) {
            Intent actIsoTri = new Intent(this, IsoscelesTriangle.class);
            startActivity(actIsoTri);
        }
    }
    /**
     * Square and Rectangle are started in the same way. Their two ids are compared in the opposite
     * order here, which does not change the result.
     */
    public void onSquareClick (View v){
        if (v.getId()==R.id.imgBtnSquare || v.getId()==R.id.btnSquare) {
            Intent actSquare = new Intent(this, Square.class);
            startActivity(actSquare);
        }
    }
    public void onRectangleClick (View v){
        if (v.getId()==R.id.btnRectangle || v.getId()==R.id.imgBtnRect) {
            Intent actRectangle = new Intent(this, Rectangle.class);
            startActivity(actRectangle);
        }
    }
    public void onCircleClick (View v){
        if (v.getId()==R.id.btnCircle || v.getId()==R.id.imgBtnCircle) {
            Intent actCircle = new Intent(this, Circle.class);
            startActivity(actCircle);
        }
    }
}
