// Stand-in for uCrop's UCropActivity (com.yalantis.ucrop), which is served only as a 2016 build:
// the crop screen holding the gesture crop view that the project's wheel listeners drive.
package com.yalantis.ucrop;

import android.app.Activity;
import android.os.Bundle;

import com.yalantis.ucrop.view.GestureCropImageView;

public class UCropActivity extends Activity {
    public GestureCropImageView mGestureCropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGestureCropImageView = new GestureCropImageView(this);
        setContentView(mGestureCropImageView);
    }
}
