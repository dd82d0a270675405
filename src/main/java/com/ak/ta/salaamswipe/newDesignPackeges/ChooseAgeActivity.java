/*
 * Lets the user pick an age on a seek bar and hands it back to the caller. initUi() binds the
 * views and pre-fills the label and bar from an optional "age" extra. It then attaches a listener
 * that keeps the label equal to the bar and holds the bar at its floor. done() returns the label
 * text as the "age" extra with result code 9, and back() closes without a result.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.activity.BaseActivity;

public class ChooseAgeActivity extends BaseActivity {

    @BindView(R.id.height_seekbar)
    SeekBar mAgeSeekBar;

    @BindView(R.id.height_tv)
    TextView mAgeTv;

    /**
     * Holds the incoming extra, and after parsing the trimmed text. It is not sent back.
     */
    String age = "";

    int ageI;

    @Override
    public int setLayout() {
        return R.layout.layout_chooseage;
    }

    @Override
    public void initUi() {

        ButterKnife.bind(this);

        // The listener is attached only after this block, so setProgress below does not rewrite
        // the label. The label keeps the raw extra until the bar moves.
        if (getIntent().hasExtra("age")) {
            age = getIntent().getStringExtra("age");

            mAgeTv.setText(age);

            try {

                age = age.replace("ft", "").trim();
                // The label shows the progress itself, so the bar starts at the age.
                ageI = Math.round(Float.parseFloat(age));
                mAgeSeekBar.setProgress(ageI);


            } catch (NumberFormatException e) {
                // Text that is not a number, such as "abc", leaves the bar at its layout default
                // while the label still shows that text.
                e.printStackTrace();
            } catch (Exception e) {

            }
        }

        mAgeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // 15 is the lowest selectable age
                if (progress <=15) {
                    // Snapping back means a drag to 10 leaves the bar at 15 and the label at "15".
                    mAgeSeekBar.setProgress(15);
                    mAgeTv.setText("15");
                } else {
                    // Above the floor the label is the progress itself, so 32 shows "32".
                    mAgeTv.setText("" + progress);

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    @Override
    public String getName() {
        return ChooseAgeActivity.class.getName();
    }

    @OnClick(R.id.oh_done)
    public void done() {

        Intent intent = new Intent();
        // The label text is returned, not the bar value, so an untouched screen sends back the
        // extra exactly as it came in.
        intent.putExtra("age", mAgeTv.getText());
        setResult(9, intent);
        finish();
    }

    @OnClick(R.id.eph_back_icon)
    public void back() {
        finish();
    }
}
