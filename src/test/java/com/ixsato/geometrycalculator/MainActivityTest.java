/*
 * Robolectric tests of the main menu, where each shape has a text button and an image button.
 * Clicking either one must start that shape's activity. A click handler given another shape's view
 * must start nothing.
 */
package com.ixsato.geometrycalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void assertOpens(Class<?> screen, int... controls) {
        for (int id : controls) {
            main.findViewById(id).performClick();
            // getNextStartedActivity takes the queued intent off the queue, so each click is
            // checked against its own start only. A click that starts nothing gives null here and
            // fails with a NullPointerException, not an assertion error.
            assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void eachTextAndImageButtonOpensItsShapeScreen() {
        assertOpens(EquilTriangle.class, R.id.btnEquilTri, R.id.imgBtnEquilTri);
        assertOpens(RightTriangle.class, R.id.btnRightTri, R.id.imgBtnRiTri);
        assertOpens(IsoscelesTriangle.class, R.id.btnIsosTri, R.id.imgBtnIsoTri);
        assertOpens(Square.class, R.id.btnSquare, R.id.imgBtnSquare);
        assertOpens(Rectangle.class, R.id.btnRectangle, R.id.imgBtnRect);
        assertOpens(Circle.class, R.id.btnCircle, R.id.imgBtnCircle);
    }

    @Test
    public void handlerGivenAnotherShapesViewStartsNothing() {
        main.onCircleClick(main.findViewById(R.id.btnSquare));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
