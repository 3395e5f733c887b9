/*
 * On each creation it starts DefaultService and LimitService and checks the overlay and
 * usage-access grants, opening the matching settings screen for any grant missing. Fragments are
 * added only on a fresh start. Because the checks run in every onCreate, a missing permission
 * reopens its settings screen each time the activity is created.
 */
package com.ixvovan.yuanqi.ui.main;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvovan.yuanqi.R;
import com.ixvovan.yuanqi.service.DefaultService;
import com.ixvovan.yuanqi.service.LimitService;
import com.ixvovan.yuanqi.ui.main.fragment.LimitFragment;
import com.ixvovan.yuanqi.ui.main.fragment.LockFragment;

/**
 * The launcher: lists the lock rules and the limit rules, starts both services and opens the
 * system screens for the overlay and usage-access permissions they need.
 */
public class MainSetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_set);
        // After recreation the fragment manager restores the two fragments itself, and adding them
        // again would stack duplicates.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.lock_container, new LockFragment())
                    .add(R.id.limit_container, new LimitFragment())
                    .commit();
        }
        // Called on every creation. For a service that is already running, startService delivers
        // another start command rather than creating a second instance.
        startService(new Intent(this, DefaultService.class));
        startService(new Intent(this, LimitService.class));
        if (!Settings.canDrawOverlays(this)) {
            // The package: URI opens the overlay settings page for this app directly.
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
        }
        if (!hasUsageAccess()) {
            startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        }
    }

    private boolean hasUsageAccess() {
        AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow returns the mode instead of throwing. Only MODE_ALLOWED counts as
        // granted, so MODE_DEFAULT also sends the user to settings.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), getPackageName())
                == AppOpsManager.MODE_ALLOWED;
    }
}
