// Stand-in for Tencent COS (com.tencent.cos / com.tencent.qcloud), not served: cloud storage that keeps
// the file locally. An uploaded object is copied to files/cos/<bucket>/<cosPath> in the app's own
// storage and its access URL is that file's file: URL.
package com.tencent.qcloud.core.auth;

/** Fetches credentials when there are none yet or the last ones have expired. */
public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {
    private QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws Exception;

    @Override
    public synchronized QCloudCredentials getCredentials() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        if (credentials == null || credentials.getExpiredTime() <= now) {
            credentials = fetchNewCredentials();
        }
        return credentials;
    }
}
