/*
 * Lets the user choose between male and female with two check boxes that act as a pair, so exactly
 * one is checked at a time, and returns the choice. initUi() sets the pair from an optional
 * "gender" extra. Each box's click handler then rebuilds the gender array and re-checks both boxes
 * from it. done() turns the array into a localized label with getGender() and returns it with
 * result code 5, and back() closes without a result.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.activity.BaseActivity;

public class ChooseGender extends BaseActivity {

    @BindView(R.id.male_cb)
    CheckBox male;

    @BindView(R.id.female_cb)
    CheckBox female;

    /**
     * Incoming extra text, read only in initUi().
     */
    String genderS = "";

    // index 0: male, index 1: female
    public boolean[] gender = new boolean[]{false, true};



    @Override
    public int setLayout() {
        return R.layout.layout_choosegener;
    }

    @Override
    public void initUi() {

        ButterKnife.bind(this);

        if (getIntent().hasExtra("gender")) {

            genderS = getIntent().getStringExtra("gender");
            // Matching ignores case, so "female" or "MALE" also count; any other text keeps the
            // default of female.
            if (genderS.equalsIgnoreCase("Female")) {
                gender[1] = true;
                gender[0] = false;
            } else if (genderS.equalsIgnoreCase("Male")) {
                gender[0] = true;
                gender[1] = false;

            }
        }

        // The boxes are set after parsing so they start out matching the array.
        male.setChecked(gender[0]);
        female.setChecked(gender[1]);

        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when the click arrives, so checkValue is its new
                // state. Checking male selects male, and unchecking it selects female instead, so
                // both boxes are never left empty.
                boolean checkValue = male.isChecked();

                gender = new boolean[]{false, false};
                if (checkValue) {
                    gender[0] = true;
                    gender[1] = false;
                } else {
                    gender[0] = false;
                    gender[1] = true;
                }
                // Copies the array back onto both boxes, which restores the pairing after the tap.
                setValueAtYourGender();
            }
        });

        female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the male handler: unchecking female switches the choice to male.
                boolean checkValue = female.isChecked();
                gender = new boolean[]{false, false};
                if (checkValue) {
                    gender[1] = true;
                    gender[0] = false;
                } else {
                    gender[1] = false;
                    gender[0] = true;
                }
                setValueAtYourGender();
            }
        });
    }

    @Override
    public String getName() {
        return ChooseGender.class.getName();
    }

    /**
     * The array holds the choice; this method only copies it onto the boxes.
     */
    private void setValueAtYourGender() {
        male.setChecked(gender[0]);
        female.setChecked(gender[1]);
    }


    public String getGender(boolean gender[]) {
        // Only index 0 is read: {true,false} gives the male string, and anything else gives the
        // female string.
        return gender[0] ? getResources().getString(R.string.male) : getResources().getString(R.string.female);
    }

    @OnClick(R.id.eph_done)
    public void done() {

        Intent intent = new Intent();
        // The label comes from string resources, so its text follows the device language.
        intent.putExtra("height", getGender(gender));
        setResult(5, intent);
        finish();
    }

    @OnClick(R.id.eph_back_icon)
    public void back() {
        finish();
    }
}
