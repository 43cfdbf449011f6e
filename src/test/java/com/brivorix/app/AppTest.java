/*
 * Robolectric tests check the packaged app. They confirm that launching it opens _DAYSinDubai with
 * its WebView showing the bundled start page. They check two push permissions and the shipped
 * resources. All three tests share the application context from the Robolectric runtime.
 */
package com.brivorix.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.webkit.WebView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherStartsAndLoadsTheStartPage() throws Exception
    {
        // getLaunchIntentForPackage returns null when no launcher activity is declared, so the
        // next line would fail with a NullPointerException instead of an assertion message.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(_DAYSinDubai.class.getName(), launch.getComponent().getClassName());

        _DAYSinDubai activity = Robolectric.buildActivity(_DAYSinDubai.class, launch).setup().get();
        // The activity must give its WebView the view id 100, or this lookup returns null.
        WebView webView = activity.findViewById(100);
        assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());
        // The open call throws IOException if the asset is not packaged, so a loaded URL pointing
        // at a missing file still fails the test.
        activity.getAssets().open("www/index.html").close();
    }

    @Test
    public void manifestDeclaresAndUsesItsPushPermissions() throws Exception
    {
        PackageManager pm = context.getPackageManager();
        String[] names = { Manifest.permission.C2D_MESSAGE, Manifest.permission.RECEIVE_ADM_MESSAGE };
        PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        for (String name : names) {
            PermissionInfo permission = pm.getPermissionInfo(name, 0);
            // getProtection keeps only the base protection level, so extra flags on the permission
            // do not break this check.
            assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
            // The permission name is the failure message, which identifies the one not requested.
            assertTrue(name, Arrays.asList(info.requestedPermissions).contains(name));
        }
    }

    @Test
    public void shippedResourcesResolveUnderTheIdsOfR()
    {
        Resources res = context.getResources();
        int[] ids = { R.xml.config, R.drawable.icon, R.string.app_name, R.string.launcher_name, R.string.activity_name };
        String[] names = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            names[i] = res.getResourceEntryName(ids[i]);
        }
        // Entry names are compared position by position, so ids and expected names must stay in
        // the same order.
        assertArrayEquals(new String[] { "config", "icon", "app_name", "launcher_name", "activity_name" }, names);
        assertEquals("DAYSinDubai", res.getString(R.string.app_name));
        assertEquals("DAYSinDubai", res.getString(R.string.activity_name));
    }
}
