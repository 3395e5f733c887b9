/*
 * Checks the main screen, which lists stored locks and limits in two containers. Tests insert rows
 * through the DAOs and launch the activity through a controller they keep. They then read row
 * labels, follow taps, long presses and add buttons to the intents these start, and check what the
 * DAOs hold afterwards. On start the screen also starts two services and opens the usage-access
 * and overlay-permission settings, which is why later tests clear the started activities first.
 * The kept controller lets one test pause and resume the screen so its lists load again.
 */
package com.ixvovan.yuanqi.ui.main;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovan.yuanqi.R;
import com.ixvovan.yuanqi.Views;
import com.ixvovan.yuanqi.database.base.MyDataBase;
import com.ixvovan.yuanqi.database.table.LimitEntity;
import com.ixvovan.yuanqi.database.table.LockEntity;
import com.ixvovan.yuanqi.service.DefaultService;
import com.ixvovan.yuanqi.service.LimitService;
import com.ixvovan.yuanqi.ui.limit.LimitConfigActivity;
import com.ixvovan.yuanqi.ui.lock_config.LockConfigActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainSetActivityTest {
    private ActivityController<MainSetActivity> controller;

    /**
     * Only the name is read back by these tests.
     */
    private static void storeLock(String name) {
        MyDataBase.Companion.getMDatabase().lockDao().insert(new LockEntity(0, name, 0, 0, 0, 0, 0, "", 0, 0, "", 1, 0, 0));
    }

    /**
     * Limits go through the DAO's save method; again only the name is read back.
     */
    private static void storeLimit(String name) {
        MyDataBase.Companion.getMDatabase().limitDao().save(new LimitEntity(0, name, 0, 0, 0, 0, 0, 0, "", "", 0, 0, 1));
    }

    private MainSetActivity launch() {
        // Kept so the last test can pause and resume the screen.
        controller = Robolectric.buildActivity(MainSetActivity.class).setup();
        Views.run(100);
        return controller.get();
    }

    /**
     * Both containers hold a view with the id recyclerView, so the lookup starts from the
     * container to reach the right list.
     */
    private static RecyclerView list(MainSetActivity activity, int container) {
        return activity.findViewById(container).findViewById(R.id.recyclerView);
    }

    @Test
    public void startShowsBothListsStartsServicesAndAsksForPermissions() {
        storeLock("早睡");
        storeLock("午休");
        storeLimit("游戏");
        AppOpsManager appOps = (AppOpsManager) RuntimeEnvironment.getApplication().getSystemService(Context.APP_OPS_SERVICE);
        // Setting usage-stats access to ignored for this app makes the screen open the
        // usage-access settings, checked below.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_IGNORED);
        MainSetActivity activity = launch();
        // Rows appear in insertion order.
        assertEquals(Arrays.asList("早睡", "午休"), Views.texts(list(activity, R.id.lock_container)));
        assertEquals(Arrays.asList("游戏"), Views.texts(list(activity, R.id.limit_container)));
        ShadowApplication app = shadowOf(activity.getApplication());
        // Services come off the queue in start order: DefaultService, then LimitService.
        assertEquals(DefaultService.class.getName(), app.getNextStartedService().getComponent().getClassName());
        assertEquals(LimitService.class.getName(), app.getNextStartedService().getComponent().getClassName());
        // Usage-access settings are opened before the overlay-permission screen.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void tappingARowOpensItsConfigScreenWithItsId() {
        storeLock("早睡");
        storeLimit("游戏");
        MainSetActivity activity = launch();
        long lockId = MyDataBase.Companion.getMDatabase().lockDao().getAll().get(0).getId();
        long limitId = MyDataBase.Companion.getMDatabase().limitDao().getAll().get(0).getId();
        // Drops the settings screens started at launch, so the next started activity is the one
        // the tap opens.
        shadowOf(activity.getApplication()).clearNextStartedActivities();
        list(activity, R.id.lock_container).getChildAt(0).performClick();
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(LockConfigActivity.class.getName(), intent.getComponent().getClassName());
        // The row's database id travels as a string under the key that LockConfigActivityTest uses
        // to open a stored lock.
        assertEquals(String.valueOf(lockId), intent.getStringExtra(LockConfigActivity.Companion.getKEY_ID()));
        list(activity, R.id.limit_container).getChildAt(0).performClick();
        intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(LimitConfigActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(String.valueOf(limitId), intent.getStringExtra(LimitConfigActivity.Companion.getKEY_ID()));
    }

    /**
     * A long press must open the delete confirmation; the dialog is returned so the caller can
     * choose a button.
     */
    private static AlertDialog longPress(RecyclerView list, int row) {
        list.getChildAt(row).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定删除该任务吗", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return (AlertDialog) dialog;
    }

    @Test
    public void longPressAsksAndDeleteRemovesTheRuleWhileCancelKeepsIt() {
        storeLock("早睡");
        storeLock("午休");
        storeLimit("游戏");
        MainSetActivity activity = launch();
        RecyclerView locks = list(activity, R.id.lock_container);
        // Confirming on the first lock row removes 早睡 from both the table and the list, leaving
        // 午休.
        longPress(locks, 0).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Views.run(100);
        assertEquals(Arrays.asList("午休"), Views.texts(locks));
        assertEquals(1, MyDataBase.Companion.getMDatabase().lockDao().getAll().size());

        RecyclerView limits = list(activity, R.id.limit_container);
        // The negative button keeps the limit; confirming afterwards empties both the table and
        // the list.
        longPress(limits, 0).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Views.run(100);
        assertEquals(Arrays.asList("游戏"), Views.texts(limits));
        longPress(limits, 0).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Views.run(100);
        assertTrue(MyDataBase.Companion.getMDatabase().limitDao().getAll().isEmpty());
        assertEquals(0, limits.getChildCount());
    }

    @Test
    public void addButtonsOpenTheConfigScreensWithAnEmptyId() {
        MainSetActivity activity = launch();
        shadowOf(activity.getApplication()).clearNextStartedActivities();
        activity.findViewById(R.id.lock_container).findViewById(R.id.fb_add).performClick();
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(LockConfigActivity.class.getName(), intent.getComponent().getClassName());
        // The literal key matches only while both config activities use the string KEY_ID as their
        // id key; the empty value opens a blank rule.
        assertEquals("", intent.getStringExtra("KEY_ID"));
        activity.findViewById(R.id.limit_container).findViewById(R.id.fb_add).performClick();
        intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(LimitConfigActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("", intent.getStringExtra("KEY_ID"));
    }

    @Test
    public void backOnTheListARuleSavedMeanwhileShows() {
        // These rows are stored after the screen has loaded, so they show only if the lists load
        // again on resume.
        MainSetActivity activity = launch();
        storeLock("早睡");
        storeLimit("游戏");
        controller.pause().resume();
        Views.run(100);
        assertEquals(Arrays.asList("早睡"), Views.texts(list(activity, R.id.lock_container)));
        assertEquals(Arrays.asList("游戏"), Views.texts(list(activity, R.id.limit_container)));
    }
}
