/*
 * Runs under Robolectric to check that the generated build constants match the installed package
 * and that every generated resource id maps back to its own type and name.
 */
package com.brilatia.Murah;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void buildConfigDescribesInstalledApp() throws Exception {
        // Flag 0 asks for no extra package details, since only the version fields are compared.
        PackageInfo info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
    }

    @Test
    public void eachIdResolvesToItsResource() throws Exception {
        Resources res = context.getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // The fields are static, so no instance is passed.
                int id = field.getInt(null);
                // Dots in resource names become underscores in field names, so the resolved name
                // is converted the same way.
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
            }
        }
        assertEquals("Murah", res.getString(R.string.activity_name));
    }
}
