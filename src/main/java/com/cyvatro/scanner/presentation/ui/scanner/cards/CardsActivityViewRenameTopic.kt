/*
 * Renames a scan by giving the entity the new topic and a fresh modify time, saving it through the
 * DAO and posting an event.
 */
package com.cyvatro.scanner.presentation.ui.scanner.cards

import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.database.entity.ScanDataEntity
import com.cyvatro.scanner.utils.eventbus.EventEmptyMsg
import org.greenrobot.eventbus.EventBus

/**
 * 重命名
 */
internal suspend fun CardsActivityView.renameTopic(entity: ScanDataEntity, topic: String) {
                                entity.topic = topic
                                entity.modifyTime = System.currentTimeMillis()
                                DbManager.getScanDataDao().update(entity)
                                // Later exports use fileName, so the saved PDF takes the new topic
                                // as its name.
                                fileName = topic
                                EventBus.getDefault().post(EventEmptyMsg(4))
}
