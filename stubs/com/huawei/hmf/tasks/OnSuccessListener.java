// Stand-in for Huawei HMS Core (not served by any registry here): called members only; HMS is
// treated as absent on this device.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
