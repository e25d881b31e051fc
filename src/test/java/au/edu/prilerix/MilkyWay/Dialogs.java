package au.edu.prilerix.MilkyWay;

import android.app.Dialog;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** Reads the dialog a screen showed last. */
final class Dialogs {
    private Dialogs() {
    }

    /** The title of the showing androidx AlertDialog shown last. */
    static String latestTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }
}
