package com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2;

/**
 * 暂时没有提供方法去管理所有的 Binders
 */
interface TypePool {

}
