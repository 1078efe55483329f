package com.cyvatro.scanner.utils.eventbus

/**
 * @description: event bus event base
 * @ClassName: Event
 */
abstract class Event
