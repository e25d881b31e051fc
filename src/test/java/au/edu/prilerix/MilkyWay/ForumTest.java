/*
 * Checks the forum flow across ForumActivity, EditPostActivity and CommentActivity against the
 * local database. post adds a question through the post screen, row lays out the recycler list so
 * its rows exist, and text reads one field of a row. The tests cover listing and opening
 * questions, refusing an incomplete question, and counting an answer on the right question.
 */
package au.edu.prilerix.MilkyWay;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import au.edu.prilerix.MilkyWay.activities.ForumActivity;
import au.edu.prilerix.MilkyWay.modules.forum.CommentActivity;
import au.edu.prilerix.MilkyWay.modules.forum.EditPostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForumTest {

    private static void post(String question, String description) {
        EditPostActivity screen = Robolectric.buildActivity(EditPostActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.title)).setText(question);
        ((EditText) screen.findViewById(R.id.comment)).setText(description);
        screen.findViewById(R.id.sub_button).performClick();
        // A finishing screen means the question was accepted and stored.
        assertTrue(screen.isFinishing());
    }

    private static View row(ForumActivity forum, int position) {
        RecyclerView list = forum.findViewById(R.id.forum_list);
        // A RecyclerView creates no row views until it is measured and laid out; the fixed 1080 by
        // 1920 size gives room for the rows these tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void forumListsStoredQuestionsAndOpensPostAndAnswerScreens() {
        ActivityController<ForumActivity> controller = Robolectric.buildActivity(ForumActivity.class).setup();
        ForumActivity forum = controller.get();
        RecyclerView list = forum.findViewById(R.id.forum_list);
        // A fresh database gives an empty list.
        assertEquals(0, list.getAdapter().getItemCount());

        assertTrue(((Toolbar) forum.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.post, 0));
        assertEquals(EditPostActivity.class.getName(), shadowOf(forum).getNextStartedActivity().getComponent().getClassName());
        // The forum is paused and stopped while two questions are posted, then restarted and
        // resumed, so the list must reload on return to show both questions.
        controller.pause().stop();
        post("First question", "First description");
        post("Second question", "Second description");
        controller.restart().resume();

        assertEquals(2, list.getAdapter().getItemCount());
        View second = row(forum, 1);
        assertEquals("Second question", text(second, R.id.title));
        assertEquals("Second description", text(second, R.id.description));
        // The user field is empty for a question posted this way, while the date field has text.
        assertEquals("", text(second, R.id.user));
        assertFalse(text(second, R.id.date).isEmpty());
        assertEquals("0 answers", text(second, R.id.answer));
        second.performClick();
        Intent next = shadowOf(forum).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), next.getComponent().getClassName());
        // The key passed to the answer screen is the row id string from addQuestion, which is "2"
        // for the second question.
        assertEquals("2", next.getStringExtra("Key"));
    }

    @Test
    public void questionNeedsBothFields() {
        EditPostActivity screen = Robolectric.buildActivity(EditPostActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.title)).setText("Only a question");
        screen.findViewById(R.id.sub_button).performClick();
        // A question without a description is refused with an "Opps" dialog; the screen stays open
        // and nothing reaches the forum list.
        assertEquals("Opps", Dialogs.latestTitle());
        assertFalse(screen.isFinishing());
        ForumActivity forum = Robolectric.buildActivity(ForumActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) forum.findViewById(R.id.forum_list)).getAdapter().getItemCount());
    }

    @Test
    public void answerIsCountedOnItsQuestion() {
        post("First question", "First description");
        post("Second question", "Second description");
        ForumActivity forum = Robolectric.buildActivity(ForumActivity.class).setup().get();
        row(forum, 0).performClick();
        Intent answer = shadowOf(forum).getNextStartedActivity();

        // The answer screen is built from the intent that the row tap started, so it carries that
        // question's key.
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, answer).setup().get();
        ((EditText) comment.findViewById(R.id.comment)).setText("An answer");
        comment.findViewById(R.id.sub_button).performClick();
        assertTrue(comment.isFinishing());

        forum = Robolectric.buildActivity(ForumActivity.class).setup().get();
        // Only the first question gains the answer, and the count text keeps the plural form, "1
        // answers".
        assertEquals("1 answers", text(row(forum, 0), R.id.answer));
        assertEquals("0 answers", text(row(forum, 1), R.id.answer));
    }
}
