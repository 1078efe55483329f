package com.cyvatro.scanner.utils.eventbus

import com.cyvatro.scanner.presentation.ui.document.DocumentSearchingEvent

/**
 * @description: event bus message
 * @ClassName: EventMsg
 */
class EventMsg(data: DocumentSearchingEvent) : Event() {
    /**
     * Untyped and may be reset to null, so receivers must check and cast.
     */
    var payload: Any? = data
}
