/*
 * Activity whose only work is calling the superclass onCreate and then setting
 * testing_activity_dummy as its content view; it keeps no state.
 */
package cz.mitalor.initialscreens.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cz.mitalor.initialscreens.R;

/**
 *  TESTING FRAMEWORK
 */
public class DummyActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.testing_activity_dummy);
    }

}
