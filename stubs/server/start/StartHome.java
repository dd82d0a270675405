// The start command (mvn -q test -Dtest=StartHome): starts the back-end stand-in on 127.0.0.1, signs
// in seeded user "1" as sign-in would, has Robolectric create the home screen (MainActivity) and
// prints what it shows. Not named *Test, so the normal test run skips it.
package start;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.application.ApplicationController;
import com.ak.ta.salaamswipe.newDesignPackeges.MainActivity;
import com.ak.ta.salaamswipe.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartHome {
    private static final int[] NAMES = {R.id.match1_username, R.id.match2_username, R.id.match3_username, R.id.match4_username};
    private static final int[] AGES = {R.id.match1_age, R.id.match2_age, R.id.match3_age, R.id.match4_age};

    @Test
    public void start() throws InterruptedException {
        BackendServer server = new BackendServer();
        server.start(0);
        try {
            System.setProperty(ApplicationController.BASE_URL_PROPERTY, server.baseUrl());
            PrefUtils.setSharedPrefStringData(RuntimeEnvironment.getApplication(), "userId", "1");
            PrefUtils.setSharedPrefStringData(RuntimeEnvironment.getApplication(), "auth_key", "key-1");
            Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            View window = home.getWindow().getDecorView();
            // The grid gets its adapter when the users_list reply lands.
            RecyclerView grid = null;
            for (int i = 0; i < 1000 && grid == null; i++) {
                shadowOf(getMainLooper()).idle();
                for (RecyclerView rv : find(window, RecyclerView.class, new ArrayList<RecyclerView>())) {
                    if (rv.getAdapter() != null) grid = rv;
                }
                if (grid == null) Thread.sleep(20);
            }
            if (grid == null) fail("The home screen got no reply from " + server.baseUrl());

            System.out.println("Home screen of user 1 (server " + server.baseUrl() + "):");
            if (grid.getAdapter().getItemCount() > 0) {
                // Lay out every row, not only those that fit the screen.
                int w = grid.getWidth() > 0 ? grid.getWidth() : 1080;
                grid.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                grid.layout(0, 0, w, grid.getMeasuredHeight());
                for (int r = 0; r < grid.getChildCount(); r++) {
                    View row = grid.getChildAt(r);
                    for (int k = 0; k < NAMES.length; k++) {
                        TextView name = (TextView) row.findViewById(NAMES[k]);
                        TextView age = (TextView) row.findViewById(AGES[k]);
                        if (name != null && shown(name, row) && name.getText().length() > 0) {
                            System.out.println("  " + name.getText() + (age != null && shown(age, row) ? age.getText() : ""));
                        }
                    }
                }
            } else {
                View empty = window.findViewById(R.id.no_image);
                StringBuilder text = new StringBuilder();
                if (empty != null && shown(empty, window)) {
                    for (TextView t : find(empty, TextView.class, new ArrayList<TextView>())) {
                        if (shown(t, empty) && t.getText().length() > 0) text.append(' ').append(t.getText());
                    }
                }
                System.out.println("  (nobody to show)" + text);
            }
        } finally {
            server.stop();
        }
    }

    /** Visible itself and in every parent up to root. */
    private static boolean shown(View v, View root) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getVisibility() != View.VISIBLE) return false;
            if (p == root) return true;
        }
        return true;
    }

    private static <T extends View> List<T> find(View v, Class<T> cls, List<T> out) {
        if (cls.isInstance(v)) out.add(cls.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), cls, out);
        }
        return out;
    }
}
