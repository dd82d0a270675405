/*
 * Lets the user pick a height in feet on a seek bar and returns it as text. initUi() parses an
 * optional "height" extra, such as "5.7 ft", into a bar position. It then attaches a listener that
 * writes each progress value to the label in feet. done() returns the label text under "height"
 * with result code 4, and back() closes without a result.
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

import java.text.DecimalFormat;

public class ChooseHeightActivity extends BaseActivity {

    @BindView(R.id.height_seekbar)
    SeekBar mHeightSeekBar;

    @BindView(R.id.height_tv)
    TextView mHeightTv;

    String height = "";

    /**
     * Bar position derived from the extra, in tenths of a foot.
     */
    int heightI;

    @Override
    public int setLayout() {
        return R.layout.layout_choose_gender;
    }

    @Override
    public void initUi() {

        ButterKnife.bind(this);

        // The listener is attached after this block, so the label keeps the raw extra until the
        // bar moves.
        if (getIntent().hasExtra("height")) {
            height = getIntent().getStringExtra("height");

            mHeightTv.setText(height);

            try {

                height = height.replace("ft", "").trim();
                // one progress step is 0.1 ft
                heightI = Math.round(Float.parseFloat(height) * 10);
                // For "5.7 ft" the text becomes "5.7" and then 57 after scaling and rounding; 57
                // is the bar position.
                mHeightSeekBar.setProgress(heightI);


            } catch (NumberFormatException e) {
                // An extra that cannot be parsed leaves the bar at its layout default, while the
                // label still shows the extra.
                e.printStackTrace();
            } catch (Exception e) {

            }
        }

        mHeightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Zero gets fixed text instead of going through the formatter.
                if (progress == 0) {
                    mHeightTv.setText("0 ft");
                } else {

                    // The pattern needs no integer digits and allows at most two decimals.
                    // Progress 57 gives 5.7 and prints "5.7", and 50 gives 5.0 and prints "5". The
                    // rounding also hides the tiny binary error in progress * 0.1.
                    DecimalFormat df2 = new DecimalFormat(".##");
                    double pr = (progress * 0.1);
                    mHeightTv.setText(df2.format(pr) + " ft");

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
        return ChooseHeightActivity.class.getName();
    }

    @OnClick(R.id.oh_done)
    public void done() {

        Intent intent = new Intent();
        // The label text, for example "5.7 ft", is returned in the same format that initUi()
        // parses.
        intent.putExtra("height", mHeightTv.getText());
        setResult(4, intent);
        finish();
    }

    @OnClick(R.id.eph_back_icon)
    public void back() {
        finish();
    }
}
