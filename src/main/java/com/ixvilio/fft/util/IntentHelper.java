package com.ixvilio.fft.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Starts the screens of other apps (dialer, maps, browser, WhatsApp, mail) and the app's own
 * camera. Photos land in {@link #getImageFolder}; the fragment gets its result with
 * {@link #REQUEST_IMAGE} (camera and gallery) or {@link #REQUEST_DOCUMENT} (pickImage).
 * A missing permission is asked for first: camera with 1117, gallery with 1118; the fragment
 * calls the same method again from its permission result.
 */
public class IntentHelper {

    public static final int REQUEST_IMAGE = 1111;
    public static final int REQUEST_CAMERA_PERMISSION = 1117;
    public static final int REQUEST_GALLERY_PERMISSION = 1118;
    public static final int REQUEST_DOCUMENT = 11002;
    /** Folder of the app's own files, under the internal or the external files folder, where the screens read their photos. */
    public static final String APP_FOLDER = "Recibo";
    private static final String CAMERA_ACTIVITY = "com.ixvilio.camera.CameraActivity";
    private static final String WHATSAPP = "com.whatsapp";
    private static final String WHATSAPP_BUSINESS = "com.whatsapp.w4b";

    /** filesDir (or the external files folder) / Recibo / folder / */
    public static String getImageFolder(Context context, String folder, boolean external) {
        File base = external ? context.getExternalFilesDir(null) : context.getFilesDir();
        return base.getAbsolutePath() + "/" + APP_FOLDER + "/" + folder + "/";
    }

    public static void takePhoto(Fragment fragment, String folder, String fileName, int facing,
                                 String description, boolean descriptionVisible, boolean captureTime) {
        startCamera(fragment, folder, fileName, facing, description, descriptionVisible, captureTime, false, false);
    }

    public static void takePhotoExternal(Fragment fragment, String folder, String fileName, int facing,
                                         String description, boolean descriptionVisible, boolean captureTime) {
        if (!hasPermission(fragment, Manifest.permission.CAMERA)) {
            fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        startCamera(fragment, folder, fileName, facing, description, descriptionVisible, captureTime, true, false);
    }

    public static void pickImageFromGallery(Fragment fragment, String folder, String fileName,
                                            String description, boolean descriptionVisible, boolean captureTime) {
        startCamera(fragment, folder, fileName, 0, description, descriptionVisible, captureTime, false, true);
    }

    public static void pickImageFromGalleryExternal(Fragment fragment, String folder, String fileName,
                                                    String description, boolean descriptionVisible, boolean captureTime) {
        if (!hasPermission(fragment, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_GALLERY_PERMISSION);
            return;
        }
        startCamera(fragment, folder, fileName, 0, description, descriptionVisible, captureTime, true, true);
    }

    private static boolean hasPermission(Fragment fragment, String permission) {
        return ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static void startCamera(Fragment fragment, String folder, String fileName, int facing, String description,
                                    boolean descriptionVisible, boolean captureTime, boolean external, boolean gallery) {
        Context context = fragment.requireContext();
        String directory = getImageFolder(context, folder, external);
        new File(directory).mkdirs();
        Intent intent = new Intent().setClassName(context, CAMERA_ACTIVITY);
        intent.putExtra("android.intent.extras.FILE_PATH", directory + fileName + ".jpg");
        intent.putExtra("android.intent.extras.CAMERA_FACING", facing);
        intent.putExtra("MODE", gallery ? "GALLERY_MODE" : "CAMERA_MODE");
        intent.putExtra("STORE_DESCRIPTION", description);
        intent.putExtra("IMAGE_DESCRIPTION_VISIBILITY", descriptionVisible);
        intent.putExtra("CAPTURE_TIME", captureTime);
        fragment.startActivityForResult(intent, REQUEST_IMAGE);
    }

    /** type 0 picks an image, any other type a document; the result comes with REQUEST_DOCUMENT. */
    public static void pickImage(Fragment fragment, int type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type == 0 ? "image/*" : "*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(Intent.createChooser(intent, null), REQUEST_DOCUMENT);
    }

    public static void dialPhone(Context context, String phone) {
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void sendEmail(Context context, String to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        start(context, intent);
    }

    public static void openUrl(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openLink(Context context, String url) {
        openUrl(context, url);
    }

    public static void openYouTube(Context context, String url) {
        openUrl(context, url);
    }

    public static void openLinkedIn(Context context, String url) {
        openUrl(context, url);
    }

    public static void openFacebookPage(Context context, String page) {
        openUrl(context, "https://www.facebook.com/" + page);
    }

    /** Plays a YouTube video by its id, in the YouTube app where there is one. */
    public static void playYouTubeVideo(Context context, String videoId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openUrl(context, "https://www.youtube.com/watch?v=" + videoId);
        }
    }

    public static void showHelp(Context context, String videoId) {
        playYouTubeVideo(context, videoId);
    }

    public static void navigateToAddress(Context context, String name, double latitude, double longitude) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.ENGLISH,
                "geo:%f,%f?q=%f,%f(%s)", latitude, longitude, latitude, longitude, Uri.encode(name))));
        start(context, intent);
    }

    public static void openNavigation(Context context, String name, double latitude, double longitude) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.ENGLISH,
                "google.navigation:q=%f,%f", latitude, longitude)));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            navigateToAddress(context, name, latitude, longitude);
        }
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(context, intent);
    }

    /** Tells that a permission was refused for good and offers the app's settings. */
    public static void showPermissionRationale(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("This needs a permission that was refused. Allow it in the app's settings.")
                .setPositiveButton("Settings", (dialog, which) -> openAppSettings(activity))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static void openDocument(Context context, String path) {
        openFile(context, path, "application/*");
    }

    public static void openVideo(Context context, String path) {
        openFile(context, path, "video/*");
    }

    private static void openFile(Context context, String path, String fallbackType) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A file:// URI is refused from Android 7 on: the app's FileProvider hands the file on.
        Uri uri = androidx.core.content.FileProvider.getUriForFile(context, "com.ixvilio.fft.FFT.fileprovider", new File(path));
        intent.setDataAndType(uri, type != null ? type : fallbackType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, intent);
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        start(context, Intent.createChooser(intent, null));
    }

    public static void shareUrl(Context context, String url, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        start(context, Intent.createChooser(intent, title));
    }

    /** Shares files (and a text) with any app that takes them. */
    public static void shareFiles(Context context, String text, ArrayList<Uri> files, String phone, boolean business) {
        start(context, Intent.createChooser(buildShare(text, files, phone), null));
    }

    /**
     * Shares a text and files on WhatsApp (WhatsApp Business when business is set), to the chat of
     * phone when it is given (country code and number, digits only). Without WhatsApp a chooser
     * offers the other apps.
     */
    public static void shareToWhatsApp(Context context, String text, ArrayList<Uri> files, String phone, boolean business) {
        Intent intent = buildShare(text, files, phone);
        String packageName = business ? WHATSAPP_BUSINESS : WHATSAPP;
        if (isInstalled(context, packageName)) {
            intent.setPackage(packageName);
            start(context, intent);
        } else {
            start(context, Intent.createChooser(intent, null));
        }
    }

    private static Intent buildShare(String text, ArrayList<Uri> files, String phone) {
        Intent intent;
        if (files != null && !files.isEmpty()) {
            intent = new Intent(files.size() == 1 ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE);
            intent.setType("*/*");
            if (files.size() == 1) {
                intent.putExtra(Intent.EXTRA_STREAM, files.get(0));
            } else {
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
        }
        if (text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        if (phone != null && !phone.isEmpty()) {
            intent.putExtra("jid", phone.replaceAll("\\D", "") + "@s.whatsapp.net");
        }
        return intent;
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device takes it.
        }
    }
}
