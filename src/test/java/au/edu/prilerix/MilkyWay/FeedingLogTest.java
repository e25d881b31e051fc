/*
 * Checks the feeding log: DataAnalysisActivity saves whole-number periods through DatabaseHelper,
 * and DataChartActivity draws seven daily counts from a picked start date. pickStartDate drives
 * the chart's date picker and returns the plotted values. The at helper builds exact timestamps
 * for records written straight to the database. Each test expects the database to hold only its
 * own records.
 */
package au.edu.prilerix.MilkyWay;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import au.edu.prilerix.MilkyWay.activities.DataAnalysisActivity;
import au.edu.prilerix.MilkyWay.dbo.DatabaseHelper;
import au.edu.prilerix.MilkyWay.dbo.FeedingData;
import au.edu.prilerix.MilkyWay.modules.analysis.DataChartActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedingLogTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Picks the date in the chart's start-date picker and returns the counts the chart draws. */
    private static float[] pickStartDate(DataChartActivity chart, int year, int month, int day) {
        // Touching the start-day field opens a DatePickerDialog, taken here as the latest dialog.
        // Pressing its positive button applies the date, and idling the looper lets the chart
        // redraw.
        SettingTest.touch(chart.findViewById(R.id.recordStartDay));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(chart.getMainLooper()).idle();
        List<Entry> entries = ((LineChart) chart.findViewById(R.id.recordChart)).getData().getDataSets().get(0).getEntries();
        float[] counts = new float[entries.size()];
        for (int i = 0; i < counts.length; i++) {
            // Entry x values must run 0, 1, 2 and so on, one per day from the start date, so
            // counts[i] is the count for day i.
            assertEquals(i, entries.get(i).getX(), 0);
            counts[i] = entries.get(i).getY();
        }
        return counts;
    }

    private static Date at(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes every field first, so the result has no minutes, seconds or milliseconds;
        // the month is zero-based, so Calendar.MARCH is 2.
        calendar.clear();
        calendar.set(year, month, day, hour, 0);
        return calendar.getTime();
    }

    @Test
    public void savedPeriodsAreStoredAndAnUnfitFieldShowsInfo() {
        DataAnalysisActivity screen = Robolectric.buildActivity(DataAnalysisActivity.class).setup().get();
        EditText period = screen.findViewById(R.id.recordStartDay);
        // An empty field, a decimal and a number beyond int range are each refused with an "Info"
        // dialog; dismissing it lets the next latestTitle call read the new dialog.
        for (String unfit : new String[]{"", "2.5", "99999999999"}) {
            period.setText(unfit);
            screen.findViewById(R.id.saveData).performClick();
            assertEquals("Info", Dialogs.latestTitle());
            ShadowDialog.getLatestDialog().dismiss();
        }
        period.setText("3");
        screen.findViewById(R.id.saveData).performClick();
        period.setText("5");
        screen.findViewById(R.id.saveData).performClick();

        // Records come back in save order, 3 then 5, and the last one carries the current time,
        // within one minute of this check.
        List<FeedingData> records = new DatabaseHelper(context).getFeedingData();
        assertEquals(2, records.size());
        assertEquals(3f, records.get(0).getPeriod(), 0);
        assertEquals(5f, records.get(1).getPeriod(), 0);
        assertTrue(System.currentTimeMillis() - records.get(1).getDate().getTime() < 60_000);

        screen.findViewById(R.id.viewData).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DataChartActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void chartCountsTodaysRecordsFromThePickedStartDate() throws InterruptedException {
        DataAnalysisActivity log = Robolectric.buildActivity(DataAnalysisActivity.class).setup().get();
        for (String period : new String[]{"3", "5"}) {
            ((EditText) log.findViewById(R.id.recordStartDay)).setText(period);
            log.findViewById(R.id.saveData).performClick();
            Thread.sleep(2); // a person saves no two records within the same millisecond
        }
        DataChartActivity chart = Robolectric.buildActivity(DataChartActivity.class).setup().get();
        // The chart already holds seven entries before any date is picked.
        assertEquals(7, ((LineChart) chart.findViewById(R.id.recordChart)).getData().getDataSets().get(0).getEntries().size());

        Calendar today = Calendar.getInstance();
        float[] counts = pickStartDate(chart, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // The field shows the picked date as year / month / day with a one-based month, for
        // example "2026 / 03 / 10" for March 10.
        assertEquals(String.format("%04d / %02d / %02d", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH)), ((EditText) chart.findViewById(R.id.recordStartDay)).getText().toString());
        assertEquals(7, counts.length);
        // Both records were saved moments ago, so both fall on today, day 0, and the other six
        // days are zero.
        assertEquals(2f, counts[0], 0);
        for (int i = 1; i < 7; i++) {
            assertEquals(0f, counts[i], 0);
        }
    }

    @Test
    public void chartWindowHoldsTheStartDayAndTheSixDaysAfterIt() {
        DatabaseHelper db = new DatabaseHelper(context);
        // A start day of March 10 gives a window from midnight on March 10 up to midnight on March
        // 17. The records on the 9th and the 17th fall outside it. The two records on the 10th
        // count at index 0, and the one at 23:00 on the 16th counts at index 6.
        db.addFeedingData(new FeedingData(at(2026, Calendar.MARCH, 9, 12), 4));   // the day before the start
        db.addFeedingData(new FeedingData(at(2026, Calendar.MARCH, 10, 9), 4));   // the start day
        db.addFeedingData(new FeedingData(at(2026, Calendar.MARCH, 10, 21), 4));
        db.addFeedingData(new FeedingData(at(2026, Calendar.MARCH, 16, 23), 4));  // the seventh day
        db.addFeedingData(new FeedingData(at(2026, Calendar.MARCH, 17, 8), 4));   // after the seventh day
        DataChartActivity chart = Robolectric.buildActivity(DataChartActivity.class).setup().get();
        float[] counts = pickStartDate(chart, 2026, Calendar.MARCH, 10);
        assertEquals(2f, counts[0], 0);
        for (int i = 1; i < 6; i++) {
            assertEquals(0f, counts[i], 0);
        }
        assertEquals(1f, counts[6], 0);
    }
}
