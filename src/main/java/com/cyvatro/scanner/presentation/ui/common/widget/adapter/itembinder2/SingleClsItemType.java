/*
 * Holds the only registered class and its view-type callback.
 */
package com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2;

final class SingleClsItemType {

    public Class<?> itemClass;

    public IViewItemTypeCallback typeCallback;

}
