/*
 * Stateless static helpers; the phone pattern is compiled once and shared by every check.
 */
package com.example.millennium_parent.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.regex.Pattern;

/**
 * Small helpers the screens share: phone check, version name, round-cornered pictures, copying.
 */
public class AppUtil {

    /**
     * 11 digits: a 1, then 3 to 9, then nine more. 13000000000 matches, while 12000000000 and
     * 1300000000 do not.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean validatePhone(String phone) {
        // A null gives false instead of an error.
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns empty text if the package info cannot be found.
            return "";
        }
    }

    /**
     * Loads the picture at url into the view, its corners rounded by radius pixels.
     */
    public static void loadImageCircle(Context context, ImageView imageView, String url, int radius) {
        // Math.max keeps the radius at 1 or more, so 0 or a negative value still rounds the
        // corners by 1 pixel.
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(Math.max(radius, 1))))
                .into(imageView);
    }

    public static void copy(String text, Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces what is on the clipboard; the clip's label is "text".
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
