/*
 * Defines an event that carries only an integer code.
 */
package com.cyvatro.scanner.utils.eventbus

class EventEmptyMsg(val code: Int) : Event()
