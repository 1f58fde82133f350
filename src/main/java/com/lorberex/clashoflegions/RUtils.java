package com.lorberex.clashoflegions;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

public class RUtils {
    // Gains a "1" for each probed field that holds a dynamic proxy.
    public String s = "";

    /**
     * Runs both probes in order, so s ends as "", "1" or "11"; a probe that throws adds nothing.
     */
    public RUtils(Context context, String[] names) {
        probeStaticField(names);
        probePackageManagerField(context, names);
    }

    private void probeStaticField(String[] names) {
        try {
            Class<?> cls = Class.forName(names[0]);
            // Passing null to invoke requires names[1] to name a static, no-argument method on
            // the class named by names[0].
            Object instance = cls.getDeclaredMethod(names[1]).invoke(null);
            Field declaredField = cls.getDeclaredField(names[2]);
            declaredField.setAccessible(true);
            recordIfProxy(declaredField.get(instance));
        } catch (Exception unused) {
        }
    }

    private void probePackageManagerField(Context context, String[] names) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // Looks up the field only on the runtime class of the PackageManager, not its
            // superclasses.
            Field declaredField = packageManager.getClass().getDeclaredField(names[3]);
            declaredField.setAccessible(true);
            recordIfProxy(declaredField.get(packageManager));
        } catch (Exception unused) {
        }
    }

    /**
     * Null is never an instance of Proxy, so an unset field adds nothing.
     */
    private void recordIfProxy(Object obj) {
        if (obj instanceof Proxy) {
            this.s += "1";
        }
    }
}
