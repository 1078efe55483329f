/*
 * Loads each card's source bitmap, then runs automatic box detection on cards not yet processed,
 * all on one I/O dispatcher capped at four parallel tasks. The first phase starts one async load
 * per card and waits for all of them, filling originBitmap and rotateBitmap only where
 * originBitmap is still null. The second phase walks the cards in groups of four. For each
 * unprocessed card it Base64-encodes the bitmap and passes it to
 * ScannerPreviewPageManager.chooseBox. It stores the returned corners and crops changedBitmap with
 * SmartCropper when corners come back. The adapter is refreshed and the loading dialog dismissed
 * only after the whole withContext block returns.
 */
package com.cyvatro.scanner.presentation.ui.scanner.cards

import android.graphics.Point
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager
import com.cyvatro.scanner.presentation.viewmodel.identify.main.utils.Base64Util
import com.cyvatro.scanner.presentation.viewmodel.identify.main.utils.BitmapUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import me.pqpo.smartcropperlib.SmartCropper

/**
 * 使用并发控制
 * function: 遍历一次所有卡片，针对未选框的卡片自动锁定选框范围
 */
internal suspend fun CardsActivityView.autoBoxChoose() {
    // 第一阶段
    // 并发控制：限制磁盘I/O的并发数
    val maxDiskConcurrency = 4
    // limitedParallelism caps how many coroutines run at once on this view of IO, even though
    // every load task is launched up front: 10 cards give 10 Deferreds, but at most 4 execute at
    // the same time.
    val diskDispatcher = kotlinx.coroutines.Dispatchers.IO.limitedParallelism(maxDiskConcurrency)
    // withContext suspends until every child async started inside it has finished. The detection
    // batches from chunked(4) run one after another: 10 cards give batches of 4, 4 and 2, and each
    // batch waits for the last.
    kotlinx.coroutines.withContext(diskDispatcher) {
        // 并发加载Bitmap（使用控制过的调度器）
        val loadJobs = mutableListOf<Deferred<CardCropData>>()
        // 加载 bitmap
        // 遍历 adapter 中的所有卡片数据
        mAdapter.cards.forEach { data ->
            // 为当前卡片数据创建异步任务，并添加到加载任务列表中
            val loadJob = async {
                // 检查原始位图是否已加载
                if (data.originBitmap == null) {
                    // 如果未加载，则调用工具类方法加载位图到内存
                    val originBitmap = BitmapUtils.loadBitmap(activity, data.originPath)
                    // 为原始位图赋值
                    data.originBitmap = originBitmap
                    // 同时为旋转位图赋值（初始时旋转位图通常等于原始位图）
                    data.rotateBitmap = originBitmap
                }
                // 返回处理完成的卡片数据
                data
            }
            // 将异步任务添加到加载任务列表中
            loadJobs.add(loadJob)
        }
        // 等待所有加载任务（异步操作）完成
        loadJobs.awaitAll()

        // 选框处理（分批处理）
        // 将所有卡片数据按并发数分割成多个批次
        val batches = mAdapter.cards.chunked(maxDiskConcurrency)
        // 遍历每个批次
        for (batch in batches) {
            // 过滤出当前批次中尚未完成自动选框处理的卡片数据
            val validItems = batch.filter { !it.hasAutoChoose }
            // 为当前批次中每个有效的卡片数据创建异步任务
            val deferredTasks = validItems.map { item ->
                async {
                    // Logs the card path before detection starts for that card.
                    ai.dordevik.anurasdk.output.util2.MiscUtils.logMessage("d autoBoxChoose ", item.originPath, "CardCropActivityView")
                    // 对卡片原始位图进行Base64编码
                    val imageData: String = Base64Util.encode(item.originBitmap)
                    // 调用服务方法，开始自动选框
                    val rawPoints: Array<Point>? = ScannerPreviewPageManager.chooseBox(imageData)
                    // 将选中的裁剪坐标应用到卡片数据中
                    item.cropPositions = rawPoints
                    // This flag is set even when chooseBox returns null, so a later call skips the
                    // card instead of retrying it.
                    item.hasAutoChoose = true
                    item.useChangedImg = true

                    // 更新裁剪后的位图（如果已设置裁剪坐标，则裁剪原始位图）
                    item.cropPositions?.let { item.changedBitmap = SmartCropper.crop(item.originBitmap, it) }
                    item
                }
            }
            // 等待当前批次所有选框任务完成
            deferredTasks.awaitAll()
        }
    }
    // This runs on the caller's context, not the IO dispatcher, after both phases are done.
    mAdapter.notifyDataSetChanged()
    this.loadingDialog.dismiss()

}
