package com.ixsato.geometrycalculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

/**
 * Keeps the side, perimeter, diagonal and area fields of one square consistent with whichever
 * field was edited last.
 */
public class Square extends Activity {

	EditText numInpSideSquare;
	EditText numInpPerSquare;
	EditText numInpDiagSquare;
	EditText numInpAreaSquare;
	
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.square);
        numInpSideSquare = findViewById(R.id.numInpSideSquare);
        numInpPerSquare = findViewById(R.id.numInpPerSquare);
        numInpDiagSquare = findViewById(R.id.numInpDiagSquare);
        numInpAreaSquare = findViewById(R.id.numInpAreaSquare);
        
        // When a field loses focus, the other fields are recalculated from it, rounded to three decimals
        numInpSideSquare.setOnFocusChangeListener(new View.OnFocusChangeListener() {			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Only the moment of losing focus triggers a recalculation, so typing alone never
				// changes the other fields, and setText on them does not re-trigger their
				// listeners.
				if (!hasFocus && numInpSideSquare.getText().toString().trim().length() != 0) try {
					// parseDouble throws NumberFormatException on text that is not a number, such as
					// a lone "."; the catch below then leaves the fields as the blank check does.
					double Side = Double.parseDouble(numInpSideSquare.getText().toString());
					
					double Perimeter = 4*Side;
					double Diagonal = Side*Math.sqrt(2);
					double Area = Math.pow(Side, 2);

					// Multiplying by 1000, rounding to a long and dividing by 1000.0 keeps three
					// decimals, e.g. 5.65685 becomes 5.657.
					numInpPerSquare.setText(Double.toString(Math.round(Perimeter*1000)/1000.0));
					numInpDiagSquare.setText(Double.toString(Math.round(Diagonal*1000)/1000.0));
					numInpAreaSquare.setText(Double.toString(Math.round(Area*1000)/1000.0));
				} catch (NumberFormatException e) {
					// Not a number yet, such as a lone "."; the other fields stay as they are.
				}
			}
		});
        
        numInpPerSquare.setOnFocusChangeListener(new View.OnFocusChangeListener() {			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus && numInpPerSquare.getText().toString().trim().length() != 0) try {
					// The perimeter is four equal sides, so perimeter 10 gives side 2.5, diagonal
					// 3.536 and area 6.25.
					double Side = Double.parseDouble(numInpPerSquare.getText().toString())/4;
					
					double Diagonal = Side*Math.sqrt(2);
					double Area = Math.pow(Side, 2);
					
					numInpSideSquare.setText(Double.toString(Math.round(Side*1000)/1000.0));
					numInpDiagSquare.setText(Double.toString(Math.round(Diagonal*1000)/1000.0));
					numInpAreaSquare.setText(Double.toString(Math.round(Area*1000)/1000.0));
				} catch (NumberFormatException e) {
					// Not a number yet, such as a lone "."; the other fields stay as they are.
				}
			}
		});
        numInpDiagSquare.setOnFocusChangeListener(new View.OnFocusChangeListener() {			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus && numInpDiagSquare.getText().toString().trim().length() != 0) try {
					double Diagonal = Double.parseDouble(numInpDiagSquare.getText().toString());
					
					// Side = d/sqrt(2), written as (d/2)*sqrt(2), which gives the same value; e.g.
					// diagonal 2 gives side 1.414.
					double Side = (Diagonal/2) * Math.sqrt(2);
					double Perimeter = 4*Side;
					double Area = Math.pow(Side, 2);
					
					numInpSideSquare.setText(Double.toString(Math.round(Side*1000)/1000.0));
					numInpPerSquare.setText(Double.toString(Math.round(Perimeter*1000)/1000.0));
					numInpAreaSquare.setText(Double.toString(Math.round(Area*1000)/1000.0));
				} catch (NumberFormatException e) {
					// Not a number yet, such as a lone "."; the other fields stay as they are.
				}
			}
		});
        
        numInpAreaSquare.setOnFocusChangeListener(new View.OnFocusChangeListener() {			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus && numInpAreaSquare.getText().toString().trim().length() != 0) try {
					double Area = Double.parseDouble(numInpAreaSquare.getText().toString());
					
					// A negative area makes Math.sqrt return NaN, and "NaN" is then written into
					// the other three fields.
					double Side = Math.sqrt(Area);
					double Perimeter = 4*Side;
					double Diagonal = Side*Math.sqrt(2);
					
					numInpSideSquare.setText(Double.toString(Math.round(Side*1000)/1000.0));
					numInpPerSquare.setText(Double.toString(Math.round(Perimeter*1000)/1000.0));
					numInpDiagSquare.setText(Double.toString(Math.round(Diagonal*1000)/1000.0));
				} catch (NumberFormatException e) {
					// Not a number yet, such as a lone "."; the other fields stay as they are.
				}
			}
		});

    }

}
