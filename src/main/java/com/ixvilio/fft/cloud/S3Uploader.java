/*
 * Moves files between the device and one S3 bucket through a single shared client: uploads with a
 * chosen access level, downloads into a file, and signs one-hour GET links for stored objects. The
 * constructor reads the S3_URL preference once, so a change to it takes effect only in a newly
 * built instance. Every upload path ends in uploadFile: uploadAsync runs one upload on the
 * application's executor, while uploadAll runs a batch on the calling thread. Both hand either the
 * result or null to a ResultHandler.
 */
package com.ixvilio.fft.cloud;

import android.content.Context;
import android.text.TextUtils;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.HttpMethod;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.retry.PredefinedRetryPolicies;
import com.amazonaws.retry.RetryPolicy;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.db.model.master.Profile;

import java.io.File;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Date;
import java.util.List;

public class S3Uploader {

    /**
     * Created once in the constructor; its credentials, endpoint and options stay fixed for the
     * life of the instance.
     */
    private final AmazonS3Client s3Client;
    private static volatile S3Uploader instance;

    // Always retry; the policy caps it at two retries
    private static final RetryPolicy.RetryCondition retryCondition = (request, exception, retriesAttempted) -> true;
    private static RetryPolicy retryPolicy = new RetryPolicy(retryCondition, PredefinedRetryPolicies.DEFAULT_BACKOFF_STRATEGY, 2, false);

    /**
     * Credentials come from a Cognito identity pool in the same region as the client. The S3_URL
     * setting points the client at another S3 endpoint instead, such as the stand-in on this
     * machine (see README), which takes unsigned path-style requests.
     */
    public S3Uploader(Context context) {
        // Both branches use this region, for the client and for the Cognito pool.
        Regions regions = Regions.AP_SOUTH_1;
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setRetryPolicy(retryPolicy);
        String endpoint = PrefsManager.getInstance().getString("S3_URL", "");
        if (TextUtils.isEmpty(endpoint)) {
            CognitoCachingCredentialsProvider credentials = new CognitoCachingCredentialsProvider(context, "YOUR_COGNITO_IDENTITY_POOL_ID", regions);
            s3Client = new AmazonS3Client(credentials, Region.getRegion(regions), clientConfiguration);
        } else {
            s3Client = new AmazonS3Client(new AnonymousAWSCredentials(), Region.getRegion(regions), clientConfiguration);
            s3Client.setEndpoint(endpoint);
            // Path-style access puts the bucket in the URL path instead of the host name, which is
            // the form objectKey strips.
            s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        }
    }


    /**
     * Double-checked locking over the volatile field means getInstance builds one instance; only
     * the first caller's context is used and contexts passed later are ignored.
     */
    public static S3Uploader getInstance(Context context){
        if (instance == null) {
            synchronized (S3Uploader.class) {
                if (instance == null) {
                    instance = new S3Uploader(context);
                }
            }
        }
        return instance;
    }

    private void runUpload(DialogCallback callback, final String fileName, final String keyName, final boolean isPublic, final ResultHandler<String> resultHandler) {
        uploadAndReport(callback, fileName, keyName, isPublic, resultHandler);
    }

    /**
     * Blocking: uploads the file under keyName, then sets its ACL in a second request, and returns
     * the object's unsigned resource URL. If the ACL request fails, the object stays uploaded
     * under the bucket's default ACL and the exception still reaches the caller.
     */
    private String uploadFile(String fileName, final String keyName, boolean isPublic) {
        final boolean permission;
        File fileToUpload = new File(fileName);
        // A caller's public request always wins; otherwise the IMAGE_PUBLIC_ACCESS preference
        // decides, so isPublic false with that preference on still gives PublicRead.
        if (!isPublic) {
            permission = PrefsManager.getInstance().getBoolean("IMAGE_PUBLIC_ACCESS");
        } else {
            permission = isPublic;
        }
        PutObjectRequest request = new PutObjectRequest("example-bucket", keyName, fileToUpload);
        s3Client.putObject(request);
        s3Client.setObjectAcl(
                "example-bucket",
                keyName,
                permission ? CannedAccessControlList.PublicRead : CannedAccessControlList.Private);
        return s3Client.getResourceUrl("example-bucket", keyName);
    }

