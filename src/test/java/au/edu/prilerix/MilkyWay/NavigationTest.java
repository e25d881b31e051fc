/*
 * Checks how screens reach each other: the start screen, the home buttons, the drawer items on
 * each drawer screen, and the toolbar icon that opens the drawer. assertOpens reads the next
 * started intent, which Robolectric removes from its queue, so each call checks the start made
 * since the previous call. Each target is either an activity class or the forum's web address,
 * which opens as a view intent.
 */
package au.edu.prilerix.MilkyWay;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import au.edu.prilerix.MilkyWay.activities.BestPreparationActivity;
import au.edu.prilerix.MilkyWay.activities.DataAnalysisActivity;
import au.edu.prilerix.MilkyWay.activities.DoubtMilkActivity;
import au.edu.prilerix.MilkyWay.activities.FaqActivity;
import au.edu.prilerix.MilkyWay.activities.ForumActivity;
import au.edu.prilerix.MilkyWay.activities.SettingActivity;
import au.edu.prilerix.MilkyWay.activities.SurveyActivity;
import au.edu.prilerix.MilkyWay.modules.analysis.DataChartActivity;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * The forum button and the forum drawer item open this web page instead of an in-app screen.
     */
    private static final String FACEBOOK = "https://www.facebook.com/ozbreastfeeding";

    private static void assertOpens(Activity from, Object expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // A class target is matched on the component's class name; any other target is treated as
        // a string and compared with the ACTION_VIEW intent's data.
        if (expected instanceof Class) {
            assertEquals(((Class<?>) expected).getName(), next.getComponent().getClassName());
        } else {
            assertEquals(Intent.ACTION_VIEW, next.getAction());
            assertEquals(expected, next.getDataString());
        }
    }

    @Test
    public void startOpensHomeAndFinishes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertOpens(main, HomepageActivity.class);
        // The start screen opens the home page and then finishes itself.
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        int[] buttons = {R.id.preparation, R.id.milk, R.id.faq, R.id.forum, R.id.survey, R.id.setting, R.id.dataAnalysis};
        // Targets line up with the buttons by index, and the forum entry is the web page.
        Object[] targets = {BestPreparationActivity.class, DoubtMilkActivity.class, FaqActivity.class, FACEBOOK,
                SurveyActivity.class, SettingActivity.class, DataAnalysisActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertOpens(home, targets[i]);
        }
    }

    @Test
    public void drawerItemsOpenTheirScreensOnEveryDrawerScreen() {
        Class<?>[] screens = {HomepageActivity.class, BestPreparationActivity.class, DoubtMilkActivity.class,
                FaqActivity.class, SurveyActivity.class, DataAnalysisActivity.class, DataChartActivity.class,
                ForumActivity.class};
        int[] items = {R.id.homeicon, R.id.preparationicon, R.id.milkicon, R.id.faqicon, R.id.forumicon,
                R.id.surveyicon, R.id.settingicon};
        Object[] targets = {HomepageActivity.class, BestPreparationActivity.class, DoubtMilkActivity.class,
                FaqActivity.class, FACEBOOK, SurveyActivity.class, SettingActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            Menu menu = ((NavigationView) activity.findViewById(R.id.navigation)).getMenu();
            // Every drawer screen must have exactly seven items, so adding or dropping an item
            // fails this check.
            assertEquals(items.length, menu.size());
            for (int i = 0; i < items.length; i++) {
                assertTrue(menu.performIdentifierAction(items[i], 0));
                assertOpens(activity, targets[i]);
            }
        }
    }

    @Test
    public void toolbarMenuIconOpensTheDrawer() {
        Class<?>[] screens = {HomepageActivity.class, BestPreparationActivity.class, DoubtMilkActivity.class,
                FaqActivity.class, SurveyActivity.class, DataAnalysisActivity.class, DataChartActivity.class,
                ForumActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            View navigation = activity.findViewById(R.id.navigation);
            DrawerLayout drawer = (DrawerLayout) navigation.getParent();
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            // On these screens the home item must report itself handled and start opening the
            // drawer.
            assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
            // The drawer slides open as frames are drawn; computeScroll is what a frame runs.
            for (int frame = 0; frame < 20; frame++) {
                // Twenty frames of 50 ms give one second of simulated time for the slide to
                // finish.
                shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(50));
                drawer.computeScroll();
            }
            // The screen name is the failure message, so a failure names the screen whose drawer
            // stayed shut.
            assertTrue(screen.getSimpleName(), drawer.isDrawerOpen(GravityCompat.START));
        }
    }
}
