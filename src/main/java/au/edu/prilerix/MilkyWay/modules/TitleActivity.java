/*
 * Provides a screen with a custom title bar: a title text, a forward button and a menu button. The
 * setTitle and setTitleColor overrides write to that text view instead of the window title. A
 * click on the forward button opens PossibleCauseActivity.
 */
package au.edu.prilerix.MilkyWay.modules;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import au.edu.prilerix.MilkyWay.R;

/**
 * This shows the title activity belonging to the page
 * a button to where the user should be leaded to
 * Also contains a menu button
 *
 * */

public class TitleActivity extends Activity implements View.OnClickListener {

    private TextView mTitleTextView;
    private Button mForwardButton;
    private Button mMenu;

    public TitleActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.titlebar);
        this.mTitleTextView = (TextView)this.findViewById(R.id.text_title);
        this.mForwardButton = (Button)this.findViewById(R.id.button_forward);
        this.mMenu = (Button)this.findViewById(R.id.menu);

    }

    @Override
    public void setTitle(int resId) {
        // The title view is looked up in onCreate, so these setters only work once onCreate has
        // run.
        mTitleTextView.setText(resId);
    }

    @Override
    public void setTitle(CharSequence text) {
        mTitleTextView.setText(text);
    }

    @Override
    public void setTitleColor(int textColor) {

        mTitleTextView.setTextColor(textColor);
    }


    @Override
    public void onClick(View view) {

        Intent intent = null;

        // Only the forward button's id creates an Intent. Any other view leaves intent null, and
        // nothing is started.
        switch (view.getId()) {
            case R.id.button_forward:
                intent = new Intent(TitleActivity.this, PossibleCauseActivity.class);
                break;
        }
        if (intent!=null) {
            startActivity(intent);
        }
    }

    protected void onForward(View v) {
    }

    protected void onMenu( View v) {}

}
