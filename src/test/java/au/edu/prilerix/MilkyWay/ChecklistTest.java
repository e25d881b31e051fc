/*
 * Checks, under Robolectric, the milk-doubt checklist and the causes screen it leads to. The first
 * test taps the result button first with no box ticked and then with two ticked, and reads the
 * dialog and the started intent. The second test starts the causes screen with chosen flags, then
 * checks which sections show and how each cause button expands and collapses.
 */
package au.edu.prilerix.MilkyWay;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import au.edu.prilerix.MilkyWay.activities.DoubtMilkActivity;
import au.edu.prilerix.MilkyWay.modules.PossibleCauseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChecklistTest {

    /**
     * Number of cause buttons in each of the five sections, in order; section 2 has six.
     */
    private static final int[] CAUSES = {4, 6, 2, 5, 4};
    private static final int[] SECTIONS = {R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4, R.id.layout5};

    @Test
    public void noBoxTickedShowsOppsAndTickedBoxesOpenTheCauses() {
        DoubtMilkActivity screen = Robolectric.buildActivity(DoubtMilkActivity.class).setup().get();
        // With no box ticked, the result button shows a dialog titled "Opps" and starts no screen.
        screen.findViewById(R.id.result).performClick();
        assertEquals("Opps", Dialogs.latestTitle());
        assertNull(shadowOf(screen).getNextStartedActivity());

        ((CheckBox) screen.findViewById(R.id.c2)).setChecked(true);
        ((CheckBox) screen.findViewById(R.id.c5)).setChecked(true);
        screen.findViewById(R.id.result).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PossibleCauseActivity.class.getName(), next.getComponent().getClassName());
        // Boxes c2 and c5 map to the zero-based extras check1 and check4.
        boolean[] expected = {false, true, false, false, true};
        for (int i = 0; i < 5; i++) {
            // The default is the opposite of the expected value, so a missing extra fails the
            // check.
            assertEquals(expected[i], next.getBooleanExtra("check" + i, !expected[i]));
        }
    }

    @Test
    public void tickedSectionsShowAndEachCauseTogglesItsText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PossibleCauseActivity.class);
        boolean[] ticked = {true, false, true, false, true};
        for (int i = 0; i < 5; i++) {
            intent.putExtra("check" + i, ticked[i]);
        }
        PossibleCauseActivity screen = Robolectric.buildActivity(PossibleCauseActivity.class, intent).setup().get();
        for (int s = 0; s < 5; s++) {
            // Each section layout is visible only when its flag is true, and gone otherwise.
            assertEquals(ticked[s] ? View.VISIBLE : View.GONE, screen.findViewById(SECTIONS[s]).getVisibility());
        }
        for (int d = 1; d <= 5; d++) {
            for (int c = 1; c <= CAUSES[d - 1]; c++) {
                // Section 1 buttons are named t1 to t4 with no section number; the other sections
                // use names like t3_2 for section 3, cause 2.
                String id = d == 1 ? "t" + c : "t" + d + "_" + c;
                Button button = screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
                String title = string(screen, "doubt" + d + "causeTitle" + c);
                assertEquals(title, button.getText().toString());
                // A first tap appends the body and the recommendations after blank lines, and a
                // second tap restores the title alone; buttons inside gone sections are still
                // found and tapped.
                button.performClick();
                assertEquals(title + "\n\n" + string(screen, "doubt" + d + "causeBody" + c) + "\n\n"
                        + string(screen, "doubt" + d + "recommendations" + c), button.getText().toString());
                button.performClick();
                assertEquals(title, button.getText().toString());
            }
        }
    }

    private static String string(PossibleCauseActivity screen, String name) {
        return screen.getString(screen.getResources().getIdentifier(name, "string", screen.getPackageName()));
    }
}
