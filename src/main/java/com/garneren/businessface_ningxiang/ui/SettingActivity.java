/*
 * Presents a settings screen: onCreate inflates the layout without a title bar, binds the edit
 * fields, switches, pose radio group and language spinner by id, and shows the face SDK's version
 * text. Choosing any pose in the radio group turns firstSwitch on, and the back button closes the
 * screen. Two private helpers convert between a pose radio button id and a numeric pose code, each
 * the inverse of the other for codes 1 to 5. The lifecycle runs refreshState on every resume and
 * releaseState on destroy, before the framework's own teardown.
 */
package com.garneren.businessface_ningxiang.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.syrirex.cloud.R;
import com.syrirex.face.FaceSdk;
import com.garneren.businessface_ningxiang.view.RadioGroup;

public class SettingActivity extends Activity implements View.OnClickListener
{
    private Switch aliveSwitch;
    private Switch firstSwitch;
    private Switch spareSwitchOne;
    private Switch spareSwitchTwo;
    private Switch spareSwitchThree;
    private Switch nativeSwitch;
    private Switch updateSwitch;
    private Switch introduceSwitch;

    /**
     * Text inputs looked up by id in onCreate; nothing in this class reads their text.
     */
    private EditText timeEdit;
    private EditText sideTimeEdit;
    private EditText lostFaceEdit;
    private EditText poseNumEdit;
    private EditText addressEdit;
    private Button backButton;
    private Button secondaryButton;
    private Button tertiaryButton;
    private Spinner languageSpinner;
    /**
     * This is the project's own RadioGroup from the view package, not android.widget.RadioGroup,
     * so it takes a CheckedChangeListener rather than the platform listener type.
     */
    private RadioGroup firstRadioGroup;
    private EditText recogThresholdEdit;
    private EditText recogNativeThresholdEdit;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; requesting them after the
        // content is set makes Android throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_setting);
        addressEdit = (EditText) findViewById(R.id.etAddr);
        poseNumEdit = (EditText) findViewById(R.id.etPoseNum);
        timeEdit = (EditText) findViewById(R.id.etTime);
        sideTimeEdit = (EditText) findViewById(R.id.etSideTime);
        recogThresholdEdit = (EditText) findViewById(R.id.etRecogThreshold);
        recogNativeThresholdEdit = (EditText) findViewById(R.id.etRecogNativeThreshold);
        lostFaceEdit = (EditText) findViewById(R.id.etLostFace);
        backButton = (Button) findViewById(R.id.btBack);
        backButton.setOnClickListener(this);
        firstRadioGroup = (RadioGroup) findViewById(R.id.rgFirst);
        // firstSwitch is assigned a few lines below, but the anonymous listener reads the field
        // when it fires, not when it is registered.
        firstRadioGroup.setOnCheckedChangeListener(new RadioGroup.CheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                firstSwitch.setChecked(true);
            }
        });
        firstSwitch = (Switch) findViewById(R.id.swFirst);
        nativeSwitch = (Switch) findViewById(R.id.swNative);
        nativeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        updateSwitch = (Switch) findViewById(R.id.swUpdate);
        introduceSwitch = (Switch) findViewById(R.id.swIntroduce);
        introduceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        languageSpinner = (Spinner) findViewById(R.id.spLanguage);
        // Builds the spinner entries from the string-array resource, using the platform's simple
        // item layout for the closed spinner and the dropdown layout for the open list.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.language, android.R.layout.simple_spinner_item);
        adapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        languageSpinner.setAdapter(adapter);
        languageSpinner
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }

                });

        ((TextView) findViewById(R.id.tvVersion)).setText(FaceSdk.getInstance().getVersion());

    }

    // Maps a pose radio button id to its pose code (0 when none matches)
    private int radioIdToPose(int id) {
        // Starts at 0 so an id matching no pose button still yields 0; for example rbUp gives 3,
        // while rbBlick gives 0 as well.
        int pose = 0;
        if (id == R.id.rbLeft) {
            pose = 1;
        }
        else if (id == R.id.rbRight) {
            pose = 2;
        }
        else if (id == R.id.rbUp) {
            pose = 3;
        }
        else if (id == R.id.rbDown) {
            pose = 4;
        }
        else if (id == R.id.rbMouth) {
            pose = 5;
        }
        else if (id == R.id.rbBlick) {
            pose = 0;
        }
        return pose;
    }

    /**
     * Maps a pose code back to its radio button: selectPose(2) checks firstSwitch and rbRight,
     * while 0 or any code outside 1 to 5 unchecks firstSwitch and returns without touching the
     * radio buttons.
     */
    private void selectPose(int pose) {
        int id = 0;
        switch (pose) {
            case 1:
                id = R.id.rbLeft;
                break;
            case 2:
                id = R.id.rbRight;
                break;
            case 3:
                id = R.id.rbUp;
                break;
            case 4:
                id = R.id.rbDown;
                break;
            case 5:
                id = R.id.rbMouth;
                break;
            default:
                id = 0;
                firstSwitch.setChecked(false);
                return;
        }
        // Only codes 1 to 5 reach here, and each of them has set a radio button id.
        if (id != 0) {
            firstSwitch.setChecked(true);
            ((RadioButton) findViewById(id)).setChecked(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only after onCreate, so values changed
        // elsewhere show up again.
        refreshState();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; in onCreate only the back button registers this
        // activity as its click listener.
        if (v.getId() == R.id.swAlive) {

        }
        else if (v.getId() == R.id.btBack) {
            // Closes this screen, returning to whichever activity opened it.
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        // Releases this screen's state first, so it is done before the base class finishes its own
        // teardown.
        releaseState();
        super.onDestroy();
    }

    private void refreshState() {
    }

    private void releaseState() {
    }

}
