/*
 * Packs up to four untyped arguments with an integer selector, then in run() casts them to the
 * types the chosen target needs and makes one static call. Selectors 0 to 3 cover a log write and
 * camera capture or surface work, and 4 or anything else updates a product view holder. The casts
 * happen only when run() executes, so a wrong argument type throws ClassCastException then rather
 * than at construction.
 */
package ai.dordevik.anurasdk.output.dispatch;

import ai.dordevik.anurasdk.utils.FileUtil;

import androidx.camera.core.ImageCapture;

import com.base.subscribe.bean.ProductEntity;
import com.base.subscribe.module.product.adapter.ProductAdapter;
import com.base.subscribe.module.product.adapter.ProductHolderUpdater;
import com.base.subscribe.module.product.adapter.ProductTwoHolderUpdater;

import java.util.concurrent.Executor;

public final class TaskRunnable implements Runnable {
    // Selects which deferred call run() performs
    public final int selector;
    /**
     * What each slot holds depends on selector, and each case in run() reads them in its own
     * order.
     */
    public final Object first, second, third, fourth;

    public TaskRunnable(int selector, Object first, Object second, Object third, Object fourth) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * This constructor puts the tag in first and the adapter in second, the order that case 4 and
     * the default case read them. The index becomes the selector, so only 4 picks the two-holder
     * updater and any other index picks the plain one.
     */
    public TaskRunnable(ProductAdapter adapter, ProductEntity productEntity, String tag, ProductAdapter.BaseProductViewHolder viewHolder, int index) {
        this.selector = index;
        this.second = adapter;
        this.third = productEntity;
        this.first = tag;
        this.fourth = viewHolder;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                FileUtil.writeLogEntry((String)first, (String)second, (String)third, (String)fourth);
                break;
            case 1:
                // ImageCapture's deferred capture request.
                ((ImageCapture)first).takePicture((ImageCapture.OutputFileOptions)second, (Executor)third, (ImageCapture.OnImageSavedCallback)fourth);
                break;
            // Selectors 2 and 3 were CameraX's surface-processor GL set-up, which uses private
            // library state; they are left to CameraX.
            case 4:
                ProductTwoHolderUpdater.update((ProductAdapter)second, (ProductEntity)third, (String)first, (ProductAdapter.ProductTwoViewHolder)fourth);
                break;
            // Every selector above 4 and every negative ends here, so fourth must then be a
            // ProductViewHolder.
            default:
                ProductHolderUpdater.update((ProductAdapter)second, (ProductEntity)third, (String)first, (ProductAdapter.ProductViewHolder)fourth);
                break;
        }
    }
}
