/*
 * Checks the preparation guide across its three levels: twelve heading buttons, each heading's
 * list of subheadings, and the detail page of each subheading. res finds resources by built names,
 * such as Subheadings3_2 or pre_3_2, so a missing name in the pattern makes a test fail. The last
 * test checks that the back arrow closes both the list screen and the detail screen.
 */
package au.edu.prilerix.MilkyWay;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;


import au.edu.prilerix.MilkyWay.activities.BestPreparationActivity;
import au.edu.prilerix.MilkyWay.modules.PreparationDetailActivity;
import au.edu.prilerix.MilkyWay.modules.PreparationListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreparationTest {

    /**
     * Subheading count under each of the twelve headings, in order; heading 1 has 12 and heading 9
     * has 11, 76 in all.
     */
    private static final int[] ROWS = {12, 3, 4, 5, 8, 6, 6, 2, 11, 7, 4, 8};
    /**
     * Keys, written as heading_subheading, whose detail body carries at least one StyleSpan; every
     * other body must carry none.
     */
    private static final Set<String> STYLED = new HashSet<>(Arrays.asList(
            "5_6", "9_7", "12_2", "12_3", "12_4", "12_5", "12_6", "12_7", "12_8"));

    private final Context context = RuntimeEnvironment.getApplication();

    private int res(String type, String name) {
        // getIdentifier returns 0 for an unknown name, and the getString call or the comparison
        // that follows then fails.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    @Test
    public void headingButtonsOpenTheirList() {
        BestPreparationActivity screen = Robolectric.buildActivity(BestPreparationActivity.class).setup().get();
        for (int t = 1; t <= 12; t++) {
            Button button = screen.findViewById(res("id", "i" + t));
            // Buttons i1 to i12 are labelled with MainHeadings1 to MainHeadings12.
            assertEquals(context.getString(res("string", "MainHeadings" + t)), button.getText().toString());
            button.performClick();
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(PreparationListActivity.class.getName(), next.getComponent().getClassName());
            // The list screen learns which heading to show from the button's label text, sent
            // under the "title" extra.
            assertEquals(button.getText().toString(), next.getStringExtra("title"));
        }
    }

    @Test
    public void listShowsEachHeadingsSubheadingsAndOpensTheTappedOne() {
        for (int t = 1; t <= 12; t++) {
            Intent intent = new Intent(context, PreparationListActivity.class)
                    .putExtra("title", context.getString(res("string", "MainHeadings" + t)));
            PreparationListActivity list = Robolectric.buildActivity(PreparationListActivity.class, intent).setup().get();
            ListView listView = list.findViewById(R.id.listview);
            assertEquals(ROWS[t - 1], listView.getAdapter().getCount());
            for (int r = 1; r <= ROWS[t - 1]; r++) {
                // getView with no view to reuse builds a fresh row for position r - 1, so rows are
                // checked without laying out the list.
                View row = listView.getAdapter().getView(r - 1, null, listView);
                String subheading = context.getString(res("string", "Subheadings" + t + "_" + r));
                assertEquals(subheading, ((TextView) row.findViewById(R.id.textView)).getText().toString());
                ImageView image = row.findViewById(R.id.imageView);
                // Each row's image must come from the mipmap named pre_ plus the heading and row
                // numbers, for example pre_2_3.
                assertEquals(res("mipmap", "pre_" + t + "_" + r), shadowOf(image.getDrawable()).getCreatedFromResId());
                listView.performItemClick(row, r - 1, 0);
                Intent next = shadowOf(list).getNextStartedActivity();
                assertEquals(PreparationDetailActivity.class.getName(), next.getComponent().getClassName());
                // Tapping a row passes its subheading text to the detail screen as "innerTitle".
                assertEquals(subheading, next.getStringExtra("innerTitle"));
            }
        }
    }

    @Test
    public void detailShowsTheSubheadingsImageTextAndReference() {
        for (int t = 1; t <= 12; t++) {
            for (int r = 1; r <= ROWS[t - 1]; r++) {
                String key = t + "_" + r;
                String subheading = context.getString(res("string", "Subheadings" + key));
                Intent intent = new Intent(context, PreparationDetailActivity.class).putExtra("innerTitle", subheading);
                PreparationDetailActivity detail = Robolectric.buildActivity(PreparationDetailActivity.class, intent).setup().get();
                assertEquals(subheading, ((TextView) detail.findViewById(R.id.title)).getText().toString());
                CharSequence body = ((TextView) detail.findViewById(R.id.body)).getText();
                assertEquals(context.getString(res("string", "information" + key)), body.toString());
                // The body must be styled exactly when its key is in STYLED; text that is not
                // Spanned counts as unstyled.
                assertEquals(key, STYLED.contains(key), body instanceof Spanned
                        && ((Spanned) body).getSpans(0, body.length(), StyleSpan.class).length > 0);
                // The reference for 1_1 is the resource named reference1_1_1; every other key uses
                // reference plus the key.
                String reference = key.equals("1_1") ? "reference1_1_1" : "reference" + key;
                assertEquals(context.getString(res("string", reference)),
                        ((TextView) detail.findViewById(R.id.ref)).getText().toString());
                ImageView image = detail.findViewById(R.id.image);
                assertEquals(res("mipmap", "pre_" + key), shadowOf(image.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void backArrowClosesListAndDetail() {
        Intent list = new Intent(context, PreparationListActivity.class).putExtra("title", context.getString(R.string.MainHeadings1));
        PreparationListActivity listScreen = Robolectric.buildActivity(PreparationListActivity.class, list).setup().get();
        // The back arrow arrives as the android.R.id.home item and must finish each screen.
        listScreen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(listScreen.isFinishing());
        Intent detail = new Intent(context, PreparationDetailActivity.class).putExtra("innerTitle", context.getString(R.string.Subheadings1_1));
        PreparationDetailActivity detailScreen = Robolectric.buildActivity(PreparationDetailActivity.class, detail).setup().get();
        detailScreen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(detailScreen.isFinishing());
    }
}
