/*
 * Robolectric tests for the six shape screens. Each test opens a screen, enters values, moves
 * focus and compares the other fields' text with expected strings. open replaces the shared
 * screen, so each test calls it before any helper, and calling it again gives a fresh activity.
 * The lone "." cases check that results already shown stay unchanged. The expected numbers have at
 * most three decimals.
 */
package com.ixsato.geometrycalculator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Types into a field and moves focus on, so that the listeners registered in onCreate run. */
@RunWith(RobolectricTestRunner.class)
public class ShapeScreensTest {

    /**
     * The activity under test; it is null until open runs, so any helper called earlier throws a
     * NullPointerException.
     */
    private Activity screen;

    private void open(Class<? extends Activity> shape) {
        screen = Robolectric.buildActivity(shape).setup().get();
    }

    private EditText field(int id) {
        // The generic findViewById casts to EditText, so passing the id of another kind of view
        // throws ClassCastException.
        return screen.findViewById(id);
    }

    private void type(int id, String text) {
        // Focus is taken before the text is set, so this field is the focused one and the next
        // focus move away from it is what triggers its listener.
        field(id).requestFocus();
        field(id).setText(text);
    }

    private void leaveTo(int id) {
        field(id).requestFocus();
    }

    /**
     * Pairs ids and texts by index, so texts must be at least as long as ids; extra texts are
     * ignored.
     */
    private void assertFields(int[] ids, String... texts) {
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], field(ids[i]).getText().toString());
        }
    }

    @Test
    public void circleFromDiameter() {
        open(Circle.class);
        type(R.id.numInpDiamCircle, "10");
        leaveTo(R.id.numInpRadCircle);
        // π·10 = 31.4159, which shows as 31.416; π·5² = 78.5398, which shows as 78.54.
        assertFields(new int[] {R.id.numInpRadCircle, R.id.numInpCirCircle, R.id.numInpAreaCircle}, "5.0", "31.416", "78.54");
    }

    @Test
    public void circleSkipsBlankFieldAndLoneDecimalPoint() {
        open(Circle.class);
        type(R.id.numInpDiamCircle, "  ");
        leaveTo(R.id.numInpRadCircle);
        assertFields(new int[] {R.id.numInpRadCircle, R.id.numInpCirCircle, R.id.numInpAreaCircle}, "", "", "");
        type(R.id.numInpRadCircle, ".");
        leaveTo(R.id.numInpCirCircle);
        // The blank diameter filled nothing. The "." in the radius likewise writes nothing back
        // and leaves the diameter's blank text as it was.
        assertFields(new int[] {R.id.numInpDiamCircle, R.id.numInpCirCircle, R.id.numInpAreaCircle}, "  ", "", "");
    }

    @Test
    public void equilateralTriangleFromSide() {
        open(EquilTriangle.class);
        type(R.id.numInpSide, "2");
        leaveTo(R.id.numInpPer);
        // Perimeter is 3·2 = 6; area is √3/4·2² = 0.4330·4 = 1.732.
        assertFields(new int[] {R.id.numInpPer, R.id.numInpArea}, "6.0", "1.732");
        type(R.id.numInpSide, ".");
        leaveTo(R.id.numInpPer);
        assertFields(new int[] {R.id.numInpPer, R.id.numInpArea}, "6.0", "1.732");
    }

    @Test
    public void isoscelesTriangleFromAreaAndHeight() {
        open(IsoscelesTriangle.class);
        type(R.id.numInpAreaIsoTri, "12");
        type(R.id.numInpHeightIsoTri, "4");
        leaveTo(R.id.numInpSideIsoTri);
        // Base is 2·12/4 = 6. Side is √(3² + 4²) = 5, from half the base and the height. Perimeter
        // is 6 + 2·5 = 16.
        assertFields(new int[] {R.id.numInpBaseIsoTri, R.id.numInpSideIsoTri, R.id.numInpPerIsoTri}, "6.0", "5.0", "16.0");
        type(R.id.numInpHeightIsoTri, ".");
        leaveTo(R.id.numInpSideIsoTri);
        assertFields(new int[] {R.id.numInpBaseIsoTri, R.id.numInpSideIsoTri, R.id.numInpPerIsoTri}, "6.0", "5.0", "16.0");
    }

    @Test
    public void isoscelesAreaListenerRunsWhenFocusArrivesAndItsLaterBlockRewritesHeight() {
        open(IsoscelesTriangle.class);
        field(R.id.numInpHeightIsoTri).setText("3");
        field(R.id.numInpAreaIsoTri).setText("1");
        leaveTo(R.id.numInpAreaIsoTri);
        // Base is 2·1/3, which shows as 0.667. Height is then recomputed as 2·1/0.667 = 2.9985,
        // which shows as 2.999, so the rounded base feeds back into the height.
        assertFields(new int[] {R.id.numInpBaseIsoTri, R.id.numInpHeightIsoTri}, "0.667", "2.999");
    }

    @Test
    public void rightTriangleFromLegs() {
        open(RightTriangle.class);
        type(R.id.numInpSideARightTri, "3");
        type(R.id.numInpSideBRightTri, "4");
        leaveTo(R.id.numInpSideCRightTri);
        assertFields(new int[] {R.id.numInpSideCRightTri, R.id.numInpAreaRightTri, R.id.numInpPerRightTri}, "5.0", "6.0", "12.0");
        type(R.id.numInpSideARightTri, ".");
        leaveTo(R.id.numInpSideCRightTri);
        assertFields(new int[] {R.id.numInpSideCRightTri, R.id.numInpAreaRightTri, R.id.numInpPerRightTri}, "5.0", "6.0", "12.0");
    }

    @Test
    public void rightTriangleAreaWithOnlyLegBFillsLegA() {
        open(RightTriangle.class);
        type(R.id.numInpSideBRightTri, "5");
        type(R.id.numInpAreaRightTri, "10");
        leaveTo(R.id.numInpSideCRightTri);
        // Leg A is 2·10/5 = 4. Hypotenuse is √(16 + 25) = 6.403. Perimeter is 4 + 5 + 6.403 =
        // 15.403.
        assertFields(new int[] {R.id.numInpSideARightTri, R.id.numInpSideCRightTri, R.id.numInpPerRightTri}, "4.0", "6.403", "15.403");
    }

    @Test
    public void squareFromPerimeter() {
        open(Square.class);
        type(R.id.numInpPerSquare, "10");
        leaveTo(R.id.numInpSideSquare);
        // Side is 10/4 = 2.5; diagonal is 2.5·√2 = 3.5355, which shows as 3.536; area is 2.5² =
        // 6.25.
        assertFields(new int[] {R.id.numInpSideSquare, R.id.numInpDiagSquare, R.id.numInpAreaSquare}, "2.5", "3.536", "6.25");
        type(R.id.numInpSideSquare, ".");
        leaveTo(R.id.numInpPerSquare);
        assertFields(new int[] {R.id.numInpPerSquare, R.id.numInpDiagSquare, R.id.numInpAreaSquare}, "10", "3.536", "6.25");
    }

    @Test
    public void rectangleFromLengthAndArea() {
        open(Rectangle.class);
        type(R.id.numInpLenRectangle, "4");
        type(R.id.numInpAreaRectangle, "12");
        leaveTo(R.id.numInpLenRectangle);
        // Width is 12/4 = 3; perimeter is 2·(4 + 3) = 14; diagonal is √(16 + 9) = 5.
        assertFields(new int[] {R.id.numInpWidthRectangle, R.id.numInpPerRectangle, R.id.numInpDiagRectangle}, "3.0", "14.0", "5.0");
        type(R.id.numInpLenRectangle, ".");
        leaveTo(R.id.numInpAreaRectangle);
        assertFields(new int[] {R.id.numInpWidthRectangle, R.id.numInpPerRectangle, R.id.numInpDiagRectangle}, "3.0", "14.0", "5.0");
    }

    @Test
    public void rectangleLengthAndPerimeterFillDiagonalFromEitherField() {
        open(Rectangle.class);
        type(R.id.numInpLenRectangle, "4");
        type(R.id.numInpPerRectangle, "14");
        leaveTo(R.id.numInpAreaRectangle);
        assertFields(new int[] {R.id.numInpWidthRectangle, R.id.numInpDiagRectangle, R.id.numInpAreaRectangle}, "3.0", "5.0", "12.0");
        open(Rectangle.class);
        type(R.id.numInpPerRectangle, "14");
        type(R.id.numInpLenRectangle, "4");
        leaveTo(R.id.numInpAreaRectangle);
        assertFields(new int[] {R.id.numInpWidthRectangle, R.id.numInpDiagRectangle, R.id.numInpAreaRectangle}, "3.0", "5.0", "12.0");
    }

    @Test
    public void rectangleDiagonalWithBothSidesReplacesLengthWithOneFromWidth() {
        open(Rectangle.class);
        field(R.id.numInpLenRectangle).setText("1");
        field(R.id.numInpWidthRectangle).setText("3");
        type(R.id.numInpDiagRectangle, "10");
        leaveTo(R.id.numInpAreaRectangle);
        // Width is √(10² − 1²) = 9.9499, which shows as 9.95. Length is then √(100 − 9.95²) =
        // √0.9975 = 0.99875, which shows as 0.999, so the length is recomputed from the rounded
        // width.
        assertFields(new int[] {R.id.numInpWidthRectangle, R.id.numInpLenRectangle}, "9.95", "0.999");
    }
}
