/*
 * Asks a server for the latest app version and offers a newer one in a dialog whose OK button
 * opens the download URL. checkUpdate sends app id, key, package name, version code and channel as
 * query params to the URL found in the manifest meta-data. The answer must be a JSON object with
 * versionCode, downloadUrl and an optional description. Only a versionCode above the caller's
 * leads to the dialog, which is posted to the main looper so that it is built on the UI thread
 * whichever thread the answer arrives on. Every other outcome is only logged. The single shared
 * instance holds no state.
 */
package privevio.privevio.privevio.u6797u6df1u65f6u96feu8d77;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import privevio.privevio.privevio.u53efu5b9eu9645.AsyncHttpHelper;
import privevio.privevio.privevio.u53efu5b9eu9645.HttpCallback;

/**
 * 检查更新: asks the update server, whose address is the "UPDATE_SERVER_URL" meta-data of the app's
 * manifest, for the latest version, and offers a newer one in a dialog.
 */
public class UpdateManager {

    public static final String TAG = "UpdateManager";

    private static final UpdateManager INSTANCE = new UpdateManager();

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public void checkUpdate(int appId, String appKey, String packageName, final Context context, final String appName,
                            final int versionCode, String channel) {
        Map<String, Object> params = new HashMap<>();
        params.put("appId", appId);
        params.put("appKey", appKey);
        params.put("packageName", packageName);
        params.put("versionCode", versionCode);
        params.put("channel", channel);
        // serverUrl gives null when the meta-data or the key is missing.
        AsyncHttpHelper.getAsync(serverUrl(context), params, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject latest = new JSONObject(response);
                    // getInt throws JSONException when versionCode is missing or not a number,
                    // which lands in the catch below. Equal versions count as not newer: a latest
                    // of 3 against 3 only logs, while 3 against 2 shows the dialog.
                    if (latest.getInt("versionCode") <= versionCode) {
                        Log.i(TAG, "no newer version than " + versionCode);
                        return;
                    }
                    // A missing description becomes an empty string, but a missing downloadUrl
                    // throws, and then no dialog is shown.
                    final String description = latest.optString("description");
                    final String downloadUrl = latest.getString("downloadUrl");
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            showDialog(context, appName, description, downloadUrl);
                        }
                    });
                } catch (JSONException e) {
                    // Also catches an answer that is not a JSON object at all.
                    Log.e(TAG, "bad answer: " + response, e);
                }
            }

            @Override
            public void onFailure(IOException e) {
                Log.e(TAG, "update check failed", e);
            }
        });
    }

    private static void showDialog(final Context context, String appName, String description, final String downloadUrl) {
        // show() needs a window token, so the context should be an activity rather than the
        // application.
        new AlertDialog.Builder(context)
                .setTitle(appName)
                .setMessage(description)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is
                        // not an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Looks up this app's own package, not the packageName passed to checkUpdate. It returns null
     * when there is no meta-data, no UPDATE_SERVER_URL key, or the package is not found.
     */
    private static String serverUrl(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("UPDATE_SERVER_URL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