    /**
     * Reports a single outcome: the URL on success, or null on any exception, so the handler
     * cannot tell which step failed.
     */
    private void uploadAndReport(final DialogCallback callback, final String fileName, final String keyName, final boolean isPublic, final ResultHandler<String> resultHandler) {
        try {
            resultHandler.setResult(uploadFile(fileName, keyName, isPublic));
        } catch (Exception e) {
            resultHandler.setResult(null);
        }
    }

    /**
     * Blocking download of the given object key into the file on the calling thread; exceptions
     * from the client propagate.
     */
    public void downloadFile(String object, File file ) {
        GetObjectRequest getRequest = new GetObjectRequest("example-bucket", object);
        s3Client.getObject(getRequest, file);
    }

    /**
     * The object key of a bucket URL: the URL less its host, and less the bucket where the URL is
     * path-style (an S3_URL endpoint).
     */
    public static String objectKey(String url) {
        // For a path-style URL whose path is /example-bucket/a/b.jpg, and for a host-style URL
        // whose path is /a/b.jpg, the result is a/b.jpg; a string without a leading scheme, ://
        // and host comes back unchanged.
        return url.replaceFirst("^[a-zA-Z]+://[^/]+/(example-bucket/)?", "");
    }

    /**
     * Returns null for a null or empty url; otherwise signs a GET for the url's object key, valid
     * for one hour from now. Signing does not check that the object exists.
     */
    public String getPresignedUrl(String url){
        if(TextUtils.isEmpty(url)) return null;
        Date expiration = new Date();
        long msec = expiration.getTime();
        // 1000 * 60 * 60 = 3,600,000 ms, one hour.
        msec += 1000 * 60 * 60;
        expiration.setTime(msec);
        try {
            // Escapes are decoded first so the key matches the stored name: a%20b.jpg becomes a
            // b.jpg, and a plus sign also becomes a space. If decoding throws, the url is used as
            // given.
            url = URLDecoder.decode(url, "utf-8");
        }catch (Exception e){

        }
        String imgUrl=objectKey(url);
        GeneratePresignedUrlRequest generatePresignedUrlRequest = new GeneratePresignedUrlRequest("example-bucket", imgUrl);
        generatePresignedUrlRequest.withMethod(HttpMethod.GET);
        generatePresignedUrlRequest.withExpiration(expiration);
        URL presignedUrl = s3Client.generatePresignedUrl(generatePresignedUrlRequest);
        return presignedUrl.toString();
    }

    /**
     * The context must be an FFT, or the cast throws ClassCastException on the calling thread; the
     * upload and the handler call then run on the executor's thread, not the caller's.
     */
    public void uploadAsync(Context context, DialogCallback callback, String filename, String keyName, boolean isPublic, ResultHandler<String> resultHandler) {
        ((FFT)context).getConfig().getExecutor().execute(() -> runUpload(callback, filename, keyName, isPublic, resultHandler));
    }

    /**
     * Runs on the calling thread. Each profile whose label names an existing file is uploaded with
     * its email as the key and gets the returned URL in its notes; a profile whose file is missing
     * gets level 1 instead. The first exception stops the loop and reports null, but profiles
     * handled before it keep their changes.
     */
    public void uploadAll(List<Profile> profileList, boolean isPublic, ResultHandler<List<Profile>> resultHandler) {
        try {
            for (Profile profile : profileList) {
                if(new File(profile.getLabel()).exists())
                    profile.setNotes(uploadFile(profile.getLabel(), profile.getEmail(), isPublic));
                else profile.setLevel(1);
            }
            resultHandler.setResult(profileList);
        } catch (Exception e) {
            resultHandler.setResult(null);
        }
    }


}
