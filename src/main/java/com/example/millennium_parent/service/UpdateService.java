/*
 * Downloads a new version in the background. onStartCommand takes the "url" extra, names the file
 * after the part of the address behind the last slash, and starts a FileDownloader task into
 * AppConfig.CACHE_FILE_DIR. Both outcomes show a toast and stop that start request. The service is
 * started only, never bound.
 */
package com.example.millennium_parent.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.example.millennium_parent.http.AppConfig;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * Downloads the new version's package, whose address comes as "url", into the app's cache
 * directory, then stops.
 */
public class UpdateService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent.getStringExtra("url");
        // Example: an address ending in "/app-release.apk" gives CACHE_FILE_DIR followed by
        // "app-release.apk". An address with no slash keeps the whole string, since lastIndexOf
        // returns -1 and substring starts at 0.
        String path = AppConfig.CACHE_FILE_DIR + url.substring(url.lastIndexOf('/') + 1);
        FileDownloader.getImpl().create(url).setPath(path).setListener(new FileDownloadSampleListener() {
            @Override
            protected void completed(BaseDownloadTask task) {
                Toast.makeText(UpdateService.this, "下载完成", Toast.LENGTH_SHORT).show();
                // stopSelf(startId) stops the service only if no later start request has come in.
                // A second download started meanwhile keeps it alive.
                stopSelf(startId);
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                Toast.makeText(UpdateService.this, "下载失败", Toast.LENGTH_SHORT).show();
                stopSelf(startId);
            }
        }).start();
        // START_NOT_STICKY: if the process is killed mid-download, the system does not restart the
        // service.
        return START_NOT_STICKY;
    }
}
