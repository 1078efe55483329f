// Stand-in for Huawei HMS Core (not served by any registry here): called members only; HMS is
// treated as absent on this device.
package com.huawei.hms.iap;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

public class IapApiException extends ApiException {
    public IapApiException(Status status) { super(status); }
}
