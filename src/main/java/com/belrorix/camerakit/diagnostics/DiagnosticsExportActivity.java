/*
 * Opens the system document picker (ACTION_CREATE_DOCUMENT) using the file_name and mime_type
 * extras from the launching intent, then broadcasts the chosen location inside this app's own
 * package and finishes. onRetainNonConfigurationInstance returns a marker object so that onCreate
 * can tell a configuration change apart from a restore after process death. Saved state with no
 * retained marker means the process died, and then the activity finishes without opening the
 * picker.
 */
package com.belrorix.camerakit.diagnostics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belrorix.camerakit.plugin.v1_27_0.internal.AbuseMonitoringLogger;
import com.belrorix.camerakit.plugin.v1_27_0.internal.LogDispatcher;

/**
 * Used to open a picker for the user to select a location to store a diagnostics export. Must be
 * launched with a "file_name" string extra for the desired file name and a "mime_type" string
 * extra for the mime type. The selected location is broadcast back to this package.
 */
public final class DiagnosticsExportActivity extends Activity {

    public static final int NONE = 0;

    /**
     * Matched in onActivityResult so only the picker's result leads to a broadcast.
     */
    private static final int ACTIVITY_REQUEST_CODE_CREATE = 1;

    private static final String TAG = "DiagnosticsRecordExportActivity";

    @Override
    public final Object onRetainNonConfigurationInstance() {
        AbuseMonitoringLogger.dispatcher.verbose(TAG, "onRetainNonConfigurationInstance");
        // Only non-null matters here; onCreate treats a non-null last instance as proof that this
        // activity survived a configuration change.
        return new Object();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        LogDispatcher logger = AbuseMonitoringLogger.dispatcher;
        logger.verbose(TAG, "onCreate");
        if (savedInstanceState != null && getLastNonConfigurationInstance() == null) {
            logger.verbose(
                    TAG,
                    "Detected restore after process death, finishing due to initiator not available to listen for the broadcast results");
            finish();
        } else {
            // A missing extra gives null, which is passed on unchanged as the picker's type or
            // title.
            String fileName = getIntent().getStringExtra("file_name");
            String mimeType = getIntent().getStringExtra("mime_type");
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(mimeType);
            intent.putExtra(Intent.EXTRA_TITLE, fileName);
            startActivityForResult(intent, ACTIVITY_REQUEST_CODE_CREATE);
        }
    }

    @Override
    public final void onDestroy(){
        AbuseMonitoringLogger.dispatcher.verbose(TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data){
        if (requestCode == ACTIVITY_REQUEST_CODE_CREATE && resultCode == RESULT_OK) {
            Intent intent = new Intent("com.belrorix.camerakit.diagnostics.export.uri.RECEIVE");
            // Restricting the broadcast to this package keeps the chosen URI from reaching
            // receivers in other apps.
            intent.setPackage(getPackageName());
            // The result intent may be null even with RESULT_OK; the broadcast then carries a null
            // URI and type.
            intent.setDataAndType(data != null ? data.getData() : null, data != null ? data.getType() : null);
            sendBroadcast(intent);
        }
        // Finishes for every result, including cancel, so a cancelled pick sends no broadcast at
        // all.
        finish();
    }
}
