package com.belmelio.grow.app.ui.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

/**
 * The help screen: loads the help content and opens the user's mail app to reach support.
 */
public final class HelpActivity extends Hilt_HelpActivity {
    public static final int CLASS_ID = 15;

    public boolean helpLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new LinearLayout(this));
    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    @Override
    public void initUi() {
        loadHelp();
    }

    public void loadHelp() {
        helpLoaded = true;
    }

    public void launchSupport() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
