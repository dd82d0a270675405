/*
 * Shows the no-matches screen. It supplies the layout id and, in initUi, makes the match header
 * visible and looks up three header icons. Only the nav icon gets a click handler, which opens
 * NavigationActivity with a custom slide transition. getName returns this class's fully qualified
 * name.
 */
package com.ak.ta.salaamswipe.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.newDesignPackeges.NavigationActivity;

public class NoMatchesActivity extends BaseActivity {

    FrameLayout matchHeader;
    private ImageView homeIcon,navIcon,chatIcon;


    @Override
    public int setLayout() {
        return R.layout.activity_no_matches;
    }

    @Override
    public void initUi() {
        matchHeader = findViewById(R.id.match_header);
        matchHeader.setVisibility(View.VISIBLE);

        homeIcon = findViewById(R.id.mh_home_icon);
        navIcon = findViewById(R.id.mh_nav_icon);
        chatIcon = findViewById(R.id.mh_chat_icon);
        // A tap on the nav icon opens navigation on top of this screen and does not finish it.
        navIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            startActivity(new Intent(NoMatchesActivity.this,NavigationActivity.class));
            // This call has to follow startActivity directly so that the given enter and exit
            // animations apply to that transition.
            overridePendingTransition(R.anim.leftt, R.anim.right);
            }
        });

    }


    @Override
    public String getName() {
        // Returns the fully qualified name, package included, instead of a short label.
        return NoMatchesActivity.class.getName();
    }
}
