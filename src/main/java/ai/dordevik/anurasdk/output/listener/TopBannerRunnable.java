/*
 * Drives the products fragment's top banner, and the index decides what the untyped payload is.
 * Index 0 treats the payload as a video File: it shows the play image, hides the TextureView with
 * zero alpha, installs a surface listener, and starts playback at once if a surface already
 * exists. Any other index treats the payload as a TopBannerScroller and smooth-scrolls the banner
 * list.
 */
package ai.dordevik.anurasdk.output.listener;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvatro.pay.databinding.AiMeasureFragmentSubMultiProductsLayoutBinding;
import com.cyvatro.pay.ui.SubMultiProductsFragment;
import com.cyvatro.pay.ui.BannerVideoSurfaceListener;
import com.cyvatro.pay.ui.TopBannerScroller;

import java.io.File;

public final class TopBannerRunnable implements Runnable {

    public final int index;
    /**
     * The payload must be a File for index 0 and a TopBannerScroller for any other index. A
     * mismatch throws ClassCastException in run.
     */
    public final Object mapIndex;
    public final SubMultiProductsFragment tempList;

    public TopBannerRunnable(SubMultiProductsFragment subMultiProductsFragment, Object obj, int i) {
        this.index = i;
        this.tempList = subMultiProductsFragment;
        this.mapIndex = obj;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                File file = (File) this.mapIndex;
                AiMeasureFragmentSubMultiProductsLayoutBinding aiMeasureFragmentSubMultiProductsLayoutBinding =
                        this.tempList.binding;
                // If the binding, the video view or the play image is null, the run ends without
                // doing anything.
                if (aiMeasureFragmentSubMultiProductsLayoutBinding != null) {
                    TextureView textureView = aiMeasureFragmentSubMultiProductsLayoutBinding.videoView;
                    if (textureView != null) {
                        View view = aiMeasureFragmentSubMultiProductsLayoutBinding.playImage;
                        if (view != null) {
                            view.setVisibility(0);
                            view.setAlpha(1.0f);
                            textureView.setAlpha(0.0f);
                            // The listener is installed in every case, so later surface events for
                            // this file reach it. Playback starts here only if a surface is
                            // already available.
                            textureView.setSurfaceTextureListener(new
                                    BannerVideoSurfaceListener(this.tempList, file));
                            SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
                            // isAvailable stays false until the TextureView has its
                            // SurfaceTexture, and in that case nothing more happens here.
                            if (!textureView.isAvailable() || surfaceTexture == null) {
                                return;
                            }
                            this.tempList.playBannerVideo(file, new Surface(surfaceTexture));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                TopBannerScroller scroller = (TopBannerScroller) this.mapIndex;
                AiMeasureFragmentSubMultiProductsLayoutBinding aiMeasureFragmentSubMultiProductsLayoutBinding2 =
                        this.tempList.binding;
                RecyclerView recyclerView = aiMeasureFragmentSubMultiProductsLayoutBinding2 != null ?
                        aiMeasureFragmentSubMultiProductsLayoutBinding2.bannerList :
                        null;
                RecyclerView.LayoutManager layoutManager = recyclerView != null ?
                        recyclerView.getLayoutManager() :
                        null;
                // Only a LinearLayoutManager or one of its subclasses gets the scroll. Any other
                // layout manager, or none, leaves the list where it is.
                if (layoutManager instanceof LinearLayoutManager) {
                    // Integer.MAX_VALUE is at or past the last adapter position for any list size,
                    // so the scroll always heads toward the end.
                    scroller.setTargetPosition(Integer.MAX_VALUE);
                    ((LinearLayoutManager) layoutManager).startSmoothScroll(scroller);
                    return;
                }
                return;
        }
    }

}
