/*
 * Robolectric tests of JudiContentResolver, which reads a value from the content providers of
 * other installed apps. installAppWithJudi signs this app with GAMES_KEY and adds a package to the
 * shadow package manager. It then serves JudiProvider under the authority packageName + ".judi".
 * The tests check that the value comes back from an ordinary app signed with the same key, and
 * that null comes back for platform package names or another key.
 */
package com.lantatra.providermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JudiContentResolverTest
{
    /** Another app's judi provider: its one row holds the judi it keeps, after an id column (it ignores the projection). */
    public static class JudiProvider extends ContentProvider
    {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
        {
            // The value names the authority it was served under, so the expected string shows
            // which provider answered.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "judi"});
            cursor.addRow(new Object[] {1, "judi of " + uri.getAuthority()});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    /** The key this app and the other games of its maker are signed with. */
    public static final Signature GAMES_KEY = new Signature("0a1b2c3d");

    /** Another app on the device with a judi provider, signed with the given key; this app is signed with GAMES_KEY. */
    public static void installAppWithJudi(Context context, String packageName, Signature key)
    {
        // This app's own signatures are edited in place through the shadow, so every call leaves
        // it signed with GAMES_KEY whatever key the other app gets.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures = new Signature[] {GAMES_KEY};
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.signatures = new Signature[] {key};
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        shadowOf(context.getPackageManager()).installPackage(app);
        // The provider is registered under packageName + ".judi", the authority the resolver
        // reaches in the first test.
        Robolectric.setupContentProvider(JudiProvider.class, packageName + ".judi");
    }

    @Test
    public void findsTheJudiOfAnInstalledAppsProvider()
    {
        installAppWithJudi(context, "org.example.othergame", GAMES_KEY);

        // Package org.example.othergame gives authority org.example.othergame.judi, so the row
        // reads judi of org.example.othergame.judi.
        assertEquals("judi of org.example.othergame.judi", new JudiContentResolver(context).retrieveJudi());
    }

    @Test
    public void platformPackagesAreNotQueried()
    {
        installAppWithJudi(context, "com.android.Settings", GAMES_KEY);
        installAppWithJudi(context, "com.google.android.gms", GAMES_KEY);

        // Both packages share the key and have providers, yet null comes back, so these package
        // names are passed over.
        assertNull(new JudiContentResolver(context).retrieveJudi());
    }

    @Test
    public void appsSignedWithAnotherKeyAreNotAsked()
    {
        installAppWithJudi(context, "org.example.lookalike", new Signature("deadbeef"));

        // The setup is the same but the key differs: the signature check fails and nothing is
        // returned.
        assertNull(new JudiContentResolver(context).retrieveJudi());
    }
}
