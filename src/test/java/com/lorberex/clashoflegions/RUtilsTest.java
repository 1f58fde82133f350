package com.lorberex.clashoflegions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.util.ReflectionHelpers.getField;
import static org.robolectric.util.ReflectionHelpers.setStaticField;

import android.app.ActivityThread;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RUtilsTest {
    Context c = RuntimeEnvironment.getApplication();

    @Test
    public void countsProxies() {
        String[] n = {"android.app.ActivityThread", "currentActivityThread", "sPackageManager", "mPM"};
        assertEquals("1", new RUtils(c, n).s);
        setStaticField(ActivityThread.class, "sPackageManager", getField(c.getPackageManager(), "mPM"));
        assertEquals("11", new RUtils(c, n).s);
    }

    @Test
    public void skipsThrowsAndPlainObjects() {
        assertEquals("1", new RUtils(c, new String[]{"x.None", "", "", "mPM"}).s);
        assertEquals("", new RUtils(c, new String[]{"x.None", "", "", "mContext"}).s);
    }
}
