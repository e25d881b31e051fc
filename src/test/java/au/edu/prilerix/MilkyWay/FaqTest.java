/*
 * Checks the FAQ list and its search, and checks that the references screen opens with its text.
 */
package au.edu.prilerix.MilkyWay;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import au.edu.prilerix.MilkyWay.activities.FaqActivity;
import au.edu.prilerix.MilkyWay.activities.SurveyActivity;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FaqTest {

    @Test
    public void searchFiltersTheQuestionsAndAnEmptyQueryShowsAll() {
        FaqActivity screen = Robolectric.buildActivity(FaqActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.faqlist);
        // The list starts with fifteen entries, "FAQ question 1" to "FAQ question 15".
        assertEquals(15, list.getAdapter().getCount());
        for (int i = 0; i < 15; i++) {
            assertEquals("FAQ question " + (i + 1), list.getAdapter().getItem(i));
        }
        MaterialSearchView searchView = screen.findViewById(R.id.search_view);
        assertEquals(View.GONE, searchView.getVisibility());
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The search view stays gone until the toolbar's search item is run.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.search, 0));
        assertEquals(View.VISIBLE, searchView.getVisibility());

        EditText query = (EditText) searchView.getChildAt(0);
        query.setText("1");
        // Idling the main looper lets the posted filter result reach the adapter before the count
        // is checked.
        shadowOf(screen.getMainLooper()).idle();
        // The query "1" matches questions 1 and 10 to 15, seven entries in list order, so the
        // first is question 1 and the seventh is question 15.
        assertEquals(7, list.getAdapter().getCount());
        assertEquals("FAQ question 1", list.getAdapter().getItem(0));
        assertEquals("FAQ question 15", list.getAdapter().getItem(6));
        query.setText("QUES");
        shadowOf(screen.getMainLooper()).idle();
        // The upper-case query "QUES" still matches all fifteen, so matching ignores case;
        // "answer" matches none, so only the question text is searched.
        assertEquals(15, list.getAdapter().getCount());
        query.setText("answer");
        shadowOf(screen.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getCount());
        query.setText("");
        shadowOf(screen.getMainLooper()).idle();
        assertEquals(15, list.getAdapter().getCount());
    }

    @Test
    public void referencesPageOpens() {
        SurveyActivity screen = Robolectric.buildActivity(SurveyActivity.class).setup().get();
        assertEquals("References", screen.getSupportActionBar().getTitle().toString());
        // The page content is the second child of the toolbar's parent, and it must be a TextView
        // holding the references string.
        View content = ((android.view.ViewGroup) screen.findViewById(R.id.toolbar).getParent()).getChildAt(1);
        assertEquals(screen.getString(R.string.references), ((TextView) content).getText().toString());
    }
}
