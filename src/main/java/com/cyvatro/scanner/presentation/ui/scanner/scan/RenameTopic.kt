/*
 * Renames a saved scan: updates the entity's topic and modify time, writes it through the
 * scan-data DAO, updates the screen title and posts EventEmptyMsg(4) on the default EventBus. One
 * variant serves the single-image screen and one the multi-image screen, and the launch helpers
 * run them on the activity's lifecycle scope.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.database.entity.ScanDataEntity
import com.cyvatro.scanner.utils.eventbus.EventEmptyMsg
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

suspend fun renameTopic(entity: ScanDataEntity, topic: String, view: ScanImageActivityView) {
    // The entity is changed in place, so the caller's object shows the new topic even if the
    // database update throws.
    entity.topic = topic
    entity.modifyTime = System.currentTimeMillis()
    val scanDataDao = DbManager.getScanDataDao()
    scanDataDao.update(entity)

    view.setTopic(topic)
    EventBus.getDefault().post(EventEmptyMsg(4))
}

internal suspend fun ScanMultiImagesActivityView.renameTopic(it: ScanDataEntity, topic: String) {
    it.topic = topic
    it.modifyTime = System.currentTimeMillis()
    DbManager.getScanDataDao().update(it)
    setTopicName(topic)
    EventBus.getDefault().post(EventEmptyMsg(4))
}

/** Renames the saved scan in the background (from the rename dialog). */
fun launchRenameTopic(view: ScanImageActivityView, entity: ScanDataEntity, topic: String) {
    view.getActivity().lifecycleScope.launch { renameTopic(entity, topic, view) }
}

/** Renames the saved scan in the background (from the rename dialog). */
fun launchRenameTopic(view: ScanMultiImagesActivityView, entity: ScanDataEntity, topic: String) {
    view.getActivity().lifecycleScope.launch { view.renameTopic(entity, topic) }
}
