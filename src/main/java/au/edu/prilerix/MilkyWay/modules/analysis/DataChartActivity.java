/*
 * Shows a line chart of how many feeding records fall on each of seven consecutive days, starting
 * from a date the user picks. onCreate sets up the toolbar, the drawer and a date field, then
 * draws once. Choosing a date in the dialog writes it into the field and redraws. drawChart loads
 * every stored record into a date-keyed map, formatFeedingData parses the field's text as the
 * start day and counts records per "dd/MM" day in the window, and buildChart plots those counts in
 * day order. The field's text is the only state carried from one draw to the next.
 */
package au.edu.prilerix.MilkyWay.modules.analysis;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import au.edu.prilerix.MilkyWay.HomepageActivity;
import au.edu.prilerix.MilkyWay.R;
import au.edu.prilerix.MilkyWay.activities.BestPreparationActivity;
import au.edu.prilerix.MilkyWay.activities.DoubtMilkActivity;
import au.edu.prilerix.MilkyWay.activities.FaqActivity;
import au.edu.prilerix.MilkyWay.activities.SettingActivity;
import au.edu.prilerix.MilkyWay.activities.SurveyActivity;
import au.edu.prilerix.MilkyWay.dbo.DatabaseHelper;
import au.edu.prilerix.MilkyWay.dbo.FeedingData;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.navigation.NavigationView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DataChartActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private DrawerLayout mDrawLayout;
    private ActionBarDrawerToggle mToggle;
    private NavigationView mDraw;
    private Toolbar toolbar;
    /**
     * Opened through an ACTION_VIEW intent when the forum item is chosen, rather than starting an
     * activity inside the app.
     */
    private static String URL_ABAFACEBOOK = "https://www.facebook.com/ozbreastfeeding";
    String dataRecordingYear;
    private EditText recordStartDay;
    /**
     * Length of the window in days. It sets both the exclusive end bound and the number of x-axis
     * points, so changing it changes both together.
     */
    private static int dataPeriodLimitation = 7;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_chart);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mDrawLayout = (DrawerLayout) findViewById(R.id.drawLayout);
        mToggle = new ActionBarDrawerToggle(this, mDrawLayout, R.string.open, R.string.close);
        mDrawLayout.addDrawerListener(mToggle);
        // Brings the toggle's indicator in line with whether the drawer is open right now.
        mToggle.syncState();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>Breastfeeding Data Analysis</font>"));

        // A tap on this icon reaches onOptionsItemSelected as the home item, where mToggle opens
        // or closes the drawer.
        toolbar.setNavigationIcon(R.drawable.menu25);

        mDraw = (NavigationView) findViewById(R.id.navigation);
        mDraw.setNavigationItemSelectedListener(this);

        recordStartDay = (EditText) findViewById(R.id.recordStartDay);
        recordStartDay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consume only the initial press
                int action = event.getAction();
                // Returning true for the press consumes it. Later events in the same gesture
                // return false and go on to the EditText's own handling.
                if (action == MotionEvent.ACTION_DOWN)
                    showDatePickDlg();
                return action == MotionEvent.ACTION_DOWN;
            }
        });
        // Runs before any date has been chosen. If the field's text does not parse,
        // formatFeedingData falls back to today.
        drawChart();
    }

    /**
     * Opens the picker at today's date, writes the chosen date as "yyyy / MM / dd" and redraws.
     */
    private void showDatePickDlg() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The picker's month is zero-based, so 0 becomes "01". Locale.ENGLISH keeps ASCII
                // digits so that the text parses back with the "yyyy / MM / dd" pattern in
                // formatFeedingData.
                recordStartDay.setText(String.format(Locale.ENGLISH, "%04d / %02d / %02d", year, month + 1, day));
                drawChart();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Charts the stored feeding records over the window that starts at recordStartDay.
     */
    private void drawChart() {
        // Keyed by the exact Date, so records with identical timestamps collapse into one entry.
        // Only the keys are counted later, and the period values are never read.
        Map<Date, Float> recordData = new HashMap<>();
        for (FeedingData record : new DatabaseHelper(this).getFeedingData()) {
            recordData.put(record.getDate(), record.getPeriod());
        }
        buildChart(formatFeedingData(recordData));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle claims the home item and opens or closes the drawer. Any other item falls
        // through to the default handling.
        if (mToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each in-app item closes the drawer without animation before starting its screen. The
        // forum item leaves the drawer as it is. An unknown id returns false, so NavigationView
        // does not mark it as selected.
        switch (item.getItemId()) {
            case R.id.homeicon:
                Intent intent = new Intent(this, HomepageActivity.class);
                mDrawLayout.closeDrawer(GravityCompat.START, false);
                startActivity(intent);
                return true;
            case R.id.preparationicon:
                Intent intent1 = new Intent(this, BestPreparationActivity.class);
                mDrawLayout.closeDrawer(GravityCompat.START, false);
                startActivity(intent1);
                return true;
            case R.id.milkicon:
                Intent intent2 = new Intent(this, DoubtMilkActivity.class);
                mDrawLayout.closeDrawer(GravityCompat.START, false);
                startActivity(intent2);
                return true;

            case R.id.surveyicon:
                Intent intent4 = new Intent(this, SurveyActivity.class);
                mDrawLayout.closeDrawer(GravityCompat.START, false);
                startActivity(intent4);
                return true;

            case R.id.forumicon:
                Intent intent5 = new Intent(Intent.ACTION_VIEW);
                intent5.setData(Uri.parse(URL_ABAFACEBOOK));
                startActivity(intent5);
                return true;

            case R.id.settingicon:
                Intent intent6 = new Intent(this, SettingActivity.class);
                mDrawLayout.closeDrawer(GravityCompat.START, false);
                startActivity(intent6);
                return true;

            case R.id.faqicon:
                Intent intent7 = new Intent(this, FaqActivity.class);
                mDrawLayout.closeDrawer(GravityCompat.START, false);
                startActivity(intent7);
                return true;
        }
        return false;
    }

    /**
     * Returns one "dd/MM" label per day of the window, in day order, mapped to that day's record
     * count, with 0 for days that have no records. For example, with records at 08:00 and 14:00 on
     * the start day and one at 09:00 two days later, the values come out as 2, 0, 1, 0, 0, 0, 0.
     */
    private Map<String, Float> formatFeedingData(Map<Date, Float> recordData) {

        Date startDate;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy / MM / dd");
            // The text must match "yyyy / MM / dd", spaces included. Any other text falls back to
            // midnight of today, so all of today's records are counted.
            startDate = simpleDateFormat.parse(recordStartDay.getText().toString());
        } catch (ParseException e) {
            Log.w("DataChartActivity", "Cannot get start date from UI input, change to use Today as input date.");
            Calendar today = Calendar.getInstance();
            startDate = new GregorianCalendar(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).getTime();
        }

        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTime(startDate);  //设置起时间

        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTime(startDate);  // 设置终止时间
        // With a start at midnight of day D, the end is midnight of D+7, so the window covers D
        // through D+6.
        calendarEnd.add(Calendar.DAY_OF_YEAR, dataPeriodLimitation);  // 在起始时间上加上所要报表生成的天数

        Calendar dateSorter;

        HashMap<String, Float> dayCounts = new HashMap<>();

        // Each record adds 1 to its day, whatever its period value is.
        for(Map.Entry<Date, Float> entry : recordData.entrySet()) {
            dateSorter = Calendar.getInstance();
            dateSorter.setTime(entry.getKey());
            // The start bound is inclusive and the end bound exclusive, so a record at exactly
            // midnight of the start day is counted.
            if(!dateSorter.before(calendarStart) && dateSorter.before(calendarEnd)) {
                @SuppressLint("SimpleDateFormat") SimpleDateFormat dateSorterFormat = new SimpleDateFormat("dd/MM");
                // The label has no year. Because the window is shorter than a year, no two days
                // inside it share a label.
                String dateKey = dateSorterFormat.format(entry.getKey());
                // Starts at 0 for a day's first record, so that record stores 1.
                Float prevValue = 0f;
                if (dayCounts.containsKey(dateKey))
                    prevValue = dayCounts.get(dateKey);

                dayCounts.remove(dateKey);
                dayCounts.put(dateKey, (prevValue + 1));
            }
        }

        LinkedHashMap<String, Float> formatedData = new LinkedHashMap<>();
        // Walks the days in order and inserts each one into the LinkedHashMap. That insertion
        // order later becomes the x index, and every day gets a point even when its count is 0.
        for (int i = 0; i < dataPeriodLimitation; i++) {
            Calendar dateCurDay = Calendar.getInstance();
            dateCurDay.setTime(startDate);
            // Calendar.add carries the addition over month and year ends, so a window that starts
            // late in December runs on into January.
            dateCurDay.add(Calendar.DAY_OF_YEAR, i);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM"); // 设置日期格式
            String curAsString = dateFormat.format(dateCurDay.getTime());
            if (dayCounts.containsKey(curAsString))
                formatedData.put(curAsString, dayCounts.get(curAsString));
            else
                formatedData.put(curAsString, 0f);
        }
        return formatedData;

    }

    /**
     * The x position of each point is its position in feedingInfo's iteration. This matches the
     * axis labels only because a LinkedHashMap yields values and keySet in the same order.
     */
    private void buildChart(Map<String, Float> feedingInfo) {
        List<Entry> values = new ArrayList<>();

        int i = 0;
        float maxFeedingCount = 0;
        float minFeedingCount = 0;

        for (Map.Entry<String, Float> entry : feedingInfo.entrySet()) {
            values.add(new Entry(i, entry.getValue()));
            i +=1;

            // Written as "not greater", so the max moves up whenever a value is at least the
            // current max.
            if (!(maxFeedingCount > entry.getValue()))
                maxFeedingCount = entry.getValue();
            // The first value sets the min. For example, counts 0, 3, 2 leave min at 0.
            if (!(minFeedingCount < entry.getValue()) || i == 1)
                minFeedingCount = entry.getValue();

        }

        LineChart lineChart = (LineChart) this.findViewById(R.id.recordChart);
        // This text shows only while the chart holds no data, which is before setData further
        // down.
        lineChart.setNoDataText("Please choose a start date of the record data.");

        //设置上下左右的偏移量
        lineChart.setExtraOffsets(10, 20, 20, 20);

        LineDataSet set1 = new LineDataSet(values, "Breastfeeding Frequency");

        set1.setColors(new int[]{Color.rgb(217,80,138)});   // line color
        set1.setDrawCircles(true);
        set1.setLineWidth(5);
        set1.setCircleRadius(3);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setDrawValues(false);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the data sets

        // create a data object with the data sets
        LineData data = new LineData(dataSets);
        data.setValueTextSize(15f);
        data.setValueTextColor(Color.rgb(106, 167, 134));
        XAxis xAxis = lineChart.getXAxis();
        // The labels come from keySet in the same order as the entries, so index i shows the i-th
        // day's "dd/MM".
        xAxis.setValueFormatter(new IndexAxisValueFormatter(feedingInfo.keySet())); //自定义展示的日期
        xAxis.setLabelCount(feedingInfo.size()-1);  //设置显示x轴上 Label的个数
        xAxis.setTextSize(15f); //x轴 Label字体大小
        xAxis.setTextColor(Color.rgb(254, 149, 7)); //X轴 Label颜色
        xAxis.setYOffset(10);   //设置Label离轴线底部的间距

        //获取到Y轴右侧的坐标轴并设置是否开启
        YAxis yAxisRight = lineChart.getAxisRight();
        yAxisRight.setEnabled(false);

        //获取到Y轴左侧的坐标轴
        YAxis yAxisLeft = lineChart.getAxisLeft();
        yAxisLeft.setTextSize(15f); //y轴 Label字体大小

        yAxisLeft.setValueFormatter(new customizeValueFormatter());
        // The axis is padded by one on each side. For counts from 0 to 3, it runs from -1 to 4
        // with 3 - 0 + 2 = 5 labels.
        yAxisLeft.setAxisMaximum(Math.round(maxFeedingCount) + 1);   //自定义设置Y轴边界的最大值
        yAxisLeft.setAxisMinimum(Math.round(minFeedingCount) - 1);   //自定义设置Y轴边界的最小值
        yAxisLeft.setLabelCount(Math.round(maxFeedingCount - minFeedingCount) + 2);  //坐标轴上 Label的个数
        yAxisLeft.setTextColor(Color.rgb(106, 167, 134)); // Y轴 Label颜色

        Legend l = lineChart.getLegend(); //获取chart的图例

        l.setYOffset(5);   //设置Label离图像底部的间距
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setTextColor(Color.WHITE);  //颜色
        l.setTextSize(15f);

        lineChart.setTouchEnabled(false);  //设置是否可以触摸
        lineChart.getDescription().setText("");     //不显示表格右下角的描述

        // set data
        lineChart.setData(data);
        // The same chart view is reused on every redraw. notifyDataSetChanged recomputes the
        // chart's ranges from the new data, and invalidate schedules the repaint.
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();


        // Replaces the first-draw hint, so this message is the one shown on any later draw that
        // has no data.
        lineChart.setNoDataText("No Data Found.");

    }
    /**
     * Formats Y labels as whole numbers with thousands grouping. For example, 2.6 shows as "3" and
     * 1234 as "1,234".
     */
    public class customizeValueFormatter extends ValueFormatter {   //自定义y轴标签显示
        @Override
        public String getFormattedValue(float value) {
            DecimalFormat mFormat = new DecimalFormat("###,###,##0");
            return mFormat.format(value);
        }
    }
}
