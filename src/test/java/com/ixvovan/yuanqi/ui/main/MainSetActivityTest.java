package com.ixvovan.yuanqi.ui.main;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;


import com.ixvovan.yuanqi.Views;
import com.ixvovan.yuanqi.database.base.MyDataBase;
import com.ixvovan.yuanqi.database.table.LimitEntity;
import com.ixvovan.yuanqi.database.table.LockEntity;
import com.ixvovan.yuanqi.service.DefaultService;
import com.ixvovan.yuanqi.service.LimitService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainSetActivityTest {

    @Test
    public void startShowsBothListsStartsServicesAndAsksForPermissions() {
        MyDataBase.Companion.getMDatabase().lockDao().insert(new LockEntity(0, "早睡", 0, 0, 0, 0, 0, "", 0, 0, "", 1, 0, 0));
        MyDataBase.Companion.getMDatabase().limitDao().save(new LimitEntity(0, "游戏", 0, 0, 0, 0, 0, 0, "", "", 0, 0, 1));
        AppOpsManager appOps = (AppOpsManager) RuntimeEnvironment.getApplication().getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_IGNORED);
        MainSetActivity activity = Robolectric.buildActivity(MainSetActivity.class).setup().get();
        Views.run(100);
        List<String> texts = Views.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("早睡"));
        assertTrue(texts.toString(), texts.contains("游戏"));
        ShadowApplication app = shadowOf(activity.getApplication());
        assertEquals(DefaultService.class.getName(), app.getNextStartedService().getComponent().getClassName());
        assertEquals(LimitService.class.getName(), app.getNextStartedService().getComponent().getClassName());
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
