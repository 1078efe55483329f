package com.jy.nethelper.data

/**
 * State of one request shared by the encryption interceptor and the HTTP logger of the same
 * client (NetworkService hands the same instance to both).
 */
class LogParams
