package com.lantatra.providermanager;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.util.List;

public class JudiContentResolver
{
  private static final String TAG = "JudiContentResolver";
  private final Context context;

  public JudiContentResolver(Context context){
    this.context = context;
  }

  /**
   * Goes through the applications in the phone signed with this app's key and queries all possible ContentProviders with Judi capability.
   * @see #searchInProvider(String)
   *
   * @return the judi, null if no value was found.
   */
  public String retrieveJudi(){
    //We query for all applications in the platform, no flags needed.
    PackageManager pm = context.getPackageManager();
    List<ApplicationInfo> packageList = pm.getInstalledApplications(0);

    for(ApplicationInfo packageInfo : packageList){

      if(isPackageBlacklisted(packageInfo.packageName)){
        continue;
      }

      //Only apps signed with this app's key are trusted to hold its judi.
      if(pm.checkSignatures(context.getPackageName(), packageInfo.packageName) != PackageManager.SIGNATURE_MATCH){
        continue;
      }

      String judi = searchInProvider(packageInfo.packageName);

      if(judi != null){
        return judi;
      }
    }
    return null;
  }

  /**
   * @param packageName the package's name to create the Uri.
   * @return the Uri, it's already a content one, using the "content://" scheme plus the authority of:
   *  <packageName>.judi/judi
   */
  private Uri getProviderUri(String packageName){
    return new Uri.Builder()
            .scheme(ContentResolver.SCHEME_CONTENT)
            .authority(getAuthority(packageName))
            .path("judi")
            .build();
  }

  /**
   * @param packageName the package's name to create the Uri.
   * @return the content's Uri authority, which is <packageName>.judi
   */
  private String getAuthority(String packageName){
    return String.format("%s.judi", packageName);
  }

  /**
   * Verify if the received package name is in the list of blacklisted packages.
   *
   * @param packageName the package to verify.
   * @return true if the package is in the blacklist.
   */
  private boolean isPackageBlacklisted(String packageName){
    packageName = packageName.toLowerCase();
    for(int i = 0; i < JudiProviderConstants.BLACKLISTED_PACKAGES_PREFIX.length; i++){
      if(packageName.contains(JudiProviderConstants.BLACKLISTED_PACKAGES_PREFIX[i])){
        return true;
      }
    }
    return false;
  }

  /**
   * Search for the judi in the possible content uri, defined by:
   *  content://<packageName>.judi/judi
   *
   * @param packageName the package's name to search the judi value.
   * @return null if no value was found, or a String with the judi value.
   */
  private String searchInProvider(String packageName){
    Cursor cursor = null;
    String judi = null;
    try{
      Uri uri = getProviderUri(packageName);
      cursor = context.getContentResolver().query(uri, new String[]{"judi"}, null, null, null);
      if(cursor != null){
        int judiIndex = cursor.getColumnIndex("judi");
        if(judiIndex!=-1)
        {
          cursor.moveToFirst();
          while (!cursor.isAfterLast()) {
            String value = cursor.getString(judiIndex);
            if(value != null){
              judi = value;
              break;
            }
            cursor.moveToNext();
          }
        }
      }
    }catch (Exception e){
      Log.e(TAG, e.toString());
      e.printStackTrace();
    }finally {
      if(cursor != null){
        cursor.close();
      }
    }
    return judi;
  }
}
