package com.ixvovan.yuanqi;

import com.ixvovan.yuanqi.ui.main.MainSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric: launches MainSetActivity, lets its main looper run for
 * three seconds and prints the texts the screen shows. Not a test; run it with
 * mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainSetActivity activity = Robolectric.buildActivity(MainSetActivity.class).setup().get();
        Views.run(3000);
        System.out.println("Screen: " + activity.getTitle() + " " + Views.texts(activity.getWindow().getDecorView()));
    }
}
