// Stand-in for Tencent COS (com.tencent.cos / com.tencent.qcloud), not served: cloud storage that keeps
// the file locally. An uploaded object is copied to files/cos/<bucket>/<cosPath> in the app's own
// storage and its access URL is that file's file: URL.
package com.tencent.cos.xml.listener;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

/** Hears how a request ended; called on a worker thread. */
public interface CosXmlResultListener {
    void onSuccess(CosXmlRequest request, CosXmlResult result);

    void onFail(CosXmlRequest request, CosXmlClientException clientException,
                CosXmlServiceException serviceException);
}
